package com.velvadex.android.analytics

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvadex.android.common.MmfLogger
import com.ua.dalnelia.analytics.AnalyticsCallback
import io.uacf.core.interfaces.UacfClientEventsCallback
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Forwards the device SDK's analytics events (both its client events and its own analytics
 * callback) to the app's AnalyticsManager. DeviceManagerWrapper hands it to DeviceManager.Builder.
 */
@Singleton
class DeviceManagerAnalyticsWrapper @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : UacfClientEventsCallback, AnalyticsCallback {

    override fun trackEvent(type: String?, attributes: Map<String, Any?>?) {
        type?.let { analyticsManager.trackGenericEvent(it, attributes) }
    }

    override fun reportEvent(eventName: String?, eventDataObject: Any?) {
        reportEvent(eventName, eventDataObject, null)
    }

    /**
     * The date is dropped; an event without a name is not tracked.
     */
    override fun reportEvent(eventName: String?, eventDataObject: Any?, time: Date?) {
        eventName?.let { analyticsManager.trackGenericEvent(it, convertAttributes(eventDataObject)) }
    }

    /**
     * Flattens the SDK's attribute object into a map through a JSON tree; a failure is logged and
     * the event goes out without attributes.
     */
    private fun convertAttributes(attributes: Any?): Map<String, Any?>? {
        return try {
            Gson().toJsonTree(attributes)?.let {
                Gson().fromJson<Map<String, Any?>>(it, object : TypeToken<Map<String, Any?>>() {}.type)
            }
        } catch (e: Exception) {
            MmfLogger.debug(DeviceManagerAnalyticsWrapper::class.java, "Failed to convert device event attributes: " + e.message)
            null
        }
    }
}
