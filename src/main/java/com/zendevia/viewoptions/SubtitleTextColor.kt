/*
 * Returns the player option's subtitle text color from the module's ViewOptions as an Int, or
 * PlayerOption.DEFAULT_SUBTITLE_TEXT_COLOR when none is set.
 */
package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class SubtitleTextColor(private val module: DiModule) : (ParametersHolder) -> Int {
    // Falls back to opaque white.
    override fun invoke(it: ParametersHolder): Int =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.subtitleTextColor
            ?: PlayerOption.DEFAULT_SUBTITLE_TEXT_COLOR
}
