/*
 * Factory function exposing the player mode from the resolved ViewOptions, passing null through
 * when none is set instead of choosing a default.
 */
package com.zendevia.viewoptions

import com.zendevia.common.PlayerMode
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ViewOptionsPlayerModeOrNull(private val module: DiModule) : (ParametersHolder) -> PlayerMode? {

    override fun invoke(it: ParametersHolder): PlayerMode? {
        return module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.playerMode
    }

}
