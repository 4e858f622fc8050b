/*
 * A runnable walk-through. It builds ViewOptions with a few settings, registers them unnamed in a
 * new DiModule before installing the scoped module, and prints both set and default values
 * resolved by class and qualifier. The share link is made by passing the resolved base URL to the
 * resolved callback.
 */
package com.zendevia.viewoptions

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.PlayerMode
import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The library's start: an app's ViewOptions, handed to a DiModule as the SDK does it, and some of
 * the values that the SDK then resolves. Run it with `mvn -B test -Dtest=ViewOptionsExample`.
 */
@RunWith(RobolectricTestRunner::class)
class ViewOptionsExample {

    @Test
    fun run() {
        val options = viewOptions {
            // A horizontal layout with circleShape makes FEED_ITEM_SHAPE resolve to Circle.
            layoutOptions { feedLayout(FeedLayout.HORIZONTAL); circleShape(true) }
            playerOptions {
                playerMode(PlayerMode.FULL_BLEED_MODE)
                enablePipMode(true)
                scrollingOrientation(ScrollingOrientation.VERTICAL)
                shareBaseUrl("https://videos.example.com/share")
                // The callback ignores the video and appends a query to whatever base it receives.
                shareUrlCustomCallBack { baseUrl, _ -> "$baseUrl?utm_source=app" }
            }
            // Turning autoplay off also forces the player's play/pause flag to true, although that
            // flag is not printed.
            storyBlockOptions { enableAutoPlay(false) }
        }

        val module = DiModule()
        module.singleProvide(ViewOptions::class.java, "") { _ -> options }
        viewOptionsScopedModule(module)

        // Every resolve uses a fresh ParametersHolder, which matters only at a key's first
        // provide.
        fun <T> resolve(clazz: Class<T>, qualifier: String = ""): T =
            module.provide(createKey(qualifier, clazz), ParametersHolder())

        println("PlayerMode = ${resolve(PlayerMode::class.java)}")
        println("ENABLE_PIP_MODE_QUALIFIER = ${resolve(Boolean::class.javaObjectType, "ENABLE_PIP_MODE_QUALIFIER")}")
        println("PLAYER_SCROLLING_ORIENTATION_QUALIFIER = ${resolve(ScrollingOrientation::class.java, "PLAYER_SCROLLING_ORIENTATION_QUALIFIER")}")
        println("STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER = ${resolve(Boolean::class.javaObjectType, "STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER")}")
        println("FEED_ITEM_SHAPE = ${resolve(ItemShape::class.java, "FEED_ITEM_SHAPE").value}")
        // The three lines marked default read values that the options above never set.
        println("SHOW_FIREWORK_LOGO_QUALIFIER = ${resolve(Boolean::class.javaObjectType, "SHOW_FIREWORK_LOGO_QUALIFIER")} (default)")
        println("CTA_DELAY_QUALIFIER = ${resolve(CtaDelay::class.java, "CTA_DELAY_QUALIFIER")} (default)")
        println("LogoConfig = ${resolve(LogoConfig::class.java).javaClass.simpleName} (default)")
        // The width depends on the Robolectric device's density: 24 dp scaled by that density and
        // rounded.
        println("Default play icon width = ${LayoutOption.getDefaultPlayIconWidth(RuntimeEnvironment.getApplication())} px")
        @Suppress("UNCHECKED_CAST")
        val shareUrl = resolve(Function3::class.java, "SHARE_URL_CALLBACK") as suspend (String, VideoInfo) -> String
        val baseUrl = resolve(String::class.java, "SHARE_BASE_URL_QUALIFIER")
        println("SHARE_URL_CALLBACK = ${runBlocking { shareUrl(baseUrl, VideoInfo()) }}")
    }
}
