/*
 * Returns the feed-complete action set on the player option, read from the module's ViewOptions,
 * or PlayerOption.DEFAULT_FEED_COMPLETE_ACTION when it is null, so the result is never null.
 */
package com.zendevia.viewoptions

import com.zendevia.common.player.FeedCompleteAction
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class FeedCompleteActionProvider(private val module: DiModule) : (ParametersHolder) -> FeedCompleteAction {
    override fun invoke(it: ParametersHolder): FeedCompleteAction =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.feedCompleteAction
            ?: PlayerOption.DEFAULT_FEED_COMPLETE_ACTION
}
