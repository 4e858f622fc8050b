/*
 * Resolves the share button position from the unnamed ViewOptions in the module and ignores its
 * own parameters. It throws IllegalStateException if no ViewOptions is registered. MORE_MENU is
 * the enum's only value, so set and unset options give the same position.
 */
package com.zendevia.viewoptions

import com.zendevia.common.player.ShareButtonPosition
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ShareButtonPositionProvider(private val module: DiModule) : (ParametersHolder) -> ShareButtonPosition {
    /**
     * An unset shareButtonPosition falls back to PlayerOption's default, so callers always get a
     * position.
     */
    override fun invoke(it: ParametersHolder): ShareButtonPosition =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.shareButtonPosition
            ?: PlayerOption.DEFAULT_SHARE_BUTTON_POSITION
}
