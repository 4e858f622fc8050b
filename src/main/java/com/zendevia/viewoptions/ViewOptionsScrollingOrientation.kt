/*
 * Reads the scrolling orientation from playerOption of ViewOptions, looked up through the DiModule
 * with an empty-named key and a fresh ParametersHolder.
 */
package com.zendevia.viewoptions

import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

/**
 * The function's own argument is never used, so the result depends only on the module's
 * ViewOptions.
 */
internal class ViewOptionsScrollingOrientation(private val module: DiModule) : (ParametersHolder) -> ScrollingOrientation {

    override fun invoke(it: ParametersHolder): ScrollingOrientation {
        // Falls back to PlayerOption.DEFAULT_SCROLLING_ORIENTATION when none is set, so callers
        // never receive null.
        return module.provide(createKey("", ViewOptions::class.java), ParametersHolder())
            .playerOption
            .scrollingOrientation ?: PlayerOption.DEFAULT_SCROLLING_ORIENTATION
    }

}
