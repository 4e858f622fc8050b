/*
 * Reads the chat style from the unnamed ViewOptions in the module. It ignores its own parameters
 * and passes a fresh ParametersHolder, so ViewOptions must be registered before this is invoked,
 * or provide throws IllegalStateException.
 */
package com.zendevia.viewoptions

import com.zendevia.common.chat.ChatStyle
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ChatStyleProvider(private val module: DiModule) : (ParametersHolder) -> ChatStyle? {
    /**
     * No fallback style is applied, so consumers receive null when chatStyle is unset.
     */
    override fun invoke(it: ParametersHolder): ChatStyle? =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).chatOption.chatStyle
}
