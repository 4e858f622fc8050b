/*
 * Returns the player option's ignoreContentRatioMismatch flag from the module's ViewOptions; when
 * the flag is null the mismatch is not ignored (false).
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class IgnoreContentRatioMismatch(private val module: DiModule) : (ParametersHolder) -> Boolean {
    override fun invoke(it: ParametersHolder): Boolean =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.ignoreContentRatioMismatch
            ?: false
}
