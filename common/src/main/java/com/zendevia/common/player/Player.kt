/*
 * Player settings types. Most option classes have a private constructor and an empty Builder, so
 * build is the only way to get one. Each build returns a new object, and these objects are
 * compared by identity. PlayerUiOption gathers five of them. Its Builder keeps each one in a
 * nullable field, its setters chain through apply, and build passes the current fields to the
 * constructor.
 */
package com.zendevia.common.player

enum class FeedCompleteAction {
    DISMISS
}

enum class ScrollingOrientation {
    HORIZONTAL,
    VERTICAL
}

enum class ShareButtonPosition {
    MORE_MENU
}

class LivestreamCountDownOption private constructor() {
    class Builder {
        fun build() = LivestreamCountDownOption()
    }
}

class ActionButtonOption private constructor() {
    class Builder {
        fun build() = ActionButtonOption()
    }
}

class VideoDetailsOption private constructor() {
    class Builder {
        fun build() = VideoDetailsOption()
    }
}

class CloseButtonOption private constructor() {
    class Builder {
        fun build() = CloseButtonOption()
    }
}

class PipButtonOption private constructor() {
    class Builder {
        fun build() = PipButtonOption()
    }
}

class MuteButtonOption private constructor() {
    class Builder {
        fun build() = MuteButtonOption()
    }
}

class PlaybackButtonOption private constructor() {
    class Builder {
        fun build() = PlaybackButtonOption()
    }
}

/**
 * Options of the player's controls. Null means the control keeps the player's own look.
 */
class PlayerUiOption private constructor(
    val videoDetailsOption: VideoDetailsOption?,
    val closeButtonOption: CloseButtonOption?,
    val pipButtonOption: PipButtonOption?,
    val muteButtonOption: MuteButtonOption?,
    val playbackButtonOption: PlaybackButtonOption?,
) {
    /**
     * All fields start null, and the setters assign without checks, so passing null clears a value
     * that was set earlier.
     */
    class Builder {
        private var videoDetailsOption: VideoDetailsOption? = null
        private var closeButtonOption: CloseButtonOption? = null
        private var pipButtonOption: PipButtonOption? = null
        private var muteButtonOption: MuteButtonOption? = null
        private var playbackButtonOption: PlaybackButtonOption? = null

        fun videoDetailsOption(videoDetailsOption: VideoDetailsOption?) = apply { this.videoDetailsOption = videoDetailsOption }
        fun closeButtonOption(closeButtonOption: CloseButtonOption?) = apply { this.closeButtonOption = closeButtonOption }
        fun pipButtonOption(pipButtonOption: PipButtonOption?) = apply { this.pipButtonOption = pipButtonOption }
        fun muteButtonOption(muteButtonOption: MuteButtonOption?) = apply { this.muteButtonOption = muteButtonOption }
        fun playbackButtonOption(playbackButtonOption: PlaybackButtonOption?) = apply { this.playbackButtonOption = playbackButtonOption }
        /**
         * Build hands over the references held at that moment. Later setter calls on this Builder
         * do not change options that were already built, so one Builder can build many times.
         */
        fun build() = PlayerUiOption(videoDetailsOption, closeButtonOption, pipButtonOption, muteButtonOption, playbackButtonOption)
    }
}
