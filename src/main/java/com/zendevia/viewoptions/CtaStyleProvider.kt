/*
 * Returns the CTA style from the module's ViewOptions as is; unlike most sibling providers it
 * applies no fallback, so callers must handle a null style.
 */
package com.zendevia.viewoptions

import com.zendevia.common.cta.CtaStyle
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class CtaStyleProvider(private val module: DiModule) : (ParametersHolder) -> CtaStyle? {
    override fun invoke(it: ParametersHolder): CtaStyle? =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).ctaOption.ctaStyle
}
