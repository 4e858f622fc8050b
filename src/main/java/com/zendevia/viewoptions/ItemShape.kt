package com.zendevia.viewoptions

/**
 * value tags the shape as "custom" or "circle"; Circle is a single object, so == and is both match
 * it.
 */
sealed class ItemShape(val value: String) {

    /**
     * Custom shape for the feed item.
     *
     * @param roundedCorner if true, the feed item will have a rounded corner.
     * @param roundedCornerRadius the radius of the rounded corner.
     * @param aspectRatio the aspect ratio of the feed item in decimal.
     */
    data class Custom(
        val roundedCorner: Boolean? = null,
        val roundedCornerRadius: Int? = null,
        val aspectRatio: Double? = null
    ) : ItemShape("custom")

    /**
     * Circle shape for the feed item.
     */
    object Circle : ItemShape("circle")
}
