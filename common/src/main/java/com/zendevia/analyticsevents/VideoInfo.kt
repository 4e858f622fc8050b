package com.zendevia.analyticsevents

/**
 * The video that an event, such as a share, is about.
 */
class VideoInfo
