package com.zendevia.viewoptions

/**
 * Only Builder can create instances. The fields are declared nullable, yet build always passes the
 * non-null values Builder holds, so an option made here never has a null field.
 */
class StoryBlockOption private constructor(
    val showFullScreenIcon: Boolean?,
    val enableAutoPlay: Boolean?,
    val enableAutoPause: Boolean?,
    val usedOnJetpackCompose: Boolean?,
    val isSmallSizeInCompact: Boolean?,
    val handleAppearanceManually: Boolean?,
    val immersiveParam: ImmersiveParam?,
    val enableVerticalSwipe: Boolean?,
    val isArrowButtonVisible: Boolean?
) {

    companion object {
        const val DEFAULT_IS_SHOW_FULL_SCREEN_ICON = true
        const val DEFAULT_STORY_BLOCK_OPTION_ENABLE_AUTO_PLAY = true
        const val DEFAULT_STORY_BLOCK_ENABLE_AUTO_PAUSE = false
        const val DEFAULT_USED_ON_JETPACK_COMPOSER = false
        const val DEFAULT_IS_SMALL_SIZE_IN_COMPACT = false
        const val DEFAULT_HANDLE_APPEARANCE_MANUALLY = false
        /**
         * This is one shared ImmersiveParam instance. Every Builder that never calls
         * setImmersiveParam hands this same object to its option.
         */
        val DEFAULT_IMMERSIVE_PARAM: ImmersiveParam = ImmersiveParam(0)
        const val DEFAULT_ENABLE_VERTICAL_SWIPE = false
        const val DEFAULT_IS_ARROW_BUTTON_VISIBLE = true
    }

    class Builder {

        /**
         * Each option starts at its DEFAULT_* constant, so an option that is never set still gets
         * a value and build needs no null check.
         */
        private var showFullScreenIcon: Boolean = DEFAULT_IS_SHOW_FULL_SCREEN_ICON
        private var enableAutoPlay: Boolean = DEFAULT_STORY_BLOCK_OPTION_ENABLE_AUTO_PLAY
        private var enableAutoPause: Boolean = DEFAULT_STORY_BLOCK_ENABLE_AUTO_PAUSE
        private var usedOnJetpackCompose: Boolean = DEFAULT_USED_ON_JETPACK_COMPOSER
        private var isSmallSizeInCompact: Boolean = DEFAULT_IS_SMALL_SIZE_IN_COMPACT
        private var handleAppearanceManually: Boolean = DEFAULT_HANDLE_APPEARANCE_MANUALLY
        private var immersiveParam: ImmersiveParam = DEFAULT_IMMERSIVE_PARAM
        private var enableVerticalSwipe: Boolean = DEFAULT_ENABLE_VERTICAL_SWIPE
        private var isArrowButtonVisible: Boolean = DEFAULT_IS_ARROW_BUTTON_VISIBLE

        /**
         * Whether the full screen icon is shown
         */
        fun showFullScreenIcon(
            showFullScreenIcon: Boolean
        ): Builder {
            this.showFullScreenIcon = showFullScreenIcon
            return this
        }

        /**
         * Should Story start playing automatically
         */
        fun enableAutoPlay(enableAutoPlay: Boolean): Builder {
            this.enableAutoPlay = enableAutoPlay
            return this
        }

        /**
         * Like the other setters, this returns this for chaining, and a repeated call overwrites
         * the earlier value.
         */
        fun enableAutoPause(enableAutoPause: Boolean): Builder {
            this.enableAutoPause = enableAutoPause
            return this
        }

        /**
         * Whether should Story consider render on JetpackCompose or not
         */
        fun usedOnJetpackCompose(usedOnJetpackCompose: Boolean): Builder {
            this.usedOnJetpackCompose = usedOnJetpackCompose
            return this
        }

        /**
         * According to the design, sometimes Story stays in collapse size.
         */
        fun enableSmallSizeInCompact(isSmallSize: Boolean): Builder {
            // The setter name differs from the field it writes: enableSmallSizeInCompact stores
            // into isSmallSizeInCompact.
            this.isSmallSizeInCompact = isSmallSize
            return this
        }

        /**
         * If true, SDK ignore view's appearance capability for storyBlock. Otherwise, SDK consider
         * the presentation of storyBlock automatically.
         * For the usage scenario of list such as RecyclerView or ListView.
         */
        fun handleAppearanceManually(handleAppearanceManually: Boolean): Builder {
            this.handleAppearanceManually = handleAppearanceManually
            return this
        }

        /**
         * If StoryBlock should consider immersive setting, use custom settings.
         */
        fun setImmersiveParam(immersiveParam: ImmersiveParam): Builder {
            this.immersiveParam = immersiveParam
            return this
        }

        /**
         * Whether vertical swipe is enabled on the Story view or not
         */
        fun enableVerticalSwipe(enableVerticalSwipe: Boolean): Builder {
            this.enableVerticalSwipe = enableVerticalSwipe
            return this
        }

        /**
         * Whether should arrow button be shown in story or not
         */
        fun isArrowButtonVisible(isArrowButtonVisible: Boolean): Builder {
            this.isArrowButtonVisible = isArrowButtonVisible
            return this
        }

        /**
         * Builder state is read at call time. Calling build again after more setters gives a
         * second option, and an option already built keeps the values it got.
         */
        fun build(): StoryBlockOption {
            return StoryBlockOption(
                showFullScreenIcon = showFullScreenIcon,
                enableAutoPlay = enableAutoPlay,
                enableAutoPause = enableAutoPause,
                usedOnJetpackCompose = usedOnJetpackCompose,
                isSmallSizeInCompact = isSmallSizeInCompact,
                handleAppearanceManually = handleAppearanceManually,
                immersiveParam = immersiveParam,
                enableVerticalSwipe = enableVerticalSwipe,
                isArrowButtonVisible = isArrowButtonVisible
            )
        }
    }
}
