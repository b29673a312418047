package com.velvadex.android.analytics

/**
 * A list row whose being seen is reported: it gives the event and attributes of its view.
 */
interface Trackable {
    fun toViewTrackingModel(): ViewTrackingSession?
}
