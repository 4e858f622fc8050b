/*
 * Turns the nullable showShareButton of the unnamed ViewOptions' player settings into a plain
 * Boolean. The incoming parameters are ignored, and the module lookup throws IllegalStateException
 * when no ViewOptions is registered.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ShareButtonVisibleProvider(private val module: DiModule) : (ParametersHolder) -> Boolean {
    /**
     * The share button is shown unless playerOption.showShareButton is explicitly false.
     */
    override fun invoke(it: ParametersHolder): Boolean =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.showShareButton
            ?: PlayerOption.DEFAULT_SHOW_SHARE_BUTTON
}
