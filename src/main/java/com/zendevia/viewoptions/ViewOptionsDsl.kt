/*
 * Builds ViewOptions through nested receiver lambdas instead of chained builder calls. viewOptions
 * opens a ViewOptions.Builder, and each helper called inside it makes a fresh builder for one
 * option group, runs the caller's block on it, builds it and passes the result to the matching
 * setter on the enclosing builder. Player helpers nest the same way, so button and detail settings
 * are built before the player option that holds them is stored. Groups never touched keep the
 * defaults the enclosing builder already holds.
 */
package com.zendevia.viewoptions

import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdOption
import com.zendevia.common.player.ActionButtonOption
import com.zendevia.common.player.CloseButtonOption
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.player.MuteButtonOption
import com.zendevia.common.player.PipButtonOption
import com.zendevia.common.player.PlaybackButtonOption
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.common.player.VideoDetailsOption

/**
 * build runs only after the block returns, so every helper call made inside it is included; an
 * empty block gives all default groups.
 */
fun viewOptions(lambda: ViewOptions.Builder.() -> Unit): ViewOptions =
    ViewOptions.Builder().apply(lambda).build()

/**
 * Each call starts from a new LayoutOption.Builder, so calling it twice replaces the first result
 * whole: settings given only in the first block go back to defaults rather than merging.
 * crossinline stops a bare return in the block from exiting the caller.
 */
inline fun ViewOptions.Builder.layoutOptions(
    crossinline lambda: LayoutOption.Builder.() -> Unit,
) {
    layoutOption(LayoutOption.Builder().apply(lambda).build())
}

/**
 * The same replace-not-merge rule holds for this and every helper below.
 */
inline fun ViewOptions.Builder.titleOptions(
    crossinline lambda: TitleOption.Builder.() -> Unit,
) {
    titleOption(TitleOption.Builder().apply(lambda).build())
}

inline fun ViewOptions.Builder.playerOptions(
    crossinline lambda: PlayerOption.Builder.() -> Unit,
) {
    playerOption(PlayerOption.Builder().apply(lambda).build())
}

inline fun ViewOptions.Builder.storyBlockOptions(
    crossinline lambda: StoryBlockOption.Builder.() -> Unit,
) {
    storyBlockOption(StoryBlockOption.Builder().apply(lambda).build())
}

inline fun ViewOptions.Builder.playerDeckOptions(
    crossinline lambda: PlayerDeckOption.Builder.() -> Unit,
) {
    playerDeckOption(PlayerDeckOption.Builder().apply(lambda).build())
}

/**
 * Calling playerOptions again drops this result along with the rest of the earlier player group.
 */
inline fun PlayerOption.Builder.playerUiOptions(
    crossinline lambda: PlayerUiOption.Builder.() -> Unit,
) {
    playerUiOption(PlayerUiOption.Builder().apply(lambda).build())
}

/**
 * Despite the helper's name, the built value goes to videoDetailsOption.
 */
inline fun PlayerUiOption.Builder.playerDetailOptions(
    crossinline lambda: VideoDetailsOption.Builder.() -> Unit,
) {
    videoDetailsOption(VideoDetailsOption.Builder().apply(lambda).build())
}

inline fun PlayerUiOption.Builder.closeButtonOptions(
    crossinline lambda: CloseButtonOption.Builder.() -> Unit,
) {
    closeButtonOption(CloseButtonOption.Builder().apply(lambda).build())
}

inline fun PlayerUiOption.Builder.pipButtonOptions(
    crossinline lambda: PipButtonOption.Builder.() -> Unit,
) {
    pipButtonOption(PipButtonOption.Builder().apply(lambda).build())
}

inline fun PlayerUiOption.Builder.muteButtonOptions(
    crossinline lambda: MuteButtonOption.Builder.() -> Unit,
) {
    muteButtonOption(MuteButtonOption.Builder().apply(lambda).build())
}

inline fun PlayerUiOption.Builder.playbackButtonOptions(
    crossinline lambda: PlaybackButtonOption.Builder.() -> Unit,
) {
    playbackButtonOption(PlaybackButtonOption.Builder().apply(lambda).build())
}

/**
 * Action button settings are set on PlayerOption.Builder directly, not inside playerUiOptions.
 */
inline fun PlayerOption.Builder.actionButtonOptions(
    crossinline lambda: ActionButtonOption.Builder.() -> Unit,
) {
    actionButtonOption(ActionButtonOption.Builder().apply(lambda).build())
}

inline fun PlayerOption.Builder.livestreamCountDownOptions(
    crossinline lambda: LivestreamCountDownOption.Builder.() -> Unit,
) {
    livestreamCountDownOption(LivestreamCountDownOption.Builder().apply(lambda).build())
}

inline fun ViewOptions.Builder.ctaOptions(
    crossinline lambda: CtaOption.Builder.() -> Unit,
) {
    ctaOption(CtaOption.Builder().apply(lambda).build())
}

inline fun ViewOptions.Builder.chatOptions(
    crossinline lambda: ChatOption.Builder.() -> Unit,
) {
    chatOption(ChatOption.Builder().apply(lambda).build())
}

inline fun ViewOptions.Builder.adOptions(
    crossinline lambda: AdOption.Builder.() -> Unit,
) {
    adOption(AdOption.Builder().apply(lambda).build())
}

inline fun ViewOptions.Builder.adBadgeOptions(
    crossinline lambda: AdBadgeOption.Builder.() -> Unit,
) {
    adBadgeOption(AdBadgeOption.Builder().apply(lambda).build())
}

inline fun ViewOptions.Builder.baseOptions(
    crossinline lambda: BaseOption.Builder.() -> Unit,
) {
    // Order among helpers for different groups has no effect, since each setter writes only its
    // own field.
    baseOption(BaseOption.Builder().apply(lambda).build())
}
