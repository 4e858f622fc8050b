package com.zendevia.viewoptions

import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdOption
import com.zendevia.common.feed.FeedResource

/**
 * Options for modifying the look of the views.
 *
 * [layoutOption] options for look of the main layout.
 * [titleOption] options for look of the title.
 * [playerOption] options for look of the player.
 * [ctaOption] options for look of the Call To Actions.
 * [chatOption] options for look of the chat.
 * [storyBlockOption] options for look of the story block.
 * [adOption] options for look of the ad view.
 * [adBadgeOption] options for look of the ad badge overlay.
 * [baseOption] options for general look of the views.
 * [playerDeckOption] options for look of the player deck.
 * [playerDeckProductOption] options for look of the player deck product.

 */
class ViewOptions private constructor(
    val layoutOption: LayoutOption = LayoutOption.Builder().build(),
    val titleOption: TitleOption = TitleOption.Builder().build(),
    val playerOption: PlayerOption = PlayerOption.Builder().build(),
    val ctaOption: CtaOption = CtaOption.Builder().build(),
    val chatOption: ChatOption = ChatOption.Builder().build(),
    val adOption: AdOption = AdOption.Builder().build(),
    val adBadgeOption: AdBadgeOption = AdBadgeOption.Builder().build(),
    val baseOption: BaseOption = BaseOption.Builder().build(),
    val storyBlockOption: StoryBlockOption = StoryBlockOption.Builder().build(),
    val playerDeckOption: PlayerDeckOption = PlayerDeckOption.Builder().build(),
    val playerDeckProductOption: PlayerDeckProductOption = PlayerDeckProductOption.light(),
) {
    /**
     * The constructor is private, so this builder is the only way to create ViewOptions. Each
     * field starts from the same default the constructor declares, so any option left unset keeps
     * its default look. Each Builder creates its own fresh default options when it is constructed.
     */
    class Builder {
        private var layoutOption: LayoutOption = LayoutOption.Builder().build()
        private var titleOption: TitleOption = TitleOption.Builder().build()
        private var playerOption: PlayerOption = PlayerOption.Builder().build()
        private var ctaOption: CtaOption = CtaOption.Builder().build()
        private var chatOption: ChatOption = ChatOption.Builder().build()
        private var adOption: AdOption = AdOption.Builder().build()
        private var adBadgeOption: AdBadgeOption = AdBadgeOption.Builder().build()
        private var baseOption: BaseOption = BaseOption.Builder().build()
        private var storyBlockOption: StoryBlockOption = StoryBlockOption.Builder().build()
        private var playerDeckOption: PlayerDeckOption = PlayerDeckOption.Builder().build()
        private var playerDeckProductOption: PlayerDeckProductOption = PlayerDeckProductOption.light()

        /**
         * Each setter replaces the whole option and returns this builder so calls can be chained.
         * Calling the same setter twice keeps only the last value.
         */
        fun layoutOption(layoutOption: LayoutOption) =
            apply { this.layoutOption = layoutOption }

        fun titleOption(titleOption: TitleOption) =
            apply { this.titleOption = titleOption }

        fun playerOption(playerOption: PlayerOption) =
            apply { this.playerOption = playerOption }

        fun ctaOption(ctaOption: CtaOption) =
            apply { this.ctaOption = ctaOption }

        fun chatOption(chatOption: ChatOption) =
            apply { this.chatOption = chatOption }

        fun adOption(adOption: AdOption) =
            apply { this.adOption = adOption }

        fun adBadgeOption(adBadgeOption: AdBadgeOption) =
            apply { this.adBadgeOption = adBadgeOption }

        fun baseOption(baseOption: BaseOption) =
            apply { this.baseOption = baseOption }

        fun storyBlockOption(storyBlockOption: StoryBlockOption) =
            apply { this.storyBlockOption = storyBlockOption }

        fun playerDeckOption(playerDeckOption: PlayerDeckOption) =
            apply { this.playerDeckOption = playerDeckOption }

        fun playerDeckProductOption(playerDeckProductOption: PlayerDeckProductOption) =
            apply { this.playerDeckProductOption = playerDeckProductOption }

        /**
         * Arguments are passed by name, so their order here need not match the constructor's
         * parameter order. Building does not reset the builder, so build() can be called again and
         * yields another ViewOptions holding the same option instances.
         */
        fun build() = ViewOptions(
            baseOption = baseOption,
            playerOption = playerOption,
            ctaOption = ctaOption,
            layoutOption = layoutOption,
            adOption = adOption,
            adBadgeOption = adBadgeOption,
            titleOption = titleOption,
            storyBlockOption = storyBlockOption,
            playerDeckOption = playerDeckOption,
            chatOption = chatOption,
            playerDeckProductOption = playerDeckProductOption,
        )
    }

    companion object {
        val DEFAULT_FEED_RESOURCE = FeedResource.Discovery
    }
}
