/*
 * Checks the rules that the option builders apply to values: the item count cap, the choice of
 * item shape, setters whose names differ from their fields, starting defaults, and the
 * density-based play icon width. Robolectric supplies the Android Context and the screen density
 * qualifier.
 */
package com.zendevia.viewoptions

import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.widget.WidgetImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class OptionRulesTest {

    @Test
    fun maxItemCountIsClampedByBuilderAndSetter() {
        // Null and zero both build a null count, and counts above the cap are clamped: 7 stays 7,
        // while 35 becomes 20.
        assertNull(BaseOption.Builder().maxItemCount(null).build().maxItemCount)
        assertNull(BaseOption.Builder().maxItemCount(0).build().maxItemCount)
        assertEquals(7, BaseOption.Builder().maxItemCount(7).build().maxItemCount)
        assertEquals(20, BaseOption.Builder().maxItemCount(35).build().maxItemCount)

        val option = BaseOption.Builder().build()
        // The property setter applies the same rules as the builder: -3 becomes null and 21 is
        // capped.
        option.maxItemCount = -3
        assertNull(option.maxItemCount)
        option.maxItemCount = 21
        assertEquals(BaseOption.MAX_ITEM_COUNT, option.maxItemCount)
    }

    @Test
    fun itemShapeIsCircleOnlyForHorizontalLayout() {
        // circleShape with a horizontal layout gives Circle, which ignores roundedCorner and
        // forces the title to be hidden.
        val circle = LayoutOption.Builder().feedLayout(FeedLayout.HORIZONTAL).circleShape(true).roundedCorner(true).build()
        assertSame(ItemShape.Circle, circle.itemShape)
        assertTrue(circle.isForceHideTitle)

        // A vertical or unset layout ignores circleShape and builds a Custom shape from the
        // corner, radius and ratio values, and it leaves the title alone.
        for (layout in listOf(FeedLayout.VERTICAL, null)) {
            val custom = LayoutOption.Builder().feedLayout(layout).circleShape(true)
                .roundedCorner(true).roundedCornerRadius(8).aspectRatio(1.5).build()
            assertEquals(ItemShape.Custom(true, 8, 1.5), custom.itemShape)
            assertFalse(custom.isForceHideTitle)
        }
    }

    @Test
    fun mergedFieldsReachTheBuiltOption() {
        val icon = PlayIcon.CustomIcon(WidgetImage())
        val layout = LayoutOption.Builder().playIcon(icon).playIconWidth(40).itemSpacing(6).build()
        assertEquals(icon, layout.playIcon)
        assertEquals(40, layout.playIconWidth)
        assertEquals(6, layout.itemSpacing)

        val deck = PlayerDeckOption.Builder().showAddToCart(true).subtitleTextColor(0x11223344).build()
        assertEquals(true, deck.showAddToCart)
        assertEquals(0x11223344, deck.subtitleTextColor)
        // showSubtitle was never set, so it keeps its default even though other deck fields were
        // set.
        assertEquals(PlayerDeckOption.DEFAULT_SHOW_SUBTITLE, deck.showSubtitle)
    }

    @Test
    fun optionsStartAtTheirDefaults() {
        val deck = PlayerDeckOption.Builder().build()
        assertEquals(true, deck.showFullScreenIcon)
        assertEquals(true, deck.showShareButton)
        assertEquals(false, deck.showAddToCart)
        assertEquals(PlayerDeckOption.DEFAULT_SUBTITLE_BACKGROUND_COLOR, deck.subtitleBackgroundColor)
        assertNull(deck.socialLinkStyle)

        val story = StoryBlockOption.Builder().build()
        assertEquals(true, story.showFullScreenIcon)
        assertEquals(false, story.isSmallSizeInCompact)
        // The default is checked by identity, so the builder hands out the shared default object
        // rather than an equal one.
        assertSame(StoryBlockOption.DEFAULT_IMMERSIVE_PARAM, story.immersiveParam)
        assertEquals(true, story.isArrowButtonVisible)
    }

    @Test
    fun settersNamedApartFromTheirFieldsStoreIntoThem() {
        assertEquals(true, PlayerOption.Builder().hideTapToEnterLiveStream(true).build().tapToEnterLiveStreamHidden)
        val param = ImmersiveParam(topControlsInset = 12, bottomControlsInset = 30)
        val story = StoryBlockOption.Builder().enableSmallSizeInCompact(true).setImmersiveParam(param).build()
        assertEquals(true, story.isSmallSizeInCompact)
        assertEquals(param, story.immersiveParam)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun defaultPlayIconWidthIs24DpForTheDensity() {
        assertEquals(72, LayoutOption.getDefaultPlayIconWidth(RuntimeEnvironment.getApplication()))
    }
}
