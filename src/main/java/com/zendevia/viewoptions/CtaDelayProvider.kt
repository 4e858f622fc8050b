/*
 * Resolves ViewOptions from the module per call and returns the CTA option's delay; a null delay
 * becomes 3.0 in the default unit type from CtaOption.
 */
package com.zendevia.viewoptions

import com.zendevia.common.cta.CtaDelay
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class CtaDelayProvider(private val module: DiModule) : (ParametersHolder) -> CtaDelay {
    override fun invoke(it: ParametersHolder): CtaDelay =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).ctaOption.ctaDelay
            ?: CtaDelay(3.0f, CtaOption.DEFAULT_CTA_DELAY_UNIT_TYPE)
}
