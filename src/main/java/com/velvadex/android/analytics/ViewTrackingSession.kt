package com.velvadex.android.analytics

/**
 * The view event of one tracked row: its name and the attributes sent with it.
 */
class ViewTrackingSession {
    var eventName: String? = null
    var attributes: Map<String, Any?>? = null
}
