/*
 * Both reportEvent overloads end in the three-argument one, which drops events without a name and
 * does not use the date. Attributes go through a Gson round trip: the object becomes a JSON tree,
 * and the tree is read back as Map<String, Any>. Nested objects become nested maps, and numbers
 * become Double. If parsing fails, the event is still tracked, but with null attributes.
 */
package com.velvadex.android.gymworkouts.sdk

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvadex.android.analytics.AnalyticsManager
import com.fennora.core.util.Ln

import io.uacf.core.interfaces.UacfClientEventsCallback

import java.util.Date

import javax.inject.Inject

// Forwards client events of the gym workouts SDK to the app's analytics.
class GymWorkoutSdkAnalyticsBridge @Inject constructor() : UacfClientEventsCallback {

    @Inject lateinit var analyticsManager: AnalyticsManager

    override fun reportEvent(eventName: String?, attributes: Any?) {
        // Passes a null date, which the other overload does not read.
        reportEvent(eventName, attributes, null)
    }

    override fun reportEvent(eventName: String?, attributes: Any?, date: Date?) {
        // An event with a null name is not tracked.
        eventName?.let {
            analyticsManager.trackGenericEvent(it, convertAttributes(attributes))
        }
    }

    fun convertAttributes(attr: Any?): Map<String, Any>? {
        return try {
            // A null attr serializes to JsonNull, and reading that back yields a null map rather
            // than an exception.
            Gson().toJsonTree(attr)?.let {
                val type = object : TypeToken<Map<String, Any>>() {}.type
                Gson().fromJson(it, type)
            }
        } catch (e: Exception) {
            Ln.d(e, "Failed to parse client events attribute object into single level Map<String, String>.")
            null
        }
    }
}
