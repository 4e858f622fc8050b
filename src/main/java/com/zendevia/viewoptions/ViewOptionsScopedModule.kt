/*
 * Exposes each setting held in ViewOptions as its own DI entry, so consumers can request a single
 * value without reading ViewOptions themselves. The lambda receives a DiModule and registers
 * providers keyed by a Java class plus a qualifier string. Named provider classes take the module
 * itself. Each inline lambda instead resolves ViewOptions when invoked, reads one field, and
 * substitutes a fallback when that field is null. Boolean and Int keys use javaObjectType, so the
 * key is the boxed class. A ViewOptions binding under the empty id must therefore be resolvable
 * before any inline value is requested.
 */
package com.zendevia.viewoptions

import com.zendevia.common.PlayerMode
import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdOption
import com.zendevia.common.chat.ChatStyle
import com.zendevia.common.chat.PinMessageStyle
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

// Registers every value derived from ViewOptions in the scoped module.
val viewOptionsScopedModule: (DiModule) -> Unit = { module ->
		module.singleProvide(PlayerMode::class.java, "", ViewOptionsPlayerMode(module))
		module.singleProvide(AdBadgeOption::class.java, "", ViewOptionsAdBadgeOption(module))
		module.singleProvide(FeedResource::class.java, "", FeedResourceProvider(module))
		module.singleProvide(Boolean::class.javaObjectType, "ENABLE_PIP_MODE_QUALIFIER", EnablePipMode(module))
		module.singleProvide(Boolean::class.javaObjectType, "SHARE_BUTTON_VISIBILITY_QUALIFIER", ShareButtonVisibleProvider(module))
		module.singleProvide(ShareButtonPosition::class.java, "SHARE_BUTTON_POSITION_QUALIFIER", ShareButtonPositionProvider(module))
		module.singleProvide(Boolean::class.javaObjectType, "SHOW_FIREWORK_LOGO_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			// The resolver's own argument is ignored. Lookup uses a fresh empty ParametersHolder
			// and the same class-and-id key as every inline provider below, so all of them read
			// from one ViewOptions binding.
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// A null showFireworkLogo counts as unset and yields true, so only an explicit
				// false turns the flag off.
				playerOption.showFireworkLogo ?: true
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "AUTO_PLAY_ON_COMPLETE_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			// ViewOptions is looked up inside the resolver body, not at registration, so running
			// this module lambda does not yet require ViewOptions to be bound.
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// Unset yields true. For example, null gives true and false gives false.
				playerOption.autoPlayOnComplete ?: true
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "AUTO_PLAY_ON_FEEDVIDW") { _ ->
			val parameterHolder = ParametersHolder()
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// Unlike the completion flag above, an unset autoplay yields false, so this value
				// is on only when explicitly set to true.
				playerOption.autoplay ?: false
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "MUTE_BUTTON_VISIBILITY_QUALIFIER", ViewOptionsShowMuteButton(module))
		module.singleProvide(Boolean::class.javaObjectType, "MANUALLY_HANDLE_STORYBLOCK_APPEARANCE_QUALIFIER", ViewOptionsHandleAppearanceManually(module))
		module.singleProvide(Boolean::class.javaObjectType, "PLAY_PAUSE_BUTTON_IN_VIDEO_VISIBILITY_QUALIFIER", ViewOptionsPlayPauseButtonVisible(module))
		module.singleProvide(Boolean::class.javaObjectType, "SDK_HANDLE_CTA_BUTTON_CLICK_QUALIFIER", ViewOptionsSdkHandleCtaButtonClick(module))
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_SHOW_SUBTITLE_QUALIFIER", ViewOptionsShowSubtitle(module))
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_REVERSE_AUDIO_CONTROLS_QUALIFIER", ViewOptionsReverseAudioControls(module))
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_ENABLE_ORIENTATION_QUALIFIER", ViewOptionsEnableRotateOrientation(module))
		module.singleProvide(ScrollingOrientation::class.java, "PLAYER_SCROLLING_ORIENTATION_QUALIFIER", ViewOptionsScrollingOrientation(module))
		module.singleProvide(LogoConfig::class.java, "", ViewOptionsLogoConfig(module))
		module.singleProvide(PlayerUiOption::class.java, "", ViewOptionsPlayerUiOption(module))
		module.singleProvide(LivestreamCountDownOption::class.java, "", ViewOptionsLivestreamCountDownOption(module))
		module.singleProvide(PlayerOption::class.java, "", ViewOptionsPlayerOption(module))
		module.singleProvide(PlayerMode::class.java, "", ViewOptionsPlayerModeOrNull(module))
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_SHOW_CAPTION", ViewOptionsShowCaption(module))
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_SHOW_MORE_BUTTON", ViewOptionsShowMoreButton(module))
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_SHOW_PRODUCT_CARD", ShowProductCard(module))
		module.singleProvide(ProductCardClickBehavior::class.java, "PLAYER_PRODUCT_CARD_CLICK_BEHAVIOR_QUALIFIER", ProductCardClickBehaviorProvider(module))
		module.singleProvide(Int::class.javaObjectType, "PLAYER_SUBTITLE_TEXT_COLOR_QUALIFIER", SubtitleTextColor(module))
		module.singleProvide(Int::class.javaObjectType, "PLAYER_SUBTITLE_BACKGROUND_COLOR_QUALIFIER", SubtitleBackgroundColor(module))
		module.singleProvide(String::class.java, "SHARE_BASE_URL_QUALIFIER", ShareBaseUrl(module))
		module.singleProvide(Function3::class.java, "SHARE_URL_CALLBACK", ShareUrlCustomCallBack(module))
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_HIDE_TAP_TO_ENTER_LIVESTREAM_QUALIFIER", TapToEnterLiveStreamHidden(module))
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_ENABLE_IMMERSIVE_MODE", EnableImmersiveMode(module))
		module.singleProvide(FeedCompleteAction::class.java, "PLAYER_FEED_COMPLETE_ACTION_QUALIFIER", FeedCompleteActionProvider(module))
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_IS_ARROW_BUTTON_VISIBLE_QUALIFIER", ArrowButtonVisible(module))
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_IGNORE_CONTENT_RATIO_MISMATCH_QUALIFIER", IgnoreContentRatioMismatch(module))
		module.singleProvide(CtaDelay::class.java, "CTA_DELAY_QUALIFIER", CtaDelayProvider(module))
		module.singleProvide(CtaStyle::class.java, "CTA_STYLE_QUALIFIER", CtaStyleProvider(module))
		module.singleProvide(CtaDelay::class.java, "CTA_HIGHLIGHT_DELAY_QUALIFIER", CtaHighlightDelay(module))
		module.singleProvide(CtaOption.CtaMode::class.java, "", CtaModeProvider(module))
		module.singleProvide(ChatStyle::class.java, "CHAT_STYLE_QUALIFIER", ChatStyleProvider(module))
		module.singleProvide(PinMessageStyle::class.java, "PIN_MESSAGE_STYLE_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			// No fallback is applied here, so pinMessageStyle is handed out exactly as ViewOptions
			// holds it.
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				chatOption.pinMessageStyle
			}
		}
		module.singleProvide(AdOption::class.java, "") { _ ->
			val parameterHolder = ParametersHolder()
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// The whole adOption object is registered with an empty qualifier, so consumers
				// find it by the AdOption class alone.
				adOption
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "STORY_BLOCK_IS_SHOW_FULL_SCREEN_ICON_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			// Story block flags split on their defaults: full-screen icon, auto play and arrow
			// button fall back to true, while auto pause, compose use, small size in compact and
			// vertical swipe fall back to false.
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				storyBlockOption.showFullScreenIcon ?: true
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			// Each story block provider reads storyBlockOption on its own, so a null in one field
			// never changes another field's fallback.
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				storyBlockOption.enableAutoPlay ?: true
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "STORY_BLOCK_ENABLE_AUTO_PAUSE_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// For example, enableAutoPause null gives false and true gives true.
				storyBlockOption.enableAutoPause ?: false
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "USED_ON_JETPACK_COMPOSE_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// Consumers must request the exact qualifier USED_ON_JETPACK_COMPOSE_QUALIFIER;
				// the field name usedOnJetpackCompose does not appear in the key.
				storyBlockOption.usedOnJetpackCompose ?: false
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "STORY_BLOCK_IS_SMALL_SIZE_IN_COMPACT_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// A null isSmallSizeInCompact resolves to false, the same result as an explicit
				// false.
				storyBlockOption.isSmallSizeInCompact ?: false
			}
		}
		module.singleProvide(ImmersiveParam::class.java, "STORY_BLOCK_IMMERSIVE_PARAM") { _ ->
			val parameterHolder = ParametersHolder()
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// A null immersiveParam is replaced by the StoryBlockOption companion constant
				// rather than returned as null.
				storyBlockOption.immersiveParam ?: StoryBlockOption.DEFAULT_IMMERSIVE_PARAM
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "STORY_BLOCK_ENABLE_VERTICAL_SWIPE_PARAM") { _ ->
			val parameterHolder = ParametersHolder()
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// Vertical swipe stays off unless enableVerticalSwipe is explicitly true.
				storyBlockOption.enableVerticalSwipe ?: false
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "STORY_BLOCK_IS_ARROW_BUTTON_VISIBLE_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// This story block arrow flag is keyed by a different qualifier from
				// PLAYER_IS_ARROW_BUTTON_VISIBLE_QUALIFIER above and reads storyBlockOption, so
				// the two can differ.
				storyBlockOption.isArrowButtonVisible ?: true
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_DECK_SHOW_FULL_SCREEN_ICON_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// Player deck values read playerDeckOption, and all three of its booleans fall
				// back to true when unset.
				playerDeckOption.showFullScreenIcon ?: true
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_DECK_SHOW_SHARE_BUTTON_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// Kept apart from SHARE_BUTTON_VISIBILITY_QUALIFIER, so the deck share button
				// follows only playerDeckOption.showShareButton.
				playerDeckOption.showShareButton ?: true
			}
		}
		module.singleProvide(Boolean::class.javaObjectType, "PLAYER_DECK_SHOW_SUBTITLE_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// Independent of PLAYER_SHOW_SUBTITLE_QUALIFIER; a null deck value gives true even
				// if the player subtitle flag is false.
				playerDeckOption.showSubtitle ?: true
			}
		}
		module.singleProvide(Int::class.javaObjectType, "PLAYER_DECK_SUBTITLE_BACKGROUND_COLOR_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			// Unset falls back to the player deck's translucent dark grey.
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// These deck colors are separate Int keys from the player subtitle colors
				// registered above under PLAYER_SUBTITLE_TEXT_COLOR_QUALIFIER and
				// PLAYER_SUBTITLE_BACKGROUND_COLOR_QUALIFIER.
				playerDeckOption.subtitleBackgroundColor ?: PlayerDeckOption.DEFAULT_SUBTITLE_BACKGROUND_COLOR
			}
		}
		module.singleProvide(Int::class.javaObjectType, "PLAYER_DECK_SUBTITLE_TEXT_COLOR_QUALIFIER") { _ ->
			val parameterHolder = ParametersHolder()
			// Unset falls back to the player deck's white.
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// Both deck colors share the boxed Int key type, so only the qualifier string
				// tells text color from background color.
				playerDeckOption.subtitleTextColor ?: PlayerDeckOption.DEFAULT_SUBTITLE_TEXT_COLOR
			}
		}
		module.singleProvide(ItemShape::class.java, "FEED_ITEM_SHAPE") { _ ->
			val parameterHolder = ParametersHolder()
			// When no shape is set, items fall back to a custom shape with the default 9:16
			// aspect ratio.
			module.provide<ViewOptions>(createKey(id = "", clazz = ViewOptions::class.java), parameterHolder).run {
				// A set itemShape is returned unchanged. Only a null one leads to constructing a
				// Custom shape from LayoutOption's default ratio.
				layoutOption.itemShape ?: ItemShape.Custom(aspectRatio = LayoutOption.DEFAULT_ASPECT_RATIO)
			}
		}
}
