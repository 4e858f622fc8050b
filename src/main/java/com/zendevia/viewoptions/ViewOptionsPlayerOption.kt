/*
 * Factory function returning the whole PlayerOption of the ViewOptions resolved from the DI
 * module, with no defaults applied to its fields.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ViewOptionsPlayerOption(private val module: DiModule) : (ParametersHolder) -> PlayerOption {

    override fun invoke(it: ParametersHolder): PlayerOption {
        return module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption
    }

}
