package com.zendevia.common

import android.content.Context
import kotlin.math.roundToInt

/**
 * Converts this many density-independent pixels to pixels for the display of [context].
 */
fun Float.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()
