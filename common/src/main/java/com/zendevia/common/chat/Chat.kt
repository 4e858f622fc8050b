package com.zendevia.common.chat

/**
 * Custom chat settings.
 */
class ChatStyle

/**
 * Custom pinned message settings.
 */
class PinMessageStyle
