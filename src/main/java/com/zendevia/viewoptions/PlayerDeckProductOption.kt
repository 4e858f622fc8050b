/*
 * Holds the eight colors for the product toggle and product items in the player deck. Because the
 * constructor is private, callers get an instance from the light() or dark() preset.
 */
package com.zendevia.viewoptions

import android.graphics.Color

/**
 * The defaults form the light palette. Color.parseColor runs on every construction, and the
 * six-digit #RRGGBB form always gives a fully opaque color.
 */
data class PlayerDeckProductOption private constructor(
    val toggleBackgroundColor: Int = Color.parseColor("#FFFFFF"),
    val toggleArrowColor: Int = Color.parseColor("#000000"),
    val itemBackgroundColor: Int = Color.parseColor("#FFFFFF"),
    val titleTextColor: Int = Color.parseColor("#000000"),
    val descriptionTextColor: Int = Color.parseColor("#000000"),
    val priceTextColor: Int = Color.parseColor("#000000"),
    val discountTextColor: Int = Color.parseColor("#B60000"),
    val originalPriceTextColor: Int = Color.parseColor("#6B6E73"),
) {
    companion object {
        fun light(): PlayerDeckProductOption =
            PlayerDeckProductOption()

        /**
         * Overrides all eight colors. #33000000 is black with alpha 0x33, which is 51 of 255, or
         * about 20% opacity.
         */
        fun dark(): PlayerDeckProductOption =
            PlayerDeckProductOption(
                toggleBackgroundColor = Color.parseColor("#33000000"),
                toggleArrowColor = Color.parseColor("#FFFFFF"),
                itemBackgroundColor = Color.parseColor("#232426"),
                titleTextColor = Color.parseColor("#FFFFFF"),
                descriptionTextColor = Color.parseColor("#FFFFFF"),
                priceTextColor = Color.parseColor("#FFFFFF"),
                discountTextColor = Color.parseColor("#FF4040"),
                originalPriceTextColor = Color.parseColor("#D3D7DC"),
            )
    }
}
