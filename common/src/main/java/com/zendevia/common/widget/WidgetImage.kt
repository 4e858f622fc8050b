package com.zendevia.common.widget

/**
 * An image shown by a widget, such as a custom play or shopping bag icon.
 */
class WidgetImage
