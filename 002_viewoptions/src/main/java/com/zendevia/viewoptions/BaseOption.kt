package com.zendevia.viewoptions

import com.zendevia.common.feed.FeedResource

/**
 * Instances come only from Builder, but the fields stay public vars, so a built option can still
 * be changed.
 */
class BaseOption private constructor() {
    var feedResource: FeedResource? = null
    var progressBarColor: Int? = null

    class Builder {
        private var feedResource: FeedResource? = null
        private var progressBarColor: Int? = null

        fun feedResource(feedResource: FeedResource?): Builder {
            this.feedResource = feedResource
            return this
        }

        fun progressBarColor(progressBarColor: Int?): Builder {
            this.progressBarColor = progressBarColor
            return this
        }

        /**
         * Values are copied at this call, so later Builder calls do not affect options already
         * built.
         */
        fun build(): BaseOption {
            val option = BaseOption()
            option.feedResource = feedResource
            option.progressBarColor = progressBarColor
            return option
        }
    }
}
