package com.zendevia.viewoptions

import android.graphics.Color
import androidx.annotation.ColorInt
import com.zendevia.common.social.SocialLinkStyle

/**
 * Options for the icons and objects that overlay the [com.zendevia.fwplayer.Player]
 *
 * @property showFullScreenIcon the full screen icon. The default is `true`.
 * @property showShareButton the share button. The default is `true`.
 * @property showAddToCart the option to add the product to your cart. The default is `false`.
 * @property showSubtitle the view for the title and description. The default is `true`.
 * @property subtitleBackgroundColor background color of the subtitle view
 * @property subtitleTextColor text color of the text in the subtitle view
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
     * Unlike the other option builders, every field except socialLinkStyle starts at its DEFAULT_
     * constant. So build() never passes null for them, even though the constructor accepts null.
     */
    class Builder {
        private var showFullScreenIcon: Boolean = DEFAULT_SHOW_FULL_SCREEN_ICON
        private var showShareButton: Boolean = DEFAULT_SHOW_SHARE_BUTTON
        private var showAddToCart: Boolean = DEFAULT_SHOW_ADD_TO_CART
        private var showSubtitle: Boolean = DEFAULT_SHOW_SUBTITLE
        @ColorInt
        private var subtitleBackgroundColor: Int = DEFAULT_SUBTITLE_BACKGROUND_COLOR
        @ColorInt
        private var subtitleTextColor: Int = DEFAULT_SUBTITLE_TEXT_COLOR
        private var socialLinkStyle: SocialLinkStyle? = null

        /**
         * These setters take non-null values, so a field cannot be cleared back to null. To
         * restore a default, pass the matching DEFAULT_ constant.
         */
        fun showFullScreenIcon(showFullScreenIcon: Boolean) = apply { this.showFullScreenIcon = showFullScreenIcon }
        fun showShareButton(showShareButton: Boolean) = apply { this.showShareButton = showShareButton }
        fun showAddToCart(showAddToCart: Boolean) = apply { this.showAddToCart = showAddToCart }
        fun showSubtitle(showSubtitle: Boolean) = apply { this.showSubtitle = showSubtitle }
        fun subtitleBackgroundColor(@ColorInt subtitleBackgroundColor: Int) = apply { this.subtitleBackgroundColor = subtitleBackgroundColor }
        fun subtitleTextColor(@ColorInt subtitleTextColor: Int) = apply { this.subtitleTextColor = subtitleTextColor }
        fun socialLinkStyle(socialLinkStyle: SocialLinkStyle?) = apply { this.socialLinkStyle = socialLinkStyle }
        fun build(): PlayerDeckOption {
            return PlayerDeckOption(
                showFullScreenIcon = showFullScreenIcon,
                showShareButton = showShareButton,
                showAddToCart = showAddToCart,
                showSubtitle = showSubtitle,
                subtitleBackgroundColor = subtitleBackgroundColor,
                subtitleTextColor = subtitleTextColor,
                socialLinkStyle = socialLinkStyle,
            )
        }
    }

    companion object {
        const val DEFAULT_SHOW_FULL_SCREEN_ICON = true
        const val DEFAULT_SHOW_SHARE_BUTTON = true
        const val DEFAULT_SHOW_ADD_TO_CART = false
        const val DEFAULT_SHOW_SUBTITLE = true
        /**
         * Color.WHITE is a compile-time int constant, which is what allows const val here.
         */
        const val DEFAULT_SUBTITLE_TEXT_COLOR = Color.WHITE
        /**
         * ARGB color. The alpha byte 0x66 is 102 of 255, about 40% opacity, over the RGB value
         * 0x121212.
         */
        const val DEFAULT_SUBTITLE_BACKGROUND_COLOR = 0x66121212
    }
}
