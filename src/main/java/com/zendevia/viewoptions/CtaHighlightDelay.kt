/*
 * Returns the CTA highlight delay from the module's ViewOptions, or 2.0 in CtaOption's default
 * unit type when unset, one unit less than CtaDelayProvider's 3.0 fallback.
 */
package com.zendevia.viewoptions

import com.zendevia.common.cta.CtaDelay
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class CtaHighlightDelay(private val module: DiModule) : (ParametersHolder) -> CtaDelay {
    override fun invoke(it: ParametersHolder): CtaDelay =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).ctaOption.ctaHighlightDelay
            ?: CtaDelay(2.0f, CtaOption.DEFAULT_CTA_DELAY_UNIT_TYPE)
}
