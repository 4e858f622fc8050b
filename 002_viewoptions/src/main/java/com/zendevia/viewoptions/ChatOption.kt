package com.zendevia.viewoptions

import com.zendevia.common.chat.ChatStyle

class ChatOption private constructor(
    val chatStyle: ChatStyle? = null
) {
    class Builder {
        private var chatStyle: ChatStyle? = null

        fun chatStyle(chatStyle: ChatStyle?): Builder {
            this.chatStyle = chatStyle
            return this
        }

        /**
         * A null chatStyle is passed through as is, and each call returns a new instance.
         */
        fun build(): ChatOption {
            return ChatOption(chatStyle)
        }
    }
}
