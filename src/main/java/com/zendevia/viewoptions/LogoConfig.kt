package com.zendevia.viewoptions

/**
 * Logo configuration for feed item logo view.
 */
sealed interface LogoConfig {
    /**
     * Both Logo cases return true and NoLogo returns false, so showLogo agrees with an is Logo
     * check.
     */
    val showLogo: Boolean
    /**
     * Sealed, so a when over LogoConfig that covers AggregatorLogo, CreatorLogo and NoLogo needs
     * no else branch.
     */
    sealed interface Logo : LogoConfig {
        val channelId: String
        val isClickable: Boolean

        /**
         * Show logo of an aggregator feed item.
         *
         * @param channelId The channel ID of a feed item.
         * @param isClickable Set to true to make the logo clickable. Default is true.
         */
        data class AggregatorLogo(
            override val channelId: String,
            override val isClickable: Boolean = true
        ) : Logo {
            override val showLogo: Boolean get() =  true
        }

        /**
         * Show logo of a creator feed item.
         *
         * @param channelId The channel ID of a feed item.
         * @param isClickable Set to true to make the logo clickable. Default is true.
         */
        data class CreatorLogo(
            override val channelId: String,
            override val isClickable: Boolean = true
        ) : Logo {
            override val showLogo: Boolean get() = true
        }
    }

    /**
     * No logo for the feed item.
     */
    object NoLogo : LogoConfig {
        override val showLogo: Boolean get() = false
    }
}
