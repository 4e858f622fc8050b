package com.zendevia.viewoptions

import android.graphics.Color
import com.zendevia.common.social.SocialLinkStyle

/**
 * Configuration options for customizing the player deck UI.
 * Use the [Builder] class to create instances of this configuration.
 *
 * @property showFullScreenIcon Controls visibility of fullscreen button.
 * @property showShareButton Controls visibility of share button.
 * @property subtitleBackgroundColor Background color for subtitles.
 * @property subtitleTextColor Text color for subtitles.
 */
class PlayerDeckOption private constructor(
    val showFullScreenIcon: Boolean?,
    val showShareButton: Boolean?,
    val showSubtitle: Boolean?,
    val subtitleBackgroundColor: Int?,
    val subtitleTextColor: Int?,
    val socialLinkStyle: SocialLinkStyle?,
) {
    /**
     * Builder for [PlayerDeckOption].
     * Allows setting optional UI options.
     */
    class Builder {
        /**
         * Every field starts at its companion default, so build() with no setter calls still gives
         * a full option. Only socialLinkStyle can be null in the result, although the constructor
         * types allow null for all six.
         */
        private var showFullScreenIcon: Boolean = DEFAULT_SHOW_FULL_SCREEN_ICON
        private var showShareButton: Boolean = DEFAULT_SHOW_SHARE_BUTTON
        private var showSubtitle: Boolean = DEFAULT_SHOW_SUBTITLE
        private var subtitleBackgroundColor: Int = DEFAULT_SUBTITLE_BACKGROUND_COLOR
        private var subtitleTextColor: Int = DEFAULT_SUBTITLE_TEXT_COLOR
        /**
         * Null means no style was chosen. The setter also accepts null, which clears an earlier
         * choice.
         */
        private var socialLinkStyle: SocialLinkStyle? = null

        /**
         * Controls visibility of fullscreen button.
         * Defaults to [PlayerDeckOption.DEFAULT_SHOW_FULL_SCREEN_ICON].
         */
        fun showFullScreenIcon(showFullScreenIcon: Boolean) = apply { this.showFullScreenIcon = showFullScreenIcon }

        /**
         * Controls visibility of share button.
         * Defaults to [PlayerDeckOption.DEFAULT_SHOW_SHARE_BUTTON].
         */
        fun showShareButton(showShareButton: Boolean) = apply { this.showShareButton = showShareButton }

        /**
         * Controls visibility of subtitles.
         * Defaults to [PlayerDeckOption.DEFAULT_SHOW_SUBTITLE].
         */
        fun showSubtitle(showSubtitle: Boolean) = apply { this.showSubtitle = showSubtitle }

        /**
         * Sets the background color for subtitles.
         * Defaults to [PlayerDeckOption.DEFAULT_SUBTITLE_BACKGROUND_COLOR].
         */
        fun subtitleBackgroundColor(subtitleBackgroundColor: Int) =
            apply { this.subtitleBackgroundColor = subtitleBackgroundColor }

        /**
         * Sets the text color for subtitles.
         * Defaults to [PlayerDeckOption.DEFAULT_SUBTITLE_TEXT_COLOR].
         */
        fun subtitleTextColor(subtitleTextColor: Int) = apply { this.subtitleTextColor = subtitleTextColor }

        /**
         * Sets the social link style for all social links in player deck.
         */
        fun socialLinkStyle(socialLinkStyle: SocialLinkStyle?) = apply { this.socialLinkStyle = socialLinkStyle }

        /**
         * Builds a new [PlayerDeckOption] instance using the configured options.
         */
        fun build(): PlayerDeckOption =
            PlayerDeckOption(
                showFullScreenIcon,
                showShareButton,
                showSubtitle,
                subtitleBackgroundColor,
                subtitleTextColor,
                socialLinkStyle,
            )
    }

    /**
     * These are const vals, so their values are inlined into callers at compile time. Code that
     * reads them must be recompiled to see a changed default. The color values are packed ARGB
     * ints, the same form that subtitleBackgroundColor and subtitleTextColor take.
     */
    companion object {
        /** Default fullscreen icon visibility. */
        const val DEFAULT_SHOW_FULL_SCREEN_ICON = true

        /** Default share button visibility. */
        const val DEFAULT_SHOW_SHARE_BUTTON = true

        /** Default subtitle visibility. */
        const val DEFAULT_SHOW_SUBTITLE = true

        /** Default subtitle text color (white). */
        const val DEFAULT_SUBTITLE_TEXT_COLOR = Color.WHITE

        /** Default subtitle background color (semi-transparent dark gray). */
        const val DEFAULT_SUBTITLE_BACKGROUND_COLOR = 0x66121212
    }
}
