/*
 * Returns the CTA mode from the module's ViewOptions, substituting CtaOption.DEFAULT_CTA_MODE when
 * the CTA option holds no mode, so callers never get null.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class CtaModeProvider(private val module: DiModule) : (ParametersHolder) -> CtaOption.CtaMode {
    override fun invoke(it: ParametersHolder): CtaOption.CtaMode =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).ctaOption.ctaMode
            ?: CtaOption.DEFAULT_CTA_MODE
}
