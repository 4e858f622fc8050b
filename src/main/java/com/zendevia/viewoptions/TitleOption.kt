/*
 * Holds the optional styling for a feed item's title and is created only through its Builder,
 * whose setters record values that build copies into a new instance. Every field is nullable, the
 * builder starts them all at null, and the companion defaults are never read by the builder, so
 * any value left unset comes out as null.
 */
package com.zendevia.viewoptions

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable

/**
 * The constructor is private, so Builder.build is the only way to get an instance; the null
 * defaults here mirror the builder's starting state.
 */
class TitleOption private constructor(
    val showFeedTitle: Boolean? = null,
    val feedTitleTextColor: Int? = null,
    val feedTitleBackgroundColor: Int? = null,
    val feedTitleBackgroundDrawable: GradientDrawable? = null,
    val feedTitleTextSize: Int? = null,
    val feedTitleTextNumberOfLines: Int? = null,
    val feedTitleTextPadding: Int? = null,
    val feedTitleTextTypeface: Typeface? = null,
    val feedTitleTextGravity: Int? = null
) {

    /**
     * Default values are exposed as constants, but nothing in this class substitutes them for null
     * fields.
     */
    companion object {
        const val DEFAULT_SHOW_FEED_TITLE = true
        /**
         * One GradientDrawable is created when the companion initializes, and every reader of this
         * property gets that same instance.
         */
        val DEFAULT_FEED_TEXT_BACKGROUND_DRAWABLE: GradientDrawable = GradientDrawable().apply {
            // As ARGB, Int.MIN_VALUE is 0x80000000, which gives alpha 0x80 (128 of 255, about half
            // opacity) over black.
            setColor(Int.MIN_VALUE)
        }
        val DEFAULT_FEED_TITLE_TYPEFACE: Typeface = Typeface.DEFAULT
        /**
         * Color.WHITE is a compile-time Int constant, which is why this can be const while the
         * drawable and typeface above cannot.
         */
        const val DEFAULT_FEED_TEXT_COLOR = Color.WHITE
        const val DEFAULT_FEED_TEXT_NUMBER_OF_LINES = 2
    }

    /**
     * Each setter assigns one field and returns the same Builder, so calls can be chained in any
     * order and a later call to the same setter overwrites an earlier one.
     */
    class Builder {

        private var showFeedTitle: Boolean? = null
        private var feedTitleTextColor: Int? = null
        private var feedTitleBackgroundColor: Int? = null
        private var feedTitleBackgroundDrawable: GradientDrawable? = null
        private var feedTitleTextSize: Int? = null
        private var feedTitleTextNumberOfLines: Int? = null
        private var feedTitleTextPadding: Int? = null
        private var feedTitleTextTypeface: Typeface? = null
        private var feedTitleTextGravity: Int? = null

        /**
         * Show or hide the title of the feed item.
         */
        fun showFeedTitle(showFeedTitle: Boolean?): Builder {
            // Passing null clears a value set earlier, returning the field to its unset state.
            this.showFeedTitle = showFeedTitle
            return this
        }

        /**
         * Set the title text color of a feed item.
         */
        fun feedTitleTextColor(feedTitleTextColor: Int?): Builder {
            this.feedTitleTextColor = feedTitleTextColor
            return this
        }

        /**
         * Set the title background color of a feed item.
         */
        fun feedTitleBackgroundColor(feedTitleBackgroundColor: Int?): Builder {
            this.feedTitleBackgroundColor = feedTitleBackgroundColor
            return this
        }

        /**
         * Set the title background drawable of a feed item.
         */
        fun feedTitleBackgroundDrawable(feedTitleBackgroundDrawable: GradientDrawable?): Builder {
            this.feedTitleBackgroundDrawable = feedTitleBackgroundDrawable
            return this
        }

        /**
         * Set the title text size of a feed item.
         */
        fun feedTitleTextSize(feedTitleTextSize: Int?): Builder {
            this.feedTitleTextSize = feedTitleTextSize
            return this
        }

        /**
         * Set the title number of lines of a feed item.
         */
        fun feedTitleTextNumberOfLines(feedTitleTextNumberOfLines: Int?): Builder {
            this.feedTitleTextNumberOfLines = feedTitleTextNumberOfLines
            return this
        }

        /**
         * Set the title text padding of a feed item.
         */
        fun feedTitleTextPadding(feedTitleTextPadding: Int?): Builder {
            this.feedTitleTextPadding = feedTitleTextPadding
            return this
        }

        /**
         * Set the title typeface of a feed item.
         */
        fun feedTitleTextTypeface(feedTitleTextTypeface: Typeface?): Builder {
            this.feedTitleTextTypeface = feedTitleTextTypeface
            return this
        }

        /**
         * Set the title gravity of a feed item.
         */
        fun feedTitleTextGravity(feedTitleTextGravity: Int?): Builder {
            this.feedTitleTextGravity = feedTitleTextGravity
            return this
        }

        /**
         * Each call creates a new TitleOption from the current field values, so the builder can be
         * changed and reused afterwards; the drawable and typeface are passed by reference, not
         * copied.
         */
        fun build(): TitleOption {
            return TitleOption(
                showFeedTitle = showFeedTitle,
                feedTitleTextColor = feedTitleTextColor,
                feedTitleBackgroundColor = feedTitleBackgroundColor,
                feedTitleBackgroundDrawable = feedTitleBackgroundDrawable,
                feedTitleTextSize = feedTitleTextSize,
                feedTitleTextNumberOfLines = feedTitleTextNumberOfLines,
                feedTitleTextPadding = feedTitleTextPadding,
                feedTitleTextTypeface = feedTitleTextTypeface,
                feedTitleTextGravity = feedTitleTextGravity
            )
        }
    }
}
