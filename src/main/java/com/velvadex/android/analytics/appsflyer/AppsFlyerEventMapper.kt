package com.velvadex.android.analytics.appsflyer

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType

/**
 * Chooses which Amplitude events are mirrored to AppsFlyer and under which AppsFlyer name: a
 * successful sign-up, a successful login and a tap on a subscription. Every other event is not
 * mirrored ([map] answers null).
 */
object AppsFlyerEventMapper {

    data class Mapped(val name: String, val properties: Map<String, Any?>)

    fun map(eventName: String, properties: Map<String, Any?>?): Mapped? {
        val props = properties.orEmpty()
        return when (eventName) {
            "signup_attempted" -> if (succeeded(props["attempt_result"])) {
                Mapped(AFInAppEventType.COMPLETE_REGISTRATION, mapOf("screen_name" to props["screen_name"]))
            } else null
            "login_attempted" -> if (succeeded(props["attempt_result"])) {
                Mapped(AFInAppEventType.LOGIN, mapOf("screen_name" to props["screen_name"]))
            } else null
            "subscription_tapped" -> Mapped(
                AFInAppEventType.INITIATED_CHECKOUT,
                mapOf(
                    AFInAppEventParameterName.CONTENT_ID to props["subscription_id"],
                    "entry_point" to props["entry_point"],
                    "free_trial_status" to props["free_trial_status"]
                )
            )
            else -> null
        }
    }

    /** attempt_result is a single string or a list of them; "success" among them counts. */
    private fun succeeded(result: Any?): Boolean = when (result) {
        is String -> result == "success"
        is Collection<*> -> result.contains("success")
        else -> false
    }
}
