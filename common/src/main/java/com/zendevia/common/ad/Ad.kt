/*
 * These option types are made only through their builders, which take no settings and return a new
 * instance from each build.
 */
package com.zendevia.common.ad

/**
 * Options of the ad view.
 */
class AdOption private constructor() {
    class Builder {
        fun build() = AdOption()
    }
}

/**
 * Options of the ad badge overlay.
 */
class AdBadgeOption private constructor() {
    class Builder {
        fun build() = AdBadgeOption()
    }
}
