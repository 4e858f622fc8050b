/*
 * Returns the feed resource from the ViewOptions base option, not the player option, with no
 * fallback, so a null resource reaches the caller unchanged.
 */
package com.zendevia.viewoptions

import com.zendevia.common.feed.FeedResource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class FeedResourceProvider(private val module: DiModule) : (ParametersHolder) -> FeedResource? {
    override fun invoke(it: ParametersHolder): FeedResource? =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).baseOption.feedResource
}
