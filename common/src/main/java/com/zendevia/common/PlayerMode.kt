/*
 * Single-value enum; an unset player mode resolves to null, not to this value.
 */
package com.zendevia.common

/**
 * The SDK's player modes; only the one that this library names is listed.
 */
enum class PlayerMode {
    FULL_BLEED_MODE
}
