/*
 * Supplies the livestream count-down setting as a function of ParametersHolder, resolving
 * ViewOptions from the DiModule under an empty-named key with a fresh ParametersHolder each time
 * it is invoked.
 */
package com.zendevia.viewoptions

import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

/**
 * The class caches nothing itself; every call goes back to the module for ViewOptions.
 */
internal class ViewOptionsLivestreamCountDownOption(private val module: DiModule) : (ParametersHolder) -> LivestreamCountDownOption {

    override fun invoke(it: ParametersHolder): LivestreamCountDownOption {
        // When livestreamCountDownOption is unset,
        // PlayerOption.DEFAULT_LIVESTREAM_COUNT_DOWN_OPTION is returned; the passed parameters are
        // never consulted.
        return module.provide(createKey("", ViewOptions::class.java), ParametersHolder())
            .playerOption
            .livestreamCountDownOption ?: PlayerOption.DEFAULT_LIVESTREAM_COUNT_DOWN_OPTION
    }

}
