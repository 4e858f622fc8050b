/*
 * Returns the product card click behavior from the module's ViewOptions player option, or
 * PlayerOption.DEFAULT_PRODUCT_CARD_CLICK_BEHAVIOR when it is unset, so the result is non-null.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ProductCardClickBehaviorProvider(private val module: DiModule) : (ParametersHolder) -> ProductCardClickBehavior {
    override fun invoke(it: ParametersHolder): ProductCardClickBehavior =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.productCardClickBehavior
            ?: PlayerOption.DEFAULT_PRODUCT_CARD_CLICK_BEHAVIOR
}
