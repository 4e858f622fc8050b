/*
 * Checks the viewOptions DSL: each block sets one option group, empty nested blocks still create
 * their options, and groups left out keep their defaults. A second and a third ViewOptions cover
 * the defaults and the top-level product option setter.
 */
package com.zendevia.viewoptions

import android.graphics.Color
import com.zendevia.common.PlayerMode
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewOptionsDslTest {

    @Test
    fun dslHoldsWhatEachBlockSetAndDefaultsElsewhere() {
        val options = viewOptions {
            layoutOptions { columnCount(3) }
            titleOptions { showFeedTitle(false) }
            playerOptions {
                playerMode(PlayerMode.FULL_BLEED_MODE)
                // Each nested block, even an empty one, builds its option, so all five UI controls
                // end up non-null instead of keeping the player's own look.
                playerUiOptions {
                    playerDetailOptions {}
                    closeButtonOptions {}
                    pipButtonOptions {}
                    muteButtonOptions {}
                    playbackButtonOptions {}
                }
                actionButtonOptions {}
                livestreamCountDownOptions {}
            }
            storyBlockOptions { enableAutoPause(true) }
            playerDeckOptions { showAddToCart(true) }
            ctaOptions { ctaMode(CtaOption.CtaMode.COMPACT) }
            chatOptions {}
            adOptions {}
            adBadgeOptions {}
            baseOptions { feedResource(FeedResource.Discovery) }
        }

        assertEquals(3, options.layoutOption.columnCount)
        assertEquals(false, options.titleOption.showFeedTitle)
        assertEquals(PlayerMode.FULL_BLEED_MODE, options.playerOption.playerMode)
        // If the playerUiOptions block did not build a UI option, the !! makes the test fail with
        // a NullPointerException.
        val ui = options.playerOption.playerUiOption!!
        listOf(ui.videoDetailsOption, ui.closeButtonOption, ui.pipButtonOption, ui.muteButtonOption, ui.playbackButtonOption)
            .forEach { assertNotNull(it) }
        assertNotNull(options.playerOption.actionButtonOption)
        assertNotNull(options.playerOption.livestreamCountDownOption)
        assertEquals(true, options.storyBlockOption.enableAutoPause)
        assertEquals(true, options.playerDeckOption.showAddToCart)
        assertEquals(CtaOption.CtaMode.COMPACT, options.ctaOption.ctaMode)
        assertSame(FeedResource.Discovery, options.baseOption.feedResource)

        // Only the layout is set here, so every other group shows its defaults: no player mode, no
        // chat style, story block autoplay on, and white deck subtitles.
        val defaults = viewOptions { layoutOptions { feedLayout(FeedLayout.VERTICAL) } }
        assertNull(defaults.playerOption.playerMode)
        assertNull(defaults.chatOption.chatStyle)
        assertEquals(true, defaults.storyBlockOption.enableAutoPlay)
        assertEquals(Color.WHITE, defaults.playerDeckOption.subtitleTextColor)
        // A fresh light() equals the default, so product options are compared by value, not by
        // identity.
        assertEquals(PlayerDeckProductOption.light(), defaults.playerDeckProductOption)

        // dark() replaces the light default through the top-level setter, without a block.
        val dark = viewOptions { playerDeckProductOption(PlayerDeckProductOption.dark()) }
        assertEquals(PlayerDeckProductOption.dark(), dark.playerDeckProductOption)
    }
}
