/*
 * Returns the player option's enablePipMode flag from the module's ViewOptions, with a null flag
 * read as false.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class EnablePipMode(private val module: DiModule) : (ParametersHolder) -> Boolean {
    override fun invoke(it: ParametersHolder): Boolean =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.enablePipMode ?: false
}
