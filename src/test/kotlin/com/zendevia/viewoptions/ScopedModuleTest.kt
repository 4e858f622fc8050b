/*
 * Checks that viewOptionsScopedModule exposes each ViewOptions setting as its own module value,
 * keyed by class and qualifier. Each test builds options with the viewOptions DSL, installs them
 * in a fresh DiModule, and resolves keys through helper extensions. A fresh module per test
 * matters because values are cached at their first provide. Set values must come back unchanged,
 * often as the same instance, and unset ones must give their defaults, or null where there is
 * none.
 */
package com.zendevia.viewoptions

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.PlayerMode
import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdOption
import com.zendevia.common.chat.ChatStyle
import com.zendevia.common.chat.PinMessageStyle
import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.cta.CtaDelayUnit
import com.zendevia.common.cta.CtaStyle
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.player.FeedCompleteAction
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.common.player.ShareButtonPosition
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScopedModuleTest {

    /** Each player flag's qualifier and its default; the set test sets every one to the other value. */
    private val PLAYER_FLAG_DEFAULTS = mapOf(
        "ENABLE_PIP_MODE_QUALIFIER" to false, "SHARE_BUTTON_VISIBILITY_QUALIFIER" to true,
        "SHOW_FIREWORK_LOGO_QUALIFIER" to true, "AUTO_PLAY_ON_COMPLETE_QUALIFIER" to true,
        "AUTO_PLAY_ON_FEEDVIDW" to false, "MUTE_BUTTON_VISIBILITY_QUALIFIER" to true,
        "PLAY_PAUSE_BUTTON_IN_VIDEO_VISIBILITY_QUALIFIER" to true, "SDK_HANDLE_CTA_BUTTON_CLICK_QUALIFIER" to true,
        "PLAYER_SHOW_SUBTITLE_QUALIFIER" to true, "PLAYER_SHOW_CAPTION" to true, "PLAYER_SHOW_MORE_BUTTON" to true,
        "PLAYER_REVERSE_AUDIO_CONTROLS_QUALIFIER" to false, "PLAYER_ENABLE_ORIENTATION_QUALIFIER" to false,
        "PLAYER_SHOW_PRODUCT_CARD" to true, "PLAYER_HIDE_TAP_TO_ENTER_LIVESTREAM_QUALIFIER" to false,
        "PLAYER_ENABLE_IMMERSIVE_MODE" to false, "PLAYER_IS_ARROW_BUTTON_VISIBLE_QUALIFIER" to true,
        "PLAYER_IGNORE_CONTENT_RATIO_MISMATCH_QUALIFIER" to false,
    )

    /** Does the SDK's part: binds the app's ViewOptions under "" and installs the scoped module. */
    private fun install(options: ViewOptions) = DiModule().apply {
        // The provider ignores its parameters and returns the same options object each time,
        // although the module calls it only once.
        singleProvide(ViewOptions::class.java, "") { _ -> options }
        viewOptionsScopedModule(this)
    }

    /**
     * Every resolve passes a new empty ParametersHolder, which the module uses only when the key
     * has no cached value yet.
     */
    private fun <T> DiModule.get(clazz: Class<T>, qualifier: String = ""): T =
        provide(createKey(qualifier, clazz), ParametersHolder())

    /**
     * Flags and colors are resolved under the boxed classes java.lang.Boolean and
     * java.lang.Integer. These are distinct Class objects from the primitive classes that
     * Boolean::class.java and Int::class.java give, and so they are distinct map keys.
     */
    private fun DiModule.flag(qualifier: String) = get(Boolean::class.javaObjectType, qualifier)

    private fun DiModule.color(qualifier: String) = get(Int::class.javaObjectType, qualifier)

    @Test
    fun playerValuesResolveAsSet() {
        // Each value is built outside the DSL so that the asserts below can check that the module
        // hands back these very objects.
        val logo = LogoConfig.Logo.CreatorLogo("channel")
        val ui = PlayerUiOption.Builder().build()
        val countDown = LivestreamCountDownOption.Builder().build()
        val click = ProductCardClickBehavior.OpenExternalLink(enterPip = true)
        val options = viewOptions {
            playerOptions {
                enablePipMode(true); showShareButton(false); shareButtonPosition(ShareButtonPosition.MORE_MENU)
                // autoplay(true) drives the AUTO_PLAY_ON_FEEDVIDW flag, whose default is false.
                showFireworkLogo(false); autoPlayOnComplete(false); autoplay(true); showMuteButton(false)
                // showPlayPauseButtonInVideo(false) reaches its flag only because story block
                // autoplay stays at its default of on; the play/pause test shows the other case.
                showPlayPauseButtonInVideo(false); sdkHandleCtaButtonClick(false); showSubtitle(false)
                subtitleTextColor(0x10203040); subtitleBackgroundColor(0x50607080); showCaption(false)
                showMoreButton(false); reverseAudioControls(true); enableRotateOrientation(true)
                scrollingOrientation(ScrollingOrientation.VERTICAL); logoConfig(logo); playerUiOption(ui)
                livestreamCountDownOption(countDown); showProductCard(false); productCardClickBehavior(click)
                hideTapToEnterLiveStream(true); enableImmersiveMode(true); isArrowButtonVisible(false)
                ignoreContentRatioMismatch(true); feedCompleteAction(FeedCompleteAction.DISMISS)
                playerMode(PlayerMode.FULL_BLEED_MODE)
            }
        }
        val module = install(options)

        assertEquals(PlayerMode.FULL_BLEED_MODE, module.get(PlayerMode::class.java))
        // Each assert carries its qualifier as the message, so a failure names the flag whose set
        // value did not come through.
        PLAYER_FLAG_DEFAULTS.forEach { (qualifier, default) -> assertEquals(qualifier, !default, module.flag(qualifier)) }
        assertEquals(0x10203040, module.color("PLAYER_SUBTITLE_TEXT_COLOR_QUALIFIER"))
        assertEquals(0x50607080, module.color("PLAYER_SUBTITLE_BACKGROUND_COLOR_QUALIFIER"))
        assertEquals(ScrollingOrientation.VERTICAL, module.get(ScrollingOrientation::class.java, "PLAYER_SCROLLING_ORIENTATION_QUALIFIER"))
        assertSame(logo, module.get(LogoConfig::class.java))
        assertSame(ui, module.get(PlayerUiOption::class.java))
        assertSame(countDown, module.get(LivestreamCountDownOption::class.java))
        assertSame(click, module.get(ProductCardClickBehavior::class.java, "PLAYER_PRODUCT_CARD_CLICK_BEHAVIOR_QUALIFIER"))
        // The whole player options object is also a module value, handed out as the same instance
        // that the DSL built.
        assertSame(options.playerOption, module.get(PlayerOption::class.java))
    }

    @Test
    fun playerValuesLeftUnsetGiveTheirDefaults() {
        val module = install(viewOptions {})
        PLAYER_FLAG_DEFAULTS.forEach { (qualifier, default) -> assertEquals(qualifier, default, module.flag(qualifier)) }
        assertEquals(PlayerOption.DEFAULT_SUBTITLE_TEXT_COLOR, module.color("PLAYER_SUBTITLE_TEXT_COLOR_QUALIFIER"))
        assertEquals(PlayerOption.DEFAULT_SUBTITLE_BACKGROUND_COLOR, module.color("PLAYER_SUBTITLE_BACKGROUND_COLOR_QUALIFIER"))
        // MORE_MENU is the enum's only value, so this checks that an unset position still resolves
        // to a value rather than to null.
        assertEquals(ShareButtonPosition.MORE_MENU, module.get(ShareButtonPosition::class.java, "SHARE_BUTTON_POSITION_QUALIFIER"))
        assertEquals(ScrollingOrientation.HORIZONTAL, module.get(ScrollingOrientation::class.java, "PLAYER_SCROLLING_ORIENTATION_QUALIFIER"))
        // Unset object values come back as shared defaults and are compared by identity: NoLogo,
        // the default UI and countdown options, and opening product details.
        assertSame(LogoConfig.NoLogo, module.get(LogoConfig::class.java))
        assertSame(PlayerOption.DEFAULT_PLAYER_UI_OPTION, module.get(PlayerUiOption::class.java))
        assertSame(PlayerOption.DEFAULT_LIVESTREAM_COUNT_DOWN_OPTION, module.get(LivestreamCountDownOption::class.java))
        assertSame(ProductCardClickBehavior.OpenProductDetails,
            module.get(ProductCardClickBehavior::class.java, "PLAYER_PRODUCT_CARD_CLICK_BEHAVIOR_QUALIFIER"))
        assertEquals(FeedCompleteAction.DISMISS, module.get(FeedCompleteAction::class.java, "PLAYER_FEED_COMPLETE_ACTION_QUALIFIER"))
    }

    @Test
    fun playPauseButtonIsAlwaysShownWhenStoryBlockAutoplayIsOff() {
        // Turning story block autoplay off overrides the player's own choice: the play/pause flag
        // resolves to true even though the player options hide the button.
        val hidden = viewOptions {
            storyBlockOptions { enableAutoPlay(false) }
            playerOptions { showPlayPauseButtonInVideo(false) }
        }
        assertEquals(true, install(hidden).flag("PLAY_PAUSE_BUTTON_IN_VIDEO_VISIBILITY_QUALIFIER"))
    }

    @Test
    fun laterPlayerModeRegistrationReplacesTheDefaultingOne() {
        // Unlike the flags, an unset player mode has no default and resolves to null.
        assertNull(install(viewOptions {}).get(PlayerMode::class.java))
        val set = install(viewOptions { playerOptions { playerMode(PlayerMode.FULL_BLEED_MODE) } })
        assertEquals(PlayerMode.FULL_BLEED_MODE, set.get(PlayerMode::class.java))
    }

    @Test
    fun valueIsMadeOnceAndAMissingOneFails() {
        var made = 0
        // The provider counts its calls. Both resolves return "value 1", so the provider ran once
        // and the second call was served from the cache.
        val module = DiModule().apply { singleProvide(String::class.java, "NAME") { _ -> "value ${++made}" } }
        assertEquals("value 1", module.get(String::class.java, "NAME"))
        assertEquals("value 1", module.get(String::class.java, "NAME"))
        // Nothing is registered for String under UNKNOWN, so provide throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { install(viewOptions {}).get(String::class.java, "UNKNOWN") }
    }

    @Test
    fun otherSettingsResolveAsSetOrDefault() {
        val chat = ChatStyle()
        val pin = PinMessageStyle()
        val cta = CtaStyle()
        val param = ImmersiveParam(4, 8)
        val set = install(viewOptions {
            storyBlockOptions {
                showFullScreenIcon(false); enableAutoPlay(false); enableAutoPause(true); usedOnJetpackCompose(true)
                enableSmallSizeInCompact(true); handleAppearanceManually(true); setImmersiveParam(param)
                enableVerticalSwipe(true); isArrowButtonVisible(false)
            }
            playerDeckOptions {
                showFullScreenIcon(false); showShareButton(false); showSubtitle(false)
                subtitleBackgroundColor(0x01020304); subtitleTextColor(0x05060708)
            }
            // A horizontal layout with circleShape is the one case that resolves FEED_ITEM_SHAPE
            // to Circle.
            layoutOptions { feedLayout(FeedLayout.HORIZONTAL); circleShape(true) }
            ctaOptions {
                ctaDelay(CtaDelay(5f, CtaDelayUnit.SECONDS)); ctaHighlightDelay(CtaDelay(1f, CtaDelayUnit.SECONDS))
                ctaStyle(cta); ctaMode(CtaOption.CtaMode.SIZE_TO_FIT)
            }
            chatOptions { chatStyle(chat); pinMessageStyle(pin) }
            baseOptions { feedResource(FeedResource.Discovery) }
        })
        // Player deck flags have qualifiers of their own, separate from the player's share and
        // subtitle flags.
        listOf(
            "STORY_BLOCK_IS_SHOW_FULL_SCREEN_ICON_QUALIFIER" to false, "STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER" to false,
            "STORY_BLOCK_ENABLE_AUTO_PAUSE_QUALIFIER" to true, "USED_ON_JETPACK_COMPOSE_QUALIFIER" to true,
            "STORY_BLOCK_IS_SMALL_SIZE_IN_COMPACT_QUALIFIER" to true, "MANUALLY_HANDLE_STORYBLOCK_APPEARANCE_QUALIFIER" to true,
            "STORY_BLOCK_ENABLE_VERTICAL_SWIPE_PARAM" to true, "STORY_BLOCK_IS_ARROW_BUTTON_VISIBLE_QUALIFIER" to false,
            "PLAYER_DECK_SHOW_FULL_SCREEN_ICON_QUALIFIER" to false, "PLAYER_DECK_SHOW_SHARE_BUTTON_QUALIFIER" to false,
            "PLAYER_DECK_SHOW_SUBTITLE_QUALIFIER" to false,
        ).forEach { (qualifier, value) -> assertEquals(qualifier, value, set.flag(qualifier)) }
        assertSame(param, set.get(ImmersiveParam::class.java, "STORY_BLOCK_IMMERSIVE_PARAM"))
        assertEquals(0x01020304, set.color("PLAYER_DECK_SUBTITLE_BACKGROUND_COLOR_QUALIFIER"))
        assertEquals(0x05060708, set.color("PLAYER_DECK_SUBTITLE_TEXT_COLOR_QUALIFIER"))
        assertSame(ItemShape.Circle, set.get(ItemShape::class.java, "FEED_ITEM_SHAPE"))
        // CtaDelay is a data class, so delays are compared by value, unlike the styles, which are
        // checked with assertSame.
        assertEquals(CtaDelay(5f, CtaDelayUnit.SECONDS), set.get(CtaDelay::class.java, "CTA_DELAY_QUALIFIER"))
        assertEquals(CtaDelay(1f, CtaDelayUnit.SECONDS), set.get(CtaDelay::class.java, "CTA_HIGHLIGHT_DELAY_QUALIFIER"))
        assertSame(cta, set.get(CtaStyle::class.java, "CTA_STYLE_QUALIFIER"))
        assertEquals(CtaOption.CtaMode.SIZE_TO_FIT, set.get(CtaOption.CtaMode::class.java))
        assertSame(chat, set.get(ChatStyle::class.java, "CHAT_STYLE_QUALIFIER"))
        assertSame(pin, set.get(PinMessageStyle::class.java, "PIN_MESSAGE_STYLE_QUALIFIER"))
        assertSame(FeedResource.Discovery, set.get(FeedResource::class.java))

        // A second module, built from empty options, checks the defaults of the same keys.
        val options = viewOptions {}
        val unset = install(options)
        assertEquals(true, unset.flag("STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER"))
        assertEquals(false, unset.flag("STORY_BLOCK_ENABLE_AUTO_PAUSE_QUALIFIER"))
        assertEquals(true, unset.flag("PLAYER_DECK_SHOW_SHARE_BUTTON_QUALIFIER"))
        assertEquals(PlayerDeckOption.DEFAULT_SUBTITLE_TEXT_COLOR, unset.color("PLAYER_DECK_SUBTITLE_TEXT_COLOR_QUALIFIER"))
        assertEquals(ItemShape.Custom(), unset.get(ItemShape::class.java, "FEED_ITEM_SHAPE"))
        // Unset call-to-action delays default to three seconds before the change and two seconds
        // before the highlight.
        assertEquals(CtaDelay(3f, CtaDelayUnit.SECONDS), unset.get(CtaDelay::class.java, "CTA_DELAY_QUALIFIER"))
        assertEquals(CtaDelay(2f, CtaDelayUnit.SECONDS), unset.get(CtaDelay::class.java, "CTA_HIGHLIGHT_DELAY_QUALIFIER"))
        assertEquals(CtaOption.DEFAULT_CTA_MODE, unset.get(CtaOption.CtaMode::class.java))
        // The styles and the feed source have no defaults and resolve to null.
        assertNull(unset.get(CtaStyle::class.java, "CTA_STYLE_QUALIFIER"))
        assertNull(unset.get(ChatStyle::class.java, "CHAT_STYLE_QUALIFIER"))
        assertNull(unset.get(PinMessageStyle::class.java, "PIN_MESSAGE_STYLE_QUALIFIER"))
        assertNull(unset.get(FeedResource::class.java))
        // The module hands out the ad option objects that ViewOptions holds, whatever they are,
        // rather than building its own.
        assertSame(options.adOption, unset.get(AdOption::class.java))
        assertSame(options.adBadgeOption, unset.get(AdBadgeOption::class.java))
    }

    @Test
    fun shareLinkComesFromTheAppsCallbackOrIsTheBaseUrl() {
        val video = VideoInfo()
        // The custom callback tags the link by identity, so the result shows whether the exact
        // VideoInfo passed to shareUrl reached it.
        val custom = install(viewOptions {
            playerOptions {
                shareBaseUrl("https://share.example")
                shareUrlCustomCallBack { base, info -> "$base/v/${if (info === video) "this" else "other"}" }
            }
        })
        assertEquals("https://share.example", custom.get(String::class.java, "SHARE_BASE_URL_QUALIFIER"))
        // The callback uses the base given at the call, not the stored base URL; here the two are
        // the same string.
        assertEquals("https://share.example/v/this", runBlocking { custom.shareUrl("https://share.example", video) })

        val default = install(viewOptions {})
        assertEquals("", default.get(String::class.java, "SHARE_BASE_URL_QUALIFIER"))
        // Without a custom callback, the resolved function returns the base it is given,
        // unchanged, for any video.
        assertEquals("https://base.example/x", runBlocking { default.shareUrl("https://base.example/x", video) })
    }

    /**
     * On the JVM, a suspend function of two arguments takes a continuation as a hidden third
     * argument, so it is keyed by Function3. The unchecked cast restores the suspend type so that
     * runBlocking can call it.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun DiModule.shareUrl(base: String, video: VideoInfo): String =
        (get(Function3::class.java, "SHARE_URL_CALLBACK") as suspend (String, VideoInfo) -> String)(base, video)
}
