/*
 * Factory function reporting whether subtitles are shown, read from the player option of the
 * ViewOptions resolved from the module.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ViewOptionsShowSubtitle(private val module: DiModule) : (ParametersHolder) -> Boolean {

    override fun invoke(it: ParametersHolder): Boolean {
        // A null setting means subtitles are shown.
        return module.provide(createKey("", ViewOptions::class.java), ParametersHolder())
            .playerOption
            .showSubtitle ?: true
    }

}
