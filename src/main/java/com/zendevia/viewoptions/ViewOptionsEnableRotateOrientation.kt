/*
 * Factory function reporting whether player orientation rotation is enabled, read from the player
 * option of the ViewOptions resolved from the module.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ViewOptionsEnableRotateOrientation(private val module: DiModule) : (ParametersHolder) -> Boolean {

    override fun invoke(it: ParametersHolder): Boolean {
        // An unset (null) flag counts as false.
        return module.provide(createKey("", ViewOptions::class.java), ParametersHolder())
            .playerOption
            .enableRotateOrientation ?: false
    }

}
