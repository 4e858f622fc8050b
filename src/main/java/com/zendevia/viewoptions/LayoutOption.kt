package com.zendevia.viewoptions

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.Px
import androidx.annotation.VisibleForTesting
import com.zendevia.common.dpToPx
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedPadding
import com.zendevia.common.feed.FeedTitlePosition

/**
 * Layout options for the feed.
 * Options for the layout structure of the [FeedView] or [Player].
 *
 * @param columnCount the number of columns for the feed grid.
 * @param feedLayout layout type of the feed.
 * @param feedPadding contains padding configurations for the feed.
 * @param backgroundColor feed view background color. Should be a color int. Use [Color.parseColor] to get the color int.
 * @param itemSpacing space between items in the feed.
 * @param showPlayIcon force to show play icon in the feed item.
 * @param playIconWidth play icon width.
 * @param showShoppingBagIcon force to show shopping bag icon in the feed item.
 * @param shoppingBagIcon shopping bag icon theme.
 * @param feedTitlePosition contains feed title layout position.
 *
 * @property columnCount the number of feed item columns displayed in the feed list (if not provided, 2 columns is used)
 * @property feedLayout the layout of the feed ([FeedLayout.HORIZONTAL] or [FeedLayout.VERTICAL]). The default value is `horizontal`.
 * @property feedPadding feed padding object, added around the feed
 * @property backgroundColor background color of the feed view
 * @property itemSpacing used to increase the spacing between items
 * @property showPlayIcon display a play icon on top of the thumbnail associated with the feed item. Default is `true`.
 * @property playIconWidth change the default size of the play icon. Only used when `showPlayIcon` is `true`
 * @property showShoppingBagIcon Toggles whether shopping bag icons are experienced in the [FeedView] or [Player]. Default is `false`.
 * @property shoppingBagIcon to customize the shopping bag icon
 * @property feedTitlePosition the title [FeedTitlePosition] to show on the feed items
 * @property itemShape the [ItemShape] of the item which the rounded corner and circle shape shall be based on
 * @property playIcon to customize the play icon
 */
