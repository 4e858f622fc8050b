/*
 * Resolves the configured player mode from the ViewOptions that the DiModule provides, as a
 * function from ParametersHolder to a non-null PlayerMode.
 */
package com.zendevia.viewoptions

import com.zendevia.common.PlayerMode
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

/**
 * The incoming ParametersHolder is never read; the lookup passes a fresh empty one instead.
 */
internal class ViewOptionsPlayerMode(private val module: DiModule) : (ParametersHolder) -> PlayerMode {

    override fun invoke(it: ParametersHolder): PlayerMode {
        // Unlike ViewOptionsPlayerModeOrNull, an unset mode falls back to
        // PlayerOption.DEFAULT_PLAYER_MODE.
        return module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.playerMode
            ?: PlayerOption.DEFAULT_PLAYER_MODE
    }

}
