/*
 * Builds analytics events for the loyalty enrollment flow and hands each one to an
 * AnalyticsManager as a generic event, made of an event name and a key-value payload. Implementers
 * supply the manager and a Screen. Every default method stamps the payload's "screen_name" with
 * that screen's rawValue, so an implementer reports all its events under one screen. The timing
 * methods subtract a caller-supplied start time from SystemClock.elapsedRealtime, so that start
 * must be read from the same clock.
 */
package com.velvadex.android.loyalty.analytics

import android.os.Parcelable
import android.os.SystemClock
import com.velvadex.android.analytics.AnalyticsManager
import kotlinx.parcelize.Parcelize

interface LoyaltyAnalytics {

    val analyticsManager: AnalyticsManager

    val screen: Screen

    /**
     * Each subclass passes the same string as rawValue and returns it again as sectionName; the
     * payloads here read only rawValue, so editing one string without the other makes the two
     * names disagree.
     */
    sealed class Screen(val rawValue: String) : Parcelable {
        abstract val sectionName: String

        @Parcelize
        class WhatsNewFragment : Screen("loyal_whats_new_interstitial") {
            override val sectionName: String
                get() = "loyal_whats_new_interstitial"
        }

        @Parcelize
        class LoyaltyZipCodeFragment : Screen("loyal_zip_gate") {
            override val sectionName: String
                get() = "loyal_zip_gate"
        }

        @Parcelize
        class LoyaltyUARewardLockerFragment : Screen("loyal_pilot_enroll") {
            override val sectionName: String
                get() = "loyal_pilot_enroll"
        }

        @Parcelize
        class LoyaltyCongratulationsFragment : Screen("loyal_pilot_enroll_success") {
            override val sectionName: String
                get() = "loyal_pilot_enroll_success"
        }

        @Parcelize
        class LoyaltyFailureInterstitialFragment : Screen("loyal_pilot_waitlist_success") {

            override val sectionName: String
                get() = "loyal_pilot_waitlist_success"
        }

        @Parcelize
        class LoyaltyJoinWaitingListFragment : Screen("loyal_pilot_waitlist") {

            override val sectionName: String
                get() = "loyal_pilot_waitlist"
        }
    }

    fun screenViewed(
        startTime: Long,
        entrypoint: String
    ) {

        // elapsedRealtime is monotonic and keeps counting through device sleep, so a wall-clock
        // change cannot skew the result; for example, startTime 10_000 and a current reading of
        // 13_500 give 3500 milliseconds on screen.
        val totalTime = SystemClock.elapsedRealtime() - startTime

        val payload = mapOf(
            "screen_name" to screen.rawValue,
            "time_on_screen" to totalTime,
            "entry_point" to entrypoint
        )

        analyticsManager.trackGenericEvent(
            "screen_viewed",
            payload,
        )
    }
    
    /**
     * Sends the same "screen_viewed" event as screenViewed, but the payload has no "entry_point"
     * key at all rather than an empty one.
     */
    fun screenViewedWhatsNew(
        startTime: Long
    ) {

        val totalTime = SystemClock.elapsedRealtime() - startTime

        val payload = mapOf(
            "screen_name" to screen.rawValue,
            "time_on_screen" to totalTime
        )

        analyticsManager.trackGenericEvent(
            "screen_viewed",
            payload,
        )
    }


    fun buttonTapped(
        buttonName: String,
        userAction: String,
        destinationUri: String?,
        destinationUrl: String?
    ) {

        // The map's type is Map<String, String?>, so a null destinationUri or destinationUrl stays
        // in the payload as a key with a null value instead of being dropped.
        val payload = mapOf(
            "screen_name" to screen.rawValue,
            "button_name" to buttonName,
            "user_action" to userAction,
            "destination_uri" to destinationUri,
            "destination_url" to destinationUrl,
        )

        analyticsManager.trackGenericEvent(
            "button_tapped",
            payload,
        )
    }

    /**
     * A swipe dismissal carries the same "dismissed" action as closeButtonTapped, so consumers can
     * tell the two apart only by the event name, "screen_closed" here versus "button_tapped".
     */
    fun screenClosedOnSwipeDown() {
        val payload = mapOf(
            "screen_name" to screen.rawValue,
            "user_action" to "dismissed"
        )

        analyticsManager.trackGenericEvent(
            "screen_closed",
            payload,
        )
    }

    fun closeButtonTapped() {
        val payload = mapOf(
            "screen_name" to screen.rawValue,
            "user_action" to "dismissed",
            "button_name" to "x"
        )

        analyticsManager.trackGenericEvent(
            "button_tapped",
            payload,
        )
    }

    /**
     * The button name here is "<", while waitListBackButtonTapped reports "back_button" for the
     * same "back" action, so the two back taps land under different button names.
     */
    fun backButtonTapped() {
        val payload = mapOf(
            "screen_name" to screen.rawValue,
            "user_action" to "back",
            "button_name" to "<"
        )

        analyticsManager.trackGenericEvent(
            "button_tapped",
            payload,
        )
    }

    fun trackButtonTapForWhatsNew(
        buttonName: String,
        userAction: String
    ) {

        val payload = mapOf(
            "screen_name" to screen.rawValue,
            "button_name" to buttonName,
            "user_action" to userAction,
        )

        analyticsManager.trackGenericEvent(
            "button_tapped",
            payload,
        )
    }

    fun inputFieldTapped(
        fieldName: String
    ) {
        val payload = mapOf(
            "screen_name" to screen.rawValue,
            "field_name" to fieldName,
        )

        analyticsManager.trackGenericEvent(
            "input_field_tapped",
            payload,
        )
    }

    /**
     * The field name is fixed to "email", and the caller's errorResponse text is sent unchanged.
     */
    fun enteredInvalidEmail(errorResponse: String) {

        val payload = mapOf(
            "screen_name" to screen.rawValue,
            "field_name" to "email",
            "error_response" to errorResponse
        )

        analyticsManager.trackGenericEvent(
            "entry_error",
            payload,
        )
    }

    /**
     * The payload holds only the screen name; the event name alone records that enrollment
     * happened.
     */
    fun screenedEnrolledLoyalty() {

        val payload = mapOf(
            "screen_name" to screen.rawValue,
        )

        analyticsManager.trackGenericEvent(
            "user_enrolled_loyalty",
            payload,
        )
    }

    /**
     * Mirrors screenedEnrolledLoyalty, with the event name "user_enrolled_waitlist" recording the
     * waitlist outcome instead.
     */
    fun userEnrolledWaitList() {

        val payload = mapOf(
            "screen_name" to screen.rawValue,
        )

        analyticsManager.trackGenericEvent(
            "user_enrolled_waitlist",
            payload,
        )
    }

    fun waitListBackButtonTapped() {

        val payload = mapOf(
            "screen_name" to screen.rawValue,
            "button_name" to "back_button",
            "user_action" to "back",
        )

        analyticsManager.trackGenericEvent(
            "button_tapped",
            payload,
        )
    }
}
