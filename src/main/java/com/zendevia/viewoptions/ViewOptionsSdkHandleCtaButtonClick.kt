/*
 * Factory function telling whether the SDK itself handles CTA button clicks, taken from the player
 * option of the resolved ViewOptions.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ViewOptionsSdkHandleCtaButtonClick(private val module: DiModule) : (ParametersHolder) -> Boolean {

    override fun invoke(it: ParametersHolder): Boolean {
        // A null setting defaults to true, so the SDK handles clicks unless the option says
        // otherwise.
        return module.provide(createKey("", ViewOptions::class.java), ParametersHolder())
            .playerOption
            .sdkHandleCtaButtonClick ?: true
    }

}
