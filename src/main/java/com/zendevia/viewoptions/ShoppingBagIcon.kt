/*
 * Chooses the shopping bag icon: the default one, or a custom image with an optional size pair.
 */
package com.zendevia.viewoptions

import com.zendevia.common.widget.WidgetImage

sealed class ShoppingBagIcon {
    object Default : ShoppingBagIcon()

    data class CustomIcon(
        val image: WidgetImage,
        val size: Pair<Int, Int>? = null,
    ) : ShoppingBagIcon()
}
