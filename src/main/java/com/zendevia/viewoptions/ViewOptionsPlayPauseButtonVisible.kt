/*
 * Factory function deciding whether the play/pause button is visible by combining the story
 * block's auto-play flag with the player's own button setting.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ViewOptionsPlayPauseButtonVisible(private val module: DiModule) : (ParametersHolder) -> Boolean {

    override fun invoke(it: ParametersHolder): Boolean {

        val enableAutoPlay = module.provide(createKey("", ViewOptions::class.java), ParametersHolder())
            .storyBlockOption
            .enableAutoPlay ?: true

        // A null auto-play flag counts as true; only with auto-play on does
        // showPlayPauseButtonInVideo matter. For example, auto-play false with the button setting
        // false still yields true.
        return if (enableAutoPlay) {
            module.provide(createKey("", ViewOptions::class.java), ParametersHolder())
                .playerOption
                .showPlayPauseButtonInVideo ?: true
        } else {
            true
        }

    }
}
