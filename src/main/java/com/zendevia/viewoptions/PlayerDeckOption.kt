package com.zendevia.viewoptions

import android.graphics.Color
import androidx.annotation.ColorInt
import com.zendevia.common.social.SocialLinkStyle

/**
 * Options for the icons and objects that overlay the [com.zendevia.fwplayer.Player]
 * Configuration options for customizing the player deck UI.
 * Use the [Builder] class to create instances of this configuration.
 *
 * @property showFullScreenIcon Controls visibility of fullscreen button.
 * @property showShareButton Controls visibility of share button.
 * @property showAddToCart the option to add the product to your cart. The default is `false`.
 * @property showSubtitle the view for the title and description. The default is `true`.
 * @property subtitleBackgroundColor Background color for subtitles.
 * @property subtitleTextColor Text color for subtitles.
 * @property socialLinkStyle the [SocialLinkStyle] for custom social button settings
 */
class PlayerDeckOption private constructor(
    val showFullScreenIcon: Boolean?,
    val showShareButton: Boolean?,
    val showAddToCart: Boolean?,
    val showSubtitle: Boolean?,
    @ColorInt val subtitleBackgroundColor: Int?,
    @ColorInt val subtitleTextColor: Int?,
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
         * types allow null for all seven.
         * Unlike the other option builders, every field except socialLinkStyle starts at its DEFAULT_
         * constant. So build() never passes null for them, even though the constructor accepts null.
         */
        private var showFullScreenIcon: Boolean = DEFAULT_SHOW_FULL_SCREEN_ICON
        private var showShareButton: Boolean = DEFAULT_SHOW_SHARE_BUTTON
        private var showAddToCart: Boolean = DEFAULT_SHOW_ADD_TO_CART
        private var showSubtitle: Boolean = DEFAULT_SHOW_SUBTITLE
        @ColorInt
        private var subtitleBackgroundColor: Int = DEFAULT_SUBTITLE_BACKGROUND_COLOR
        @ColorInt
        private var subtitleTextColor: Int = DEFAULT_SUBTITLE_TEXT_COLOR
        /**
         * Null means no style was chosen. The setter also accepts null, which clears an earlier
         * choice.
         */
        private var socialLinkStyle: SocialLinkStyle? = null

        /**
         * These setters take non-null values, so a field cannot be cleared back to null. To
         * restore a default, pass the matching DEFAULT_ constant.
         *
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
         * Controls the option to add the product to your cart.
         * Defaults to [PlayerDeckOption.DEFAULT_SHOW_ADD_TO_CART].
         */
        fun showAddToCart(showAddToCart: Boolean) = apply { this.showAddToCart = showAddToCart }

        /**
         * Controls visibility of subtitles.
         * Defaults to [PlayerDeckOption.DEFAULT_SHOW_SUBTITLE].
         */
        fun showSubtitle(showSubtitle: Boolean) = apply { this.showSubtitle = showSubtitle }

        /**
         * Sets the background color for subtitles.
         * Defaults to [PlayerDeckOption.DEFAULT_SUBTITLE_BACKGROUND_COLOR].
         */
        fun subtitleBackgroundColor(@ColorInt subtitleBackgroundColor: Int) =
            apply { this.subtitleBackgroundColor = subtitleBackgroundColor }

        /**
         * Sets the text color for subtitles.
         * Defaults to [PlayerDeckOption.DEFAULT_SUBTITLE_TEXT_COLOR].
         */
        fun subtitleTextColor(@ColorInt subtitleTextColor: Int) = apply { this.subtitleTextColor = subtitleTextColor }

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
                showAddToCart,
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

        /** Default add-to-cart visibility. */
        const val DEFAULT_SHOW_ADD_TO_CART = false

        /** Default subtitle visibility. */
        const val DEFAULT_SHOW_SUBTITLE = true

        /** Default subtitle text color (white). */
        // Color.WHITE is a compile-time int constant, which is what allows const val here.
        const val DEFAULT_SUBTITLE_TEXT_COLOR = Color.WHITE

        /** Default subtitle background color (semi-transparent dark gray). */
        // ARGB color. The alpha byte 0x66 is 102 of 255, about 40% opacity, over the RGB value
        // 0x121212.
        const val DEFAULT_SUBTITLE_BACKGROUND_COLOR = 0x66121212
    }
}
