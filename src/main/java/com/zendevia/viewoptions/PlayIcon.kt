package com.zendevia.viewoptions

import com.zendevia.common.widget.WidgetImage

/**
 * Used to customize the play icon that is displayed on a Feed's thumbnail
 *
 */
sealed class PlayIcon {
    /**
     * Default carries no data; CustomIcon supplies its own WidgetImage.
     */
    object Default : PlayIcon()
    data class CustomIcon(val image: WidgetImage) : PlayIcon()
}
