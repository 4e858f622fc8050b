/*
 * Factory function giving the player's logo configuration from the ViewOptions resolved out of the
 * DI module.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ViewOptionsLogoConfig(private val module: DiModule) : (ParametersHolder) -> LogoConfig {

    override fun invoke(it: ParametersHolder): LogoConfig {
        // When the player option carries no logoConfig, PlayerOption.DEFAULT_LOGO_CONFIG is
        // returned, so callers never get null.
        return module.provide(createKey("", ViewOptions::class.java), ParametersHolder())
            .playerOption
            .logoConfig ?: PlayerOption.DEFAULT_LOGO_CONFIG
    }

}
