/*
 * Returns the share URL callback set on the ViewOptions player option, or
 * PlayerOption.DEFAULT_CUSTOM_SHARE_URL_CALLBACK when none is set.
 */
package com.zendevia.viewoptions

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class ShareUrlCustomCallBack(private val module: DiModule) :
    (ParametersHolder) -> (suspend (String, VideoInfo) -> String) {
    /**
     * Ignores its argument; the returned suspend function must run in a coroutine.
     */
    override fun invoke(it: ParametersHolder): suspend (shareUrl: String, videoInfo: VideoInfo) -> String =
        module.provide(createKey("", ViewOptions::class.java), ParametersHolder()).playerOption.shareUrlCustomCallBack
            ?: PlayerOption.DEFAULT_CUSTOM_SHARE_URL_CALLBACK
}
