/*
 * Provides the player UI option from playerOption of the ViewOptions that the DiModule resolves
 * under an empty-named key on every invocation.
 */
package com.zendevia.viewoptions

import com.zendevia.common.player.PlayerUiOption
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ViewOptionsPlayerUiOption(private val module: DiModule) : (ParametersHolder) -> PlayerUiOption {

    /**
     * The argument is unused, so callers with different parameters get the same result.
     */
    override fun invoke(it: ParametersHolder): PlayerUiOption {
        // Without a configured playerUiOption this returns PlayerOption.DEFAULT_PLAYER_UI_OPTION,
        // keeping the non-null return type.
        return module.provide(createKey("", ViewOptions::class.java), ParametersHolder())
            .playerOption
            .playerUiOption ?: PlayerOption.DEFAULT_PLAYER_UI_OPTION
    }

}
