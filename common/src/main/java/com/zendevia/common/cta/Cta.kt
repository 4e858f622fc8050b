/*
 * Call-to-action timing and style types; a delay pairs an amount with its unit and is compared by
 * value.
 */
package com.zendevia.common.cta

/**
 * How long to wait, in [unit]s, before the call to action changes.
 */
data class CtaDelay(val value: Float, val unit: CtaDelayUnit)

enum class CtaDelayUnit {
    SECONDS
}

/**
 * Custom call to action button settings.
 */
class CtaStyle
