package com.zendevia.viewoptions

import com.zendevia.common.PlayerMode
import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdOption
import com.zendevia.common.chat.ChatStyle
import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.cta.CtaStyle
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.player.FeedCompleteAction
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.common.player.ShareButtonPosition
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

/**
 * Each entry is looked up either by class or by its qualifier string, so these strings are lookup
 * keys. Renaming one breaks every consumer that asks for it by the old text. PlayerMode is
 * registered twice in this block.
 */
private val viewOptionsScopedModule: DiModule.() -> Unit = {
    singleProvide(PlayerMode::class.java, providesBy = playerModeProvider)
    singleProvide(AdBadgeOption::class.java, providesBy = adBadgeOptionProvider)
    singleProvide(FeedResource::class.java, providesBy = feedResourceProvider)

    singleProvide(named = "ENABLE_PIP_MODE_QUALIFIER", providesBy = enablePipModeProvider)
    singleProvide(named = "SHARE_BUTTON_VISIBILITY_QUALIFIER", providesBy = shareButtonVisibilityProvider)
    singleProvide(named = "SHARE_BUTTON_POSITION_QUALIFIER", providesBy = shareButtonPositionProvider)
    singleProvide(named = "SHOW_FIREWORK_LOGO_QUALIFIER") {
        // The ViewOptions is fetched under the empty qualifier with no parameters, so it must be
        // registered in this scope without a name. When the player option leaves showFireworkLogo
        // null, the logo is shown.
        provide<ViewOptions>(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.showFireworkLogo ?: true
    }
    singleProvide(named = "AUTO_PLAY_ON_COMPLETE_QUALIFIER") {
        // A null autoPlayOnComplete is treated as enabled, unlike autoplay below.
        provide<ViewOptions>(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.autoPlayOnComplete ?: true
    }
    singleProvide(named = "AUTO_PLAY_ON_FEEDVIDW") {
        // The key is spelled exactly as written, and consumers must request
        // "AUTO_PLAY_ON_FEEDVIDW" verbatim. Autoplay stays off unless the player option sets it to
        // true.
        provide<ViewOptions>(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.autoplay ?: false
    }
    singleProvide(named = "MUTE_BUTTON_VISIBILITY_QUALIFIER", providesBy = muteButtonVisibilityProvider)
    singleProvide(named = "MANUALLY_HANDLE_STORYBLOCK_APPEARANCE_QUALIFIER", providesBy = manuallyHandleStoryblockAppearanceProvider)
    singleProvide(named = "PLAY_PAUSE_BUTTON_IN_VIDEO_VISIBILITY_QUALIFIER", providesBy = playPauseButtonInVideoVisibilityProvider)
    singleProvide(named = "SDK_HANDLE_CTA_BUTTON_CLICK_QUALIFIER", providesBy = sdkHandleCtaButtonClickProvider)
    singleProvide(named = "PLAYER_SHOW_SUBTITLE_QUALIFIER", providesBy = playerShowSubtitleProvider)
    singleProvide(named = "PLAYER_REVERSE_AUDIO_CONTROLS_QUALIFIER", providesBy = playerReverseAudioControlsProvider)
    singleProvide(named = "PLAYER_ENABLE_ORIENTATION_QUALIFIER", providesBy = playerEnableOrientationProvider)
    singleProvide(named = "PLAYER_SCROLLING_ORIENTATION_QUALIFIER", providesBy = playerScrollingOrientationProvider)
    singleProvide(LogoConfig::class.java, providesBy = logoConfigProvider)

    singleProvide(PlayerUiOption::class.java, providesBy = playerUiOptionProvider)
    singleProvide(LivestreamCountDownOption::class.java, providesBy = livestreamCountDownOptionProvider)
    singleProvide(PlayerOption::class.java, providesBy = playerOptionProvider)
    singleProvide(PlayerMode::class.java, providesBy = playerModeAltProvider)
    singleProvide(named = "PLAYER_SHOW_CAPTION", providesBy = playerShowCaptionProvider)
    singleProvide(named = "PLAYER_SHOW_MORE_BUTTON", providesBy = playerShowMoreButtonProvider)
    singleProvide(named = "PLAYER_SHOW_PRODUCT_CARD", providesBy = playerShowProductCardProvider)
    singleProvide(named = "PLAYER_PRODUCT_CARD_CLICK_BEHAVIOR_QUALIFIER", providesBy = playerProductCardClickBehaviorProvider)
    singleProvide(named = "PLAYER_SUBTITLE_TEXT_COLOR_QUALIFIER", providesBy = playerSubtitleTextColorProvider)
    singleProvide(named = "PLAYER_SUBTITLE_BACKGROUND_COLOR_QUALIFIER", providesBy = playerSubtitleBackgroundColorProvider)
    singleProvide(named = "SHARE_BASE_URL_QUALIFIER", providesBy = shareBaseUrlProvider)
    singleProvide(named = "SHARE_URL_CALLBACK", providesBy = shareUrlCallbackProvider)
    singleProvide(named = "PLAYER_HIDE_TAP_TO_ENTER_LIVESTREAM_QUALIFIER", providesBy = playerHideTapToEnterLivestreamProvider)
    singleProvide(named = "PLAYER_ENABLE_IMMERSIVE_MODE", providesBy = playerEnableImmersiveModeProvider)
    singleProvide(named = "PLAYER_FEED_COMPLETE_ACTION_QUALIFIER", providesBy = playerFeedCompleteActionProvider)
    singleProvide(named = "PLAYER_IS_ARROW_BUTTON_VISIBLE_QUALIFIER", providesBy = playerIsArrowButtonVisibleProvider)
    singleProvide(named = "PLAYER_IGNORE_CONTENT_RATIO_MISMATCH_QUALIFIER", providesBy = playerIgnoreContentRatioMismatchProvider)
    singleProvide(named = "CTA_DELAY_QUALIFIER", providesBy = ctaDelayProvider)
    singleProvide(named = "CTA_STYLE_QUALIFIER", providesBy = ctaStyleProvider)
    singleProvide(named = "CTA_HIGHLIGHT_DELAY_QUALIFIER", providesBy = ctaHighlightDelayProvider)
    singleProvide(CtaOption.CtaMode::class.java, providesBy = ctaModeProvider)
    singleProvide(named = "CHAT_STYLE_QUALIFIER", providesBy = chatStyleProvider)
    singleProvide(AdOption::class.java, providesBy = adOptionProvider)
    singleProvide(named = "STORY_BLOCK_IS_SHOW_FULL_SCREEN_ICON_QUALIFIER", providesBy = storyBlockIsShowFullScreenIconProvider)
    singleProvide(named = "STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER", providesBy = storyBlockEnableAutoPlayProvider)
    singleProvide(named = "STORY_BLOCK_ENABLE_AUTO_PAUSE_QUALIFIER", providesBy = storyBlockEnableAutoPauseProvider)
    singleProvide(named = "USED_ON_JETPACK_COMPOSE_QUALIFIER", providesBy = usedOnJetpackComposeProvider)
    singleProvide(named = "STORY_BLOCK_IS_SMALL_SIZE_IN_COMPACT_QUALIFIER", providesBy = storyBlockIsSmallSizeInCompactProvider)
    singleProvide(named = "STORY_BLOCK_IMMERSIVE_PARAM", providesBy = storyBlockImmersiveParamProvider)
    singleProvide(named = "STORY_BLOCK_ENABLE_VERTICAL_SWIPE_PARAM", providesBy = storyBlockEnableVerticalSwipeParamProvider)
    singleProvide(named = "STORY_BLOCK_IS_ARROW_BUTTON_VISIBLE_QUALIFIER", providesBy = storyBlockIsArrowButtonVisibleProvider)
    singleProvide(named = "PLAYER_DECK_SHOW_FULL_SCREEN_ICON_QUALIFIER", providesBy = playerDeckShowFullScreenIconProvider)
    singleProvide(named = "PLAYER_DECK_SHOW_SHARE_BUTTON_QUALIFIER", providesBy = playerDeckShowShareButtonProvider)
    singleProvide(named = "PLAYER_DECK_SHOW_SUBTITLE_QUALIFIER", providesBy = playerDeckShowSubtitleProvider)
    singleProvide(named = "PLAYER_DECK_SUBTITLE_BACKGROUND_COLOR_QUALIFIER", providesBy = playerDeckSubtitleBackgroundColorProvider)
    singleProvide(named = "PLAYER_DECK_SUBTITLE_TEXT_COLOR_QUALIFIER", providesBy = playerDeckSubtitleTextColorProvider)
    singleProvide(named = "FEED_ITEM_SHAPE", providesBy = feedItemShapeProvider)
}
