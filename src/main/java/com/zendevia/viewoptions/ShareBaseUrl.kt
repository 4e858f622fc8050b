/*
 * Returns the share base URL from the module's ViewOptions player option, mapping null to an empty
 * string so the return type stays non-null.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ShareBaseUrl(private val module: DiModule) : (ParametersHolder) -> String {
    override fun invoke(it: ParametersHolder): String =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.shareBaseUrl
            ?: ""
}
