package com.zendevia.viewoptions

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

/**
 * Alpha byte 0x66 is 102/255, about 40% opacity.
 */
internal class SubtitleBackgroundColor(private val module: DiModule) : (ParametersHolder) -> Int {
    // Falls back to a translucent dark grey (ARGB 0x66121212).
    override fun invoke(it: ParametersHolder): Int =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.subtitleBackgroundColor
            ?: PlayerOption.DEFAULT_SUBTITLE_BACKGROUND_COLOR
}
