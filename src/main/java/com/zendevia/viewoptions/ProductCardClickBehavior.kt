/*
 * Picks the product-card click action: an external link, or the product details view.
 */
package com.zendevia.viewoptions

sealed class ProductCardClickBehavior {

    data class OpenExternalLink(
        val launchFlags: Int = 0,
        val enterPip: Boolean = false,
    ) : ProductCardClickBehavior()

    object OpenProductDetails : ProductCardClickBehavior()
}
