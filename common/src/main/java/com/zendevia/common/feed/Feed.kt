/*
 * Feed settings: where the videos come from, which way items run, padding, and where the title
 * goes.
 */
package com.zendevia.common.feed

/**
 * The source of the videos that a feed shows.
 */
sealed class FeedResource {
    object Discovery : FeedResource()
}

enum class FeedLayout {
    HORIZONTAL,
    VERTICAL
}

/**
 * Padding added around the feed.
 */
class FeedPadding

enum class FeedTitlePosition {
    NESTED
}
