/*
 * Resolves ViewOptions from the module per call and returns the player option's arrow-button flag,
 * or true when the flag is null.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ArrowButtonVisible(private val module: DiModule) : (ParametersHolder) -> Boolean {
    override fun invoke(it: ParametersHolder): Boolean =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.isArrowButtonVisible
            ?: true
}