class LayoutOption private constructor(
    val columnCount: Int? = null,
    val feedLayout: FeedLayout? = null,
    val feedPadding: FeedPadding? = null,
    val backgroundColor: Int? = null,
    val itemSpacing: Int? = null,
    val showPlayIcon: Boolean? = null,

    @Px
    val playIconWidth: Int? = null,
    val showShoppingBagIcon: Boolean? = null,
    val shoppingBagIcon: ShoppingBagIcon? = null,
    val feedTitlePosition: FeedTitlePosition? = null,
    val itemShape: ItemShape? = null,
    val playIcon: PlayIcon? = null,
) {

    /**
     * True only for the Circle object; a Custom shape never hides the title, whatever its fields
     * hold.
     * True only for the Circle shape, which build() produces only for a horizontal layout with
     * circleShape set.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val isForceHideTitle: Boolean get() = itemShape == ItemShape.Circle

    /**
     * Every setter stores its argument as given, null included, so a later call overrides an
     * earlier one and null clears it.
     * Every setting starts as null, and none of the DEFAULT_ constants are applied here, so null
     * reaches LayoutOption as "not set".
     */
    class Builder {
        private var columnCount: Int? = null
        private var feedLayout: FeedLayout? = null
        private var feedPadding: FeedPadding? = null
        @ColorInt
        private var backgroundColor: Int? = null
        @Px
        private var itemSpacing: Int? = null
        /**
         * roundedCorner, roundedCornerRadius, aspectRatio and circleShape have no LayoutOption
         * field of their own. build() folds them into itemShape.
         */
        private var roundedCorner: Boolean? = null
        /**
         * The lower bound of 0 is an annotation only; the builder stores the radius as given.
         */
        @FloatRange(from = 0.0)
        private var roundedCornerRadius: Int? = null
        private var showPlayIcon: Boolean? = null
        @Px
        private var playIconWidth: Int? = null
        private var playIcon: PlayIcon? = null
        private var showShoppingBagIcon: Boolean? = null
        private var shoppingBagIcon: ShoppingBagIcon? = null
        private var feedTitlePosition: FeedTitlePosition? = null
        private var aspectRatio: Double? = null
        /**
         * Honored only when feedLayout is HORIZONTAL at build time; otherwise it is dropped
         * without notice.
         */
        private var circleShape: Boolean? = null

        /**
         * Set the number of columns for the feed grid.
         */
        fun columnCount(columnCount: Int?) = this.apply { this.columnCount = columnCount }

        /**
         * Set layout type of the feed.
         */
        fun feedLayout(feedLayout: FeedLayout?) = this.apply { this.feedLayout = feedLayout }

        /**
         * Contains padding configurations for the feed.
         */
        fun feedPadding(feedPadding: FeedPadding?) =
            this.apply { this.feedPadding = feedPadding }

        /**
         * Set feed view background color. Should be a color int.
         * Use [Color.parseColor] to get the color int.
         */
        fun backgroundColor(@ColorInt backgroundColor: Int?) =
            this.apply { this.backgroundColor = backgroundColor }

        /**
         * Set space between items in the feed.
         */
        fun itemSpacing(@Px itemSpacing: Int?) = this.apply { this.itemSpacing = itemSpacing }

        /**
         * Set rounded corner for the feed item.
         */
        fun roundedCorner(roundedCorner: Boolean?) =
            this.apply { this.roundedCorner = roundedCorner }

        /**
         * Set rounded corner radius for the feed item.
         */
        fun roundedCornerRadius(@FloatRange(from = 0.0) roundedCornerRadius: Int?) =
            this.apply { this.roundedCornerRadius = roundedCornerRadius }

        /**
         * Set to show play icon in the feed item.
         */
        fun showPlayIcon(showPlayIcon: Boolean?) =
            this.apply { this.showPlayIcon = showPlayIcon }

        /**
         * Set play icon width.
         */
        fun playIconWidth(@Px playIconWidth: Int?) =
            this.apply { this.playIconWidth = playIconWidth }

        /**
         * Set the play icon of the feed item.
         */
        fun playIcon(playIcon: PlayIcon?) = this.apply { this.playIcon = playIcon }

        /**
         * Set to show shopping bag icon in the feed item.
         */
        fun showShoppingBagIcon(showShoppingBagIcon: Boolean?) =
            this.apply { this.showShoppingBagIcon = showShoppingBagIcon }

        /**
         * Set shopping bag icon theme.
         */
        fun shoppingBagIcon(shoppingBagIcon: ShoppingBagIcon?) =
            this.apply { this.shoppingBagIcon = shoppingBagIcon }

        /**
         * Contains feed title layout position.
         */
        fun feedTitlePosition(feedTitlePosition: FeedTitlePosition?) =
            this.apply { this.feedTitlePosition = feedTitlePosition }

        /**
         * Set aspect ratio of the feed item in decimal.
         */
        fun aspectRatio(aspectRatio: Double?) =
            this.apply { this.aspectRatio = aspectRatio }

        /**
         * Set the shape of the feed to appear as a circle. This option is only supported with
         * a [FeedLayout.HORIZONTAL] layout.
         */
        fun circleShape(circleShape: Boolean?) =
            this.apply { this.circleShape = circleShape }

        fun build(): LayoutOption {
            // A null feedLayout does not match HORIZONTAL here, even though DEFAULT_FEED_LAYOUT is
            // HORIZONTAL, so circleShape needs the layout set explicitly.
            // itemShape is Circle only when feedLayout is explicitly HORIZONTAL and circleShape is
            // true. The corner and aspect values are then dropped.
            val itemShape = if (feedLayout == FeedLayout.HORIZONTAL && circleShape == true) {
                // roundedCorner, roundedCornerRadius and aspectRatio are dropped here; none of
                // them reach the result.
                ItemShape.Circle
            } else {
                // Covers every other case, including a circle request with a VERTICAL or null
                // layout. The Custom shape may hold all-null values when nothing was set.
                // Built even when all three values are null, so itemShape from this builder is
                // never null.
                ItemShape.Custom(roundedCorner, roundedCornerRadius, aspectRatio)
            }

            // Arguments are positional and several share type Int? or Boolean?, so reordering them
            // still compiles but swaps values.
            return LayoutOption(
                columnCount,
                feedLayout,
                feedPadding,
                backgroundColor,
                itemSpacing,
                showPlayIcon,
                playIconWidth,
                showShoppingBagIcon,
                shoppingBagIcon,
                feedTitlePosition,
                itemShape,
                playIcon,
            )
        }
    }

    companion object {
        const val DEFAULT_COLUMN_COUNT: Int = 2
        val DEFAULT_FEED_LAYOUT: FeedLayout = FeedLayout.HORIZONTAL
        const val DEFAULT_SHOW_ROUNDED_CORNER: Boolean = false
        const val DEFAULT_ROUNDED_CORNER_RADIUS_VALUE: Int = 5
        const val DEFAULT_SHOW_PLAY_ICON: Boolean = true
        /**
         * The result depends on the context passed in, so it is computed on each call rather than
         * kept as a constant.
         * Width is 24 dp run through dpToPx with the given Context, so it is computed at call time
         * rather than held as a constant.
         */
        fun getDefaultPlayIconWidth(context: Context) = 24f.dpToPx(context)
        const val DEFAULT_SHOW_SHOPPING_BAG_ICON: Boolean = false
        val DEFAULT_FEED_TITLE_POSITION = FeedTitlePosition.NESTED
        /**
         * 9 divided by 16 gives exactly 0.5625.
         * 0.5625 equals 9/16.
         */
        const val DEFAULT_ASPECT_RATIO = 0.5625 // ~ 9:16 ratio
        /**
         * A ratio of 1.0 gives equal sides, as a circle needs.
         */
        const val DEFAULT_CIRCLE_ASPECT_RATIO = 1.0
    }
}
