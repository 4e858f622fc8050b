/*
 * Returns the player option's immersive-mode flag from the module's ViewOptions, treating an unset
 * flag as false so immersive mode stays off by default.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class EnableImmersiveMode(private val module: DiModule) : (ParametersHolder) -> Boolean {
    override fun invoke(it: ParametersHolder): Boolean =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.enableImmersiveMode
            ?: false
}
