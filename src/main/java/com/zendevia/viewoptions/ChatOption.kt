package com.zendevia.viewoptions

import com.zendevia.common.chat.ChatStyle
import com.zendevia.common.chat.PinMessageStyle

/**
 * The chat and pinned message options for the [Player]
 *
 * @property chatStyle for custom chat settings. The default themes are defined in [DefaultChatStyle].
 * @property pinMessageStyle for custom pinned message settings. The default themes are defined in [DefaultPinMessageStyle].
 */
class ChatOption private constructor(
    val chatStyle: ChatStyle? = null,
    val pinMessageStyle: PinMessageStyle? = null
) {

    /**
     * Both styles start as null and build() passes them through unchanged, so null means the style
     * was not set.
     */
    class Builder {
        private var chatStyle: ChatStyle? = null
        private var pinMessageStyle: PinMessageStyle? = null

        fun chatStyle(chatStyle: ChatStyle?) = apply { this.chatStyle = chatStyle }
        fun pinMessageStyle(pinMessageStyle: PinMessageStyle?) = apply { this.pinMessageStyle = pinMessageStyle }
        /**
         * A null chatStyle is passed through as is, and each call returns a new instance.
         */
        fun build() = ChatOption(chatStyle, pinMessageStyle)
    }
}
