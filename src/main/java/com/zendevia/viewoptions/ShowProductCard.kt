/*
 * Returns the player option's showProductCard flag from the module's ViewOptions, treating null as
 * true so product cards show unless disabled.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ShowProductCard(private val module: DiModule) : (ParametersHolder) -> Boolean {
    override fun invoke(it: ParametersHolder): Boolean =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.showProductCard
            ?: true
}
