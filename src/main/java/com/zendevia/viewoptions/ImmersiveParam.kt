/*
 * Carries top and bottom control insets as integers, both zero unless given.
 */
package com.zendevia.viewoptions

data class ImmersiveParam(
    val topControlsInset: Int = 0,
    val bottomControlsInset: Int = 0,
)
