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
 * Options for the layout structure of the [FeedView] or [Player].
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
    val playIcon: PlayIcon? = null
) {

    /**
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
        private var circleShape: Boolean? = null

        fun columnCount(columnCount: Int?) = apply { this.columnCount = columnCount }
        fun feedLayout(feedLayout: FeedLayout?) = apply { this.feedLayout = feedLayout }
        fun feedPadding(feedPadding: FeedPadding?) = apply { this.feedPadding = feedPadding }
        fun backgroundColor(@ColorInt backgroundColor: Int?) = apply { this.backgroundColor = backgroundColor }
        fun itemSpacing(@Px spacing: Int?) = apply { this.itemSpacing = spacing }
        fun roundedCorner(isRounded: Boolean?) = apply { this.roundedCorner = isRounded }
        fun roundedCornerRadius(@FloatRange(from = 0.0) radius: Int?) = apply { this.roundedCornerRadius = radius }
        fun showPlayIcon(showPlayIcon: Boolean?) = apply { this.showPlayIcon = showPlayIcon }
        fun playIconWidth(@Px playIconWidth: Int?) = apply { this.playIconWidth = playIconWidth }
        fun playIcon(playIcon: PlayIcon?) = apply { this.playIcon = playIcon }
        fun showShoppingBagIcon(showShoppingBagIcon: Boolean?) = apply { this.showShoppingBagIcon = showShoppingBagIcon }
        fun shoppingBagIcon(shoppingBagIcon: ShoppingBagIcon?) = apply { this.shoppingBagIcon = shoppingBagIcon }
        fun feedTitlePosition(position: FeedTitlePosition?) = apply { this.feedTitlePosition = position }
        fun aspectRatio(ratio: Double?) = apply { this.aspectRatio = ratio }
        fun circleShape(circleShape: Boolean?) = apply { this.circleShape = circleShape }
        fun build(): LayoutOption {
            // itemShape is Circle only when feedLayout is explicitly HORIZONTAL and circleShape is
            // true. The corner and aspect values are then dropped.
            return LayoutOption(
                columnCount = columnCount,
                feedLayout = feedLayout,
                feedPadding = feedPadding,
                backgroundColor = backgroundColor,
                itemSpacing = itemSpacing,
                showPlayIcon = showPlayIcon,
                playIconWidth = playIconWidth,
                showShoppingBagIcon = showShoppingBagIcon,
                shoppingBagIcon = shoppingBagIcon,
                feedTitlePosition = feedTitlePosition,
                itemShape = if (feedLayout == FeedLayout.HORIZONTAL && circleShape == true) ItemShape.Circle else {
                    // Covers every other case, including a circle request with a VERTICAL or null
                    // layout. The Custom shape may hold all-null values when nothing was set.
                    ItemShape.Custom(
                        roundedCorner = roundedCorner,
                        roundedCornerRadius = roundedCornerRadius,
                        aspectRatio = aspectRatio
                    )
                },
                playIcon = playIcon
            )
        }
    }

    /**
     * True only for the Circle shape, which build() produces only for a horizontal layout with
     * circleShape set.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val isForceHideTitle: Boolean
        get() = itemShape == ItemShape.Circle

    companion object {
        const val DEFAULT_COLUMN_COUNT = 2

        val DEFAULT_FEED_LAYOUT = FeedLayout.HORIZONTAL

        const val DEFAULT_SHOW_ROUNDED_CORNER = false

        const val DEFAULT_ROUNDED_CORNER_RADIUS_VALUE = 5

        const val DEFAULT_SHOW_PLAY_ICON = true

        const val DEFAULT_SHOW_SHOPPING_BAG_ICON = false

        val DEFAULT_FEED_TITLE_POSITION = FeedTitlePosition.NESTED

        /**
         * 0.5625 equals 9/16.
         */
        const val DEFAULT_ASPECT_RATIO = 0.5625

        const val DEFAULT_CIRCLE_ASPECT_RATIO: Double = 1.0

        /**
         * Width is 24 dp run through dpToPx with the given Context, so it is computed at call time
         * rather than held as a constant.
         */
        fun getDefaultPlayIconWidth(c: Context): Int {
            return 24f.dpToPx(c)
        }
    }
}
