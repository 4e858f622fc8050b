/*
 * Yields the live-stream tap-to-enter hidden flag from the player options that the DI module
 * provides, defaulting to false.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

/**
 * Acts as a factory function of a ParametersHolder; each call looks ViewOptions up from the module
 * rather than caching the flag.
 */
internal class TapToEnterLiveStreamHidden(private val module: DiModule) : (ParametersHolder) -> Boolean {
    /**
     * The tap-to-enter prompt stays visible unless tapToEnterLiveStreamHidden is explicitly true.
     */
    override fun invoke(it: ParametersHolder): Boolean =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.tapToEnterLiveStreamHidden
            ?: false
}
