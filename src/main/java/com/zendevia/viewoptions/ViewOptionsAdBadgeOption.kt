/*
 * Acts as a factory function that resolves ViewOptions from the DI module and returns its ad badge
 * option unchanged.
 */
package com.zendevia.viewoptions

import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ViewOptionsAdBadgeOption(private val module: DiModule) : (ParametersHolder) -> AdBadgeOption {

    override fun invoke(it: ParametersHolder): AdBadgeOption {
        // ViewOptions is fetched from the module on each invoke and not cached here.
        return module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).adBadgeOption
    }

}
