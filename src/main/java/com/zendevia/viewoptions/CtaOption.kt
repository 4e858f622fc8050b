/*
 * Bundles optional call-to-action settings into read-only properties built through a chainable
 * Builder; each setter stores its value and returns the builder, and build passes the stored
 * values to the private constructor.
 */
package com.zendevia.viewoptions

import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.cta.CtaDelayUnit
import com.zendevia.common.cta.CtaStyle

class CtaOption private constructor(
    val ctaDelay: CtaDelay? = null,
    val ctaMode: CtaMode? = null,
    val ctaHighlightDelay: CtaDelay? = null,
    val ctaStyle: CtaStyle? = null
) {

    enum class CtaMode {
        FULL_WIDTH,
        COMPACT,
        SIZE_TO_FIT
    }

    class Builder {
        private var ctaDelay: CtaDelay? = null
        private var ctaMode: CtaMode? = null
        private var ctaHighlightDelay: CtaDelay? = null
        private var ctaStyle: CtaStyle? = null

        fun ctaDelay(ctaDelay: CtaDelay?): Builder {
            this.ctaDelay = ctaDelay
            return this
        }

        fun ctaMode(ctaMode: CtaMode?): Builder {
            this.ctaMode = ctaMode
            return this
        }

        fun ctaHighlightDelay(ctaHighlightDelay: CtaDelay?): Builder {
            this.ctaHighlightDelay = ctaHighlightDelay
            return this
        }

        fun ctaStyle(ctaStyle: CtaStyle?): Builder {
            this.ctaStyle = ctaStyle
            return this
        }

        /**
         * Each call makes a new option from the builder's current values, so later setter calls
         * leave options already built unchanged.
         */
        fun build(): CtaOption {
            return CtaOption(
                ctaDelay,
                ctaMode,
                ctaHighlightDelay,
                ctaStyle
            )
        }
    }

    /**
     * build() never applies these defaults; a mode left unset stays null.
     */
    companion object {
        val DEFAULT_CTA_DELAY_UNIT_TYPE = CtaDelayUnit.SECONDS
        val DEFAULT_CTA_MODE = CtaMode.FULL_WIDTH
    }
}
