package com.zendevia.viewoptions

import androidx.annotation.ColorInt
import com.zendevia.common.feed.FeedResource

/**
 * Base option, that is common between the [com.zendevia.fwfeedview.FeedView] and the [com.zendevia.fwplayer.Player].
 *
 * @property feedResource [FeedResource] of the [com.zendevia.Feed] that the view should display.
 * @property progressBarColor color of the loading spinner
 * @property muteOnLaunch when `true`, the [com.zendevia.fwplayer.Player] is muted when the user starts the experience
 * @property maxItemCount the max number of items to display in the feed. The min is 1 and max is 20.
 *
 * Instances come only from Builder, but the fields stay public vars, so a built option can still
 * be changed.
 * Only Builder can create instances, but the properties stay mutable after build; null means the
 * value was never set.
 */
class BaseOption private constructor() {

    /**
     * Unlike the other fields, this has no setter logic; the value is stored as given, including
     * null.
     */
    var feedResource: FeedResource? = null

    @ColorInt
    var progressBarColor: Int? = null

    var muteOnLaunch: Boolean? = null

    var maxItemCount: Int? = null
        set(value) {
            // Null, zero and negative counts become null. Counts above MAX_ITEM_COUNT are cut down
            // to it, e.g. 0 -> null, 7 -> 7, 35 -> 20.
            field = value?.takeIf { it > 0 }?.coerceAtMost(MAX_ITEM_COUNT)
        }

    class Builder {
        private var feedResource: FeedResource? = null
        @ColorInt
        private var progressBarColor: Int? = null
        private var muteOnLaunch: Boolean? = null
        private var maxItemCount: Int? = null

        fun feedResource(feedResource: FeedResource?): Builder {
            this.feedResource = feedResource
            return this
        }

        fun progressBarColor(@ColorInt progressBarColor: Int?): Builder {
            this.progressBarColor = progressBarColor
            return this
        }

        fun muteOnLaunch(muteOnLaunch: Boolean?): Builder {
            this.muteOnLaunch = muteOnLaunch
            return this
        }

        fun maxItemCount(count: Int?): Builder {
            // Same clamp as the property setter, so build() hands over a value already in range
            // and the setter's second pass leaves it unchanged.
            this.maxItemCount = count?.takeIf { it > 0 }?.coerceAtMost(MAX_ITEM_COUNT)
            return this
        }

        /**
         * Values are copied at this call, so later Builder calls do not affect options already
         * built.
         * Each call returns a new instance, so later builder calls leave options already built
         * unchanged.
         */
        fun build(): BaseOption {
            return BaseOption().apply {
                this.feedResource = this@Builder.feedResource
                this.progressBarColor = this@Builder.progressBarColor
                this.muteOnLaunch = this@Builder.muteOnLaunch
                this.maxItemCount = this@Builder.maxItemCount
            }
        }
    }

    companion object {
        const val MIN_ITEM_COUNT = 1

        const val MAX_ITEM_COUNT = 20
    }
}
