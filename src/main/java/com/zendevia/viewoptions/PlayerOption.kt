package com.zendevia.viewoptions

import android.graphics.Color
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.PlayerMode
import com.zendevia.common.player.ActionButtonOption
import com.zendevia.common.player.FeedCompleteAction
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.common.player.ShareButtonPosition
import com.zendevia.common.social.SocialLinkStyle

/**
 * The constructor is private, so instances come only from Builder. Every field is nullable, and
 * build() never substitutes the companion DEFAULT_ values. Null means the option was not set, and
 * whatever reads it must fall back to the matching default itself. Unlike the rest,
 * sdkHandleCtaButtonClick and logoConfig are var, so they can be reassigned after build() on an
 * instance that may already be in use.
 */
class PlayerOption private constructor(
    /**
     * Defines the mode in which the player is shown.
     *
     * Default value = [PlayerMode.FULL_BLEED_MODE]
     */
    val playerMode: PlayerMode? = null,

    /**
     * Defines whether the Firework logo will be shown in the player.
     *
     * Default value = true
     */
    val showFireworkLogo: Boolean? = null,

    /**
     * Defines whether the share button should be shown or not in the player controls
     *
     * Default value = true
     */
    val showShareButton: Boolean? = null,

    /**
     * Defines whether the mute button should be shown or not in the player controls
     *
     * Default value = true
     */
    val showMuteButton: Boolean? = null,

    /**
     * Defines whether the play pause button should be shown or not in the player
     *
     * Default value = true
     */
    val showPlayPauseButtonInVideo: Boolean? = null,
    /**
     * Defines whether to autoplay the next video upon completion of the video
     *
     * Default value = true
     */
    val autoPlayOnComplete: Boolean? = null,

    /**
     * Toggles whether to automatically start playing the video.
     *
     * Default value = false
     */
    val autoplay: Boolean? = null,

    /**
     * Toggles whether picture in picture mode is enabled
     *
     * Default value = false
     */
    val enablePipMode: Boolean? = null,

    /**
     * Base URL for shared links.
     *
     * Default value = ""
     */
    val shareBaseUrl: String? = null,

    /**
     * Callback that receives the base share URL and the video info and returns the URL to share.
     */
    val shareUrlCustomCallBack: (suspend (baseShareUrl: String, videoInfo: VideoInfo) -> String)? = null,


    /**
     * Sets whether the SDK should handle the CTA button click itself.
     *
     * Default value = true
     */
    var sdkHandleCtaButtonClick: Boolean? = null,

    /**
     * Defines the [LogoConfig] of the player.
     *
     * Default value = LogoConfig.NoLogo
     */
    var logoConfig: LogoConfig? = null,
    /**
     * Defines the [PlayerUiOption] of the player.
     *
     * Default value = PlayerUiOption.Builder().build()
     */
    val playerUiOption: PlayerUiOption? = null,

    /**
     * Defines the [LivestreamCountDownOption] of the live stream
     */
    val livestreamCountDownOption: LivestreamCountDownOption? = null,

    /**
     * Defines the [ActionButtonOption] of the player
     */
    val actionButtonOption: ActionButtonOption? = null,

    /**
     * Setting to show/hide subtitle
     * By default subtitle is enabled
     */
    val showSubtitle: Boolean? = null,

    /**
     * Setting to show/hide closed captions.
     */
    val showCaption: Boolean? = null,

    /**
     * Setting to show/hide the more button (ellipsis).
     */
    val showMoreButton: Boolean? = null,

    /**
     * If set to true, the order of the mute and more buttons is reversed. The default setting is false
     */
    val reverseAudioControls: Boolean? = null,

    /***
     * Background color of subtitle
     */
    val subtitleBackgroundColor: Int? = null,

    /***
     * Text color of subtitle
     */
    val subtitleTextColor: Int? = null,

    /**
     * When enabled allows screen rotation when device is rotated from portrait to landscape and vice-versa
     **/
    val enableRotateOrientation: Boolean? = null,


    /**
     * Hides the tap-to-enter livestream icons.
     */
    val tapToEnterLiveStreamHidden: Boolean? = null,

    /***
     * Configures whether immersive mode is enabled.
     **/
    val enableImmersiveMode: Boolean? = null,

    /**
     * Configures how videos scroll. It can be horizontally or vertically
     */
    val scrollingOrientation: ScrollingOrientation? = null,

    /**
     * Setting to show/hide the product card.
     */
    val showProductCard: Boolean? = null,

    /**
     * Defines what happens when the user clicks the product card.
     *
     * Default value = [ProductCardClickBehavior.OpenProductDetails]
     */
    val productCardClickBehavior: ProductCardClickBehavior? = null,

    /**
     * Defines the action to perform when feed complete
     *
     * Default value = [FeedCompleteAction.DISMISS]
     */
    val feedCompleteAction: FeedCompleteAction? = null,

    /**
     * Defines whether the arrow is visible or not in the player.
     *
     * Default value = true
     */
    val isArrowButtonVisible: Boolean? = null,

    /**
     * This option is used to decide the fallback behaviour when player detects a mismatch in the content ratio.
     *
     * Default value = false
     */
    val ignoreContentRatioMismatch: Boolean? = null,
    /**
     * Defines the position of the share button in the player.
     *
     * Default value = [ShareButtonPosition.MORE_MENU]
     */
    val shareButtonPosition: ShareButtonPosition? = null,

    /**
     * Defines the style of the social link button.
     */
    val socialLinkStyle: SocialLinkStyle? = null
) {

    // These are the values each option falls back to when build() leaves it null. Enum and object
    // values are plain val because const val only allows primitives and String. actionButtonOption
    // and socialLinkStyle have no entry here.
    companion object {
        val DEFAULT_PLAYER_MODE = PlayerMode.FULL_BLEED_MODE
        const val DEFAULT_ENABLE_PIP_MODE = false
        const val DEFAULT_SHOW_FIREWORK_LOGO = true
        const val DEFAULT_SHOW_SHARE_BUTTON = true
        const val DEFAULT_AUTO_PLAY_ON_COMPLETE = true
        const val DEFAULT_SHOW_PLAY_PAUSE_BUTTON_IN_VIDEO = true
        const val DEFAULT_SHOW_MUTE_BUTTON = true
        const val DEFAULT_AUTOPLAY = false
        const val DEFAULT_SHARE_BASE_URL = ""
        const val DEFAULT_SDK_HANDLE_CTA_BUTTON_CLICK = true
        const val DEFAULT_PLAYER_SHOW_SUBTITLE = true
        const val DEFAULT_SHOW_CAPTION = true
        const val DEFAULT_SHOW_MORE_BUTTON = true
        const val DEFAULT_REVERSE_AUDIO_CONTROLS = false
        /**
         * Color.WHITE is a compile-time constant Int, which is why this can be const val while the
         * object defaults cannot.
         */
        const val DEFAULT_SUBTITLE_TEXT_COLOR = Color.WHITE
        /**
         * Android colors are ARGB Ints. Alpha 0x66 is 102 of 255, about 40% opaque, over the dark
         * grey 0x121212. The literal is an Int only because the alpha byte is below 0x80. A fully
         * opaque value such as 0xFF121212 would be inferred as Long and would need .toInt().
         */
        const val DEFAULT_SUBTITLE_BACKGROUND_COLOR = 0x66121212
        const val DEFAULT_ENABLE_ROTATE_ORIENTATION = false
        const val DEFAULT_TAP_TO_ENTER_LIVESTREAM_HIDDEN = false
        const val DEFAULT_ENABLE_IMMERSIVE_MODE = false
        const val DEFAULT_SHOW_PRODUCT_CARD = true
        val DEFAULT_PRODUCT_CARD_CLICK_BEHAVIOR: ProductCardClickBehavior = ProductCardClickBehavior.OpenProductDetails
        val DEFAULT_SCROLLING_ORIENTATION = ScrollingOrientation.HORIZONTAL
        val DEFAULT_LOGO_CONFIG = LogoConfig.NoLogo
        /**
         * This is built once, when the companion is first used. Every caller that falls back to
         * this default, or to the countdown default below, shares the same instance.
         */
        val DEFAULT_PLAYER_UI_OPTION = PlayerUiOption.Builder().build()
        val DEFAULT_LIVESTREAM_COUNT_DOWN_OPTION = LivestreamCountDownOption.Builder().build()
        /**
         * This returns the base URL unchanged and ignores the VideoInfo. A custom callback is
         * needed to make the shared link depend on the video.
         */
        val DEFAULT_CUSTOM_SHARE_URL_CALLBACK: suspend (String, VideoInfo) -> String = { baseShareUrl, _ -> baseShareUrl }
        val DEFAULT_FEED_COMPLETE_ACTION = FeedCompleteAction.DISMISS
        const val DEFAULT_IS_ARROW_BUTTON_VISIBLE = true
        const val DEFAULT_IGNORE_CONTENT_RATIO_MISMATCH = false
        val DEFAULT_SHARE_BUTTON_POSITION = ShareButtonPosition.MORE_MENU
    }

    // Every setter takes a nullable value and returns this Builder for chaining. The last call for
    // a field wins. Passing null resets the field to unset, not to false or to its default.
    class Builder {
        private var playerMode: PlayerMode? = null
        private var showFireworkLogo: Boolean? = null
        private var showShareButton: Boolean? = null
        private var autoPlayOnComplete: Boolean? = null
        private var showPlayPauseButtonInVideo: Boolean? = null
        private var showMuteButton: Boolean? = null
        private var autoplay: Boolean? = null
        private var enablePipMode: Boolean? = null
        private var shareBaseUrl: String? = null
        private var sdkHandleCtaButtonClick: Boolean? = null
        private var logoConfig: LogoConfig? = null
        private var playerUiOption: PlayerUiOption? = null
        private var livestreamCountDownOption: LivestreamCountDownOption? = null
        private var actionButtonOption: ActionButtonOption? = null
        private var showSubtitle: Boolean? = null
        private var showCaption: Boolean? = null
        private var showMoreButton: Boolean? = null
        private var reverseAudioControls: Boolean? = null
        private var subtitleBackgroundColor: Int? = null
        private var subtitleTextColor: Int? = null
        private var shareUrlCustomCallBack: (suspend (String, VideoInfo) -> String)? = null
        private var enableRotateOrientation: Boolean? = null
        private var tapToEnterLiveStreamHidden: Boolean? = null
        private var enableImmersiveMode: Boolean? = null
        private var scrollingOrientation: ScrollingOrientation? = null
        private var showProductCard: Boolean? = null
        private var productCardClickBehavior: ProductCardClickBehavior? = null
        private var feedCompleteAction: FeedCompleteAction? = null
        private var isArrowButtonVisible: Boolean? = null
        private var ignoreContentRatioMismatch: Boolean? = null
        private var shareButtonPosition: ShareButtonPosition? = null
        private var socialLinkStyle: SocialLinkStyle? = null

        fun playerMode(playerMode: PlayerMode?) =
            apply { this.playerMode = playerMode }

        fun showFireworkLogo(showFireworkLogo: Boolean?) =
            apply { this.showFireworkLogo = showFireworkLogo }

        fun showShareButton(showShareButton: Boolean?) =
            apply { this.showShareButton = showShareButton }

        fun showMuteButton(showMuteButton: Boolean?) =
            apply { this.showMuteButton = showMuteButton }

        fun autoPlayOnComplete(autoPlayOnComplete: Boolean?) =
            apply { this.autoPlayOnComplete = autoPlayOnComplete }

        fun showPlayPauseButtonInVideo(showPlayPauseButtonInVideo: Boolean?) =
            apply { this.showPlayPauseButtonInVideo = showPlayPauseButtonInVideo }

        fun autoplay(autoplay: Boolean?) =
            apply { this.autoplay = autoplay }

        fun enablePipMode(enablePipMode: Boolean?) =
            apply { this.enablePipMode = enablePipMode }

        fun shareBaseUrl(shareBaseUrl: String?) =
            apply { this.shareBaseUrl = shareBaseUrl }

        /**
         * The callback is a suspend function, so it can only be invoked from a coroutine or
         * another suspend function.
         */
        fun shareUrlCustomCallBack(shareUrlCustomCallBack: (suspend (String, VideoInfo) -> String)?) =
            apply { this.shareUrlCustomCallBack = shareUrlCustomCallBack }

        fun sdkHandleCtaButtonClick(sdkHandleCtaButtonClick: Boolean?) =
            apply { this.sdkHandleCtaButtonClick = sdkHandleCtaButtonClick }

        fun logoConfig(logoConfig: LogoConfig?) =
            apply { this.logoConfig = logoConfig }

        fun playerUiOption(playerUiOption: PlayerUiOption?) =
            apply { this.playerUiOption = playerUiOption }

        fun livestreamCountDownOption(livestreamCountDownOption: LivestreamCountDownOption?) =
            apply { this.livestreamCountDownOption = livestreamCountDownOption }

        fun actionButtonOption(actionButtonOption: ActionButtonOption?) =
            apply { this.actionButtonOption = actionButtonOption }

        fun showSubtitle(showSubtitle: Boolean?) =
            apply { this.showSubtitle = showSubtitle }

        fun showCaption(showCaption: Boolean?) =
            apply { this.showCaption = showCaption }

        fun showMoreButton(showMoreButton: Boolean?) =
            apply { this.showMoreButton = showMoreButton }

        fun reverseAudioControls(reverseAudioControls: Boolean?) =
            apply { this.reverseAudioControls = reverseAudioControls }

        fun subtitleBackgroundColor(subtitleBackgroundColor: Int?) =
            apply { this.subtitleBackgroundColor = subtitleBackgroundColor }

        fun subtitleTextColor(subtitleTextColor: Int?) =
            apply { this.subtitleTextColor = subtitleTextColor }

        fun enableRotateOrientation(enableRotateOrientation: Boolean?) =
            apply { this.enableRotateOrientation = enableRotateOrientation }

        /**
         * The setter name differs from the field it sets. Passing true hides the tap-to-enter
         * livestream icons and is stored in tapToEnterLiveStreamHidden.
         */
        fun hideTapToEnterLiveStream(isHidden: Boolean?) =
            apply { this.tapToEnterLiveStreamHidden = isHidden }

        fun enableImmersiveMode(enableImmersiveMode: Boolean?) =
            apply { this.enableImmersiveMode = enableImmersiveMode }

        fun scrollingOrientation(scrollingOrientation: ScrollingOrientation?) =
            apply { this.scrollingOrientation = scrollingOrientation }

        fun showProductCard(showProductCard: Boolean?) =
            apply { this.showProductCard = showProductCard }

        fun productCardClickBehavior(productCardClickBehavior: ProductCardClickBehavior?) =
            apply { this.productCardClickBehavior = productCardClickBehavior }

        fun feedCompleteAction(feedCompleteAction: FeedCompleteAction?) =
            apply { this.feedCompleteAction = feedCompleteAction }

        fun isArrowButtonVisible(isArrowButtonVisible: Boolean?) =
            apply { this.isArrowButtonVisible = isArrowButtonVisible }

        fun ignoreContentRatioMismatch(ignoreContentRatioMismatch: Boolean?) =
            apply { this.ignoreContentRatioMismatch = ignoreContentRatioMismatch }

        fun shareButtonPosition(shareButtonPosition: ShareButtonPosition?) =
            apply { this.shareButtonPosition = shareButtonPosition }

        fun socialLinkStyle(socialLinkStyle: SocialLinkStyle?) =
            apply { this.socialLinkStyle = socialLinkStyle }

        /**
         * Named arguments make the order here irrelevant. Every constructor parameter defaults to
         * null, though, so a field left out of this list still compiles and silently stays null. A
         * new option needs its constructor parameter, a Builder var and setter, and a line here.
         * Each call makes a new PlayerOption from the Builder's current state and passes the same
         * callback and option objects, not copies, so the Builder can be reused.
         */
        fun build() = PlayerOption(
            playerMode = playerMode,
            showShareButton = showShareButton,
            showFireworkLogo = showFireworkLogo,
            autoPlayOnComplete = autoPlayOnComplete,
            showMuteButton = showMuteButton,
            showPlayPauseButtonInVideo = showPlayPauseButtonInVideo,
            autoplay = autoplay,
            enablePipMode = enablePipMode,
            shareBaseUrl = shareBaseUrl,
            shareUrlCustomCallBack = shareUrlCustomCallBack,
            sdkHandleCtaButtonClick = sdkHandleCtaButtonClick,
            logoConfig = logoConfig,
            playerUiOption = playerUiOption,
            livestreamCountDownOption = livestreamCountDownOption,
            actionButtonOption = actionButtonOption,
            showSubtitle = showSubtitle,
            showCaption = showCaption,
            showMoreButton = showMoreButton,
            reverseAudioControls = reverseAudioControls,
            subtitleBackgroundColor = subtitleBackgroundColor,
            subtitleTextColor = subtitleTextColor,
            enableRotateOrientation = enableRotateOrientation,
            tapToEnterLiveStreamHidden = tapToEnterLiveStreamHidden,
            enableImmersiveMode = enableImmersiveMode,
            scrollingOrientation = scrollingOrientation,
            showProductCard = showProductCard,
            productCardClickBehavior = productCardClickBehavior,
            feedCompleteAction = feedCompleteAction,
            isArrowButtonVisible = isArrowButtonVisible,
            ignoreContentRatioMismatch = ignoreContentRatioMismatch,
            shareButtonPosition = shareButtonPosition,
            socialLinkStyle = socialLinkStyle
        )
    }
}
