package com.zendevia.viewoptions

import com.zendevia.common.feed.FeedResource

/**
 * Only Builder can create instances, but the properties stay mutable after build; null means the
 * value was never set.
 */
class BaseOption private constructor() {
    var feedResource: FeedResource? = null
    var progressBarColor: Int? = null
    var muteOnLaunch: Boolean? = null

    class Builder {
        private var feedResource: FeedResource? = null
        private var progressBarColor: Int? = null
        private var muteOnLaunch: Boolean? = null

        fun feedResource(feedResource: FeedResource?): Builder {
            this.feedResource = feedResource
            return this
        }

        fun progressBarColor(progressBarColor: Int?): Builder {
            this.progressBarColor = progressBarColor
            return this
        }

        fun muteOnLaunch(muteOnLaunch: Boolean?): Builder {
            this.muteOnLaunch = muteOnLaunch
            return this
        }

        /**
         * Each call returns a new instance, so later builder calls leave options already built
         * unchanged.
         */
        fun build(): BaseOption {
            val option = BaseOption()
            option.feedResource = feedResource
            option.progressBarColor = progressBarColor
            option.muteOnLaunch = muteOnLaunch
            return option
        }
    }
}
