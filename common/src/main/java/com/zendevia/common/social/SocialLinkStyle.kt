package com.zendevia.common.social

/**
 * Custom social button settings.
 */
class SocialLinkStyle
