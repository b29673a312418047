package com.velvadex.core.analytics

/**
 * Analytics surface used by features to track events, screens and user properties.
 */
interface FeatureAnalytics {
    fun trackEvent(
        name: String,
        params: Map<String, Any> = emptyMap(),
    )

    fun trackScreen(screenName: String)

    /**
     * Property values may be null here, unlike the trackEvent params.
     */
    fun setUserProperties(properties: Map<String, Any?>)
}
