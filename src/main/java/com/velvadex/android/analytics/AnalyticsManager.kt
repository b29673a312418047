/*
 * Sends app analytics to Amplitude, Firebase Analytics, Comscore, AppsFlyer and Crashlytics from
 * one shared object. Amplitude is built asynchronously by installAmplitude, so until
 * amplitudeInitialized turns true, events go to pendingAmplitudeEventStore and a flush worker is
 * scheduled. Consent and session-timeout requests made before that point are parked in volatile
 * fields under consentLock and applied when the flag is set. The many track* helpers build
 * property maps, usually with the companion mapOf, and funnel into trackGenericEvent and then
 * sendAmplitudeEvent, which also feeds the debug cache and AppsFlyer. Cached user ids are
 * refreshed by populateUserIds and appended to every user-property update.
 */
package com.velvadex.android.analytics

import android.os.Bundle
import androidx.collection.ArrayMap
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.TrackingOptions
import com.amplitude.android.autocaptureOptions
import com.amplitude.common.Logger
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velvadex.android.analytics.appsflyer.AppsFlyerManager
import com.velvadex.android.analytics.queue.PendingAmplitudeEventFlusher
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.common.AnalyticsDebugCache
import com.velvadex.android.common.HashUtils
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.android.worker.AmplitudeQueueFlushWorker
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.internal.Precondition
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import io.uacf.core.app.UacfUserAccountDomain
import io.uacf.identity.sdk.UacfUserIdentitySdk
import java.util.HashMap
import java.util.Objects
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * One instance per injection graph holds the initialization flags, deferred settings and cached
 * ids that every caller shares.
 */
@Singleton
class AnalyticsManager @Inject
constructor() {

    // Background scope used to flush buffered Amplitude events.
    private val analyticsScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + dispatcherProvider.io()) }

    // Set to true only inside consentLock in installAmplitude, after the lateinit amplitude is
    // assigned. Every Amplitude call checks it first, because touching amplitude earlier throws
    // UninitializedPropertyAccessException. Volatile lets readers outside the lock see the change.
    @Volatile
    var amplitudeInitialized = false
    // Set to true only by initComscore, under consentLock, once the Comscore client is registered
    // and started.
    @Volatile
    var comscoreInitialized = false
    // Holds the latest consent requested before Amplitude was ready; a later request overwrites an
    // earlier one, and null means nothing is waiting.
    @Volatile
    private var pendingAmplitudeConsent: Boolean? = null
    @Volatile
    private var pendingComscoreConsent: Boolean? = null
    // Last session timeout requested before Amplitude was ready; it is applied and then cleared by
    // installAmplitude.
    @Volatile
    private var pendingSessionTimeout: Long? = null
    // Guards each check of an initialized flag together with its pending value, so an update
    // cannot slip in between setting the flag and draining and be lost.
    private val consentLock = Any()

    // Builds a fresh default TrackingOptions each time, so consenting again after a refusal drops
    // the earlier disableAdid. This must run only after amplitude is assigned.
    private fun applyAmplitudeConsent(consented: Boolean) {
        (amplitude.configuration as Configuration).trackingOptions = TrackingOptions().apply {
            if (!consented) disableAdid()
        }
    }

    fun clearAppsFlyerCustomerUserId() {
        appsFlyerManager.setCustomerUserId(null)
    }

    // After this, getUAIdAsMap adds no ids until populateUserIds fills the fields again.
    fun clearUaIds() {
        mmfUserId = null
        mfpUserId = null
        emailAddress = null
        ecommUserId = null
        uacfUserId = null
    }

    // Sends the literal string "null" for each attribution key, not a null value. Because it goes
    // through setAmplitudeUserProperties, it is dropped before init, and the cached ids are added
    // to it.
    fun clearUserProperties() {
        setAmplitudeUserProperties(
            mapOf(
                "utm_medium", "null",
                "utm_source", "null",
                "utm_content", "null",
                "deeplink_source", "null",
                "deeplink_value", "null"
            )
        )
    }

    // Every Amplitude event passes through here. Before init the event is queued instead, and the
    // flush worker is scheduled only when enqueue reports true. Queued events skip the debug cache
    // and the AppsFlyer mirror at this point.
    private fun sendAmplitudeEvent(
        eventName: String,
        properties: Map<String, Any?>?,
    ) {
        if (!amplitudeInitialized) {
            MmfLogger.debug(this::class.java, "amplitude not initialized. buffering event=$eventName")
            if (pendingAmplitudeEventStore.enqueue(eventName, properties)) {
                AmplitudeQueueFlushWorker.enqueue(context)
            }
            return
        }
        amplitude.track(eventName, properties)
        analyticsDebugCache.addAmplitudeEvent("event", eventName, properties)
        appsFlyerManager.mirrorAmplitudeEvent(eventName, properties)
    }

    // Screen views use the same buffering under the fixed name "screen_viewed". Once initialized,
    // a missing screen_name only logs a warning and the event is still sent.
    private fun sendAmplitudeScreen(properties: Map<String, Any?>) {
        if (!amplitudeInitialized) {
            MmfLogger.debug(this::class.java, "amplitude not initialized. buffering event=screen_viewed")
            if (pendingAmplitudeEventStore.enqueue("screen_viewed", properties)) {
                AmplitudeQueueFlushWorker.enqueue(context)
            }
            return
        }
        if (!properties.containsKey("screen_name")) {
            MmfLogger.warn(this::class.java, "Amplitude event=screen_viewed without screen_name")
        }
        // The label for the debug cache: {"screen_name": "home"} gives "home", a missing key gives
        // "", and a present key holding null gives null.
        val screenName = if (properties.containsKey("screen_name")) properties["screen_name"] as String? else ""
        amplitude.track("screen_viewed", properties)
        analyticsDebugCache.addAmplitudeEvent("view", screenName, properties)
        appsFlyerManager.mirrorAmplitudeEvent("screen_viewed", properties)
    }

    // Sets the minimum gap between sessions on the live configuration; callers reach it only once
    // Amplitude is built.
    private fun applySessionTimeout(ms: Long) {
        (amplitude.configuration as Configuration).minTimeBetweenSessionsMillis = ms
    }

    // Writes "1" or "0" to the persistent consent label of the publisher configuration that
    // initComscore registered. If no configuration is found for the id, the ?. skips the update.
    private fun applyComscoreConsent(consented: Boolean) {
        val value = if (consented) "1" else "0"
        Analytics.getConfiguration().getPublisherConfiguration(appConfig.comscorePublisherId)
            ?.addPersistentLabels(mutableMapOf(KEY_COMSCORE_USER_CONSENT to value))
    }

    // toString returns eventName, so concatenating a category in trackGenericEvent gives names
    // such as "account/registration".
    enum class EventCategory
    private constructor(val eventName: String) {

        ACCOUNT("account"),
        ACTIVITY_FEED("activity_feed"),
        CHALLENGES("challenges"),
        FRIEND_CHALLENGES("friend_challenges"),
        REPORT_PROBLEM("settings_report_problem"),
        MARKETING("marketing"),
        MEDIA("media"),
        SOCIAL("social"),
        RECORD_WORKOUT("record_workout"),
        LOG_WORKOUT("log_workout"),
        WORKOUT("workout"),
        USER("user"),
        GOAL("goals"),
        TRAINING_PLANS("training_plans"),
        ACTIONABLE_NOTIFICATION("actionable_notification"),
        INTENSITY("intensity"),
        WEEKLY_SUMMARY("weekly_summary"),
        ATLAS_INTENSITY_NO_MVP("intensity_no_mvp"),
        SETTINGS_PRIVACY("settings_privacy"),
        SENSOR("sensor"),
        WEAR("wear");

        override fun toString(): String {
            return eventName
        }
    }

    // Assigned only in installAmplitude; read it only after checking amplitudeInitialized.
    lateinit var amplitude: Amplitude

    @Inject
    lateinit var analyticsDebugCache: AnalyticsDebugCache

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @BaseApplicationQualifier
    @Inject
    lateinit var context: BaseApplication

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    @Inject
    lateinit var pendingAmplitudeEventFlusher: PendingAmplitudeEventFlusher

    @Inject
    lateinit var pendingAmplitudeEventStore: PendingAmplitudeEventStore

    @Inject
    lateinit var uacfIdentitySdk: UacfUserIdentitySdk

    @Inject
    lateinit var uacfSdkConfig: UacfSdkConfig

    @Inject
    lateinit var uacfSessionTracker : UacfSessionTracker

    @Inject
    lateinit var userManager: UserManager

    // Cached ids filled by populateUserIds and reset by clearUaIds. Of these, getUAIdAsMap reads
    // mmfUserId, uacfUserId and emailAddress.
    var emailAddress: String? = null
    var mfpUserId: String? = null
    var mmfUserId: String? = null
    var uacfUserId: String? = null
    var ecommUserId: String? = null

    // Must run off the main thread, as Precondition.isInBackground requires. installAmplitude
    // switches to the main dispatcher to build the client, so updateTrackingInfo runs afterwards
    // and can reach Amplitude if setup succeeded.
    suspend fun initAsync() {
        Precondition.isInBackground()
        MmfLogger.debug(this::class.java, "Init Analytics SDKs..")
        installAmplitude()
        updateTrackingInfo()
    }
    // Registers the publisher with an empty consent label and starts Comscore. It then sets the
    // flag and applies any consent that arrived earlier, under the same lock as
    // updateComscoreConsent.
    fun initComscore() {
        val publisherConfig = PublisherConfiguration.Builder()
            .publisherId(appConfig.comscorePublisherId)
            .persistentLabels(mutableMapOf(KEY_COMSCORE_USER_CONSENT to ""))
            .build()
        Analytics.getConfiguration().addClient(publisherConfig)
        Analytics.start(context)
        // Drain under the consent lock, as installAmplitude does.
        synchronized(consentLock) {
            comscoreInitialized = true
            pendingComscoreConsent?.let {
                applyComscoreConsent(it)
                pendingComscoreConsent = null
            }
        }
    }

    // mmfUserId follows the current user and is null when signed out. When the identity SDK has no
    // cached user, the uacf, email, mfp and ecomm fields keep whatever values they already hold.
    private fun populateUserIds() {
        val muser: User? = userManager.currentUser
        mmfUserId = muser?.id
        val id = uacfIdentitySdk.cachedUser
        if (id != null) {
            uacfUserId = id.userId?.toString()
            emailAddress = id.primaryEmail
            for (uacfAccountLink in id.userAccountLinks) {
                if (uacfAccountLink != null) {
                    when (uacfAccountLink.domain) {
                        // If several links share a domain, the last one in the list wins.
                        UacfUserAccountDomain.MFP -> mfpUserId = uacfAccountLink.domainUserId
                        UacfUserAccountDomain.ECOMM_NA -> ecommUserId = uacfAccountLink.domainUserId
                        else -> MmfLogger.debug(
                            this::class.java,
                            "No op for uacfAccountLink.domain"
                        )
                    }
                } else {
                    // A null link is reported with a NullPointerException that is built only for
                    // the report and is never thrown.
                    MmfLogger.reportError(
                        this::class.java,
                        "Using Identity SDK; User $uacfUserId has no account link",
                        NullPointerException("Using Identity SDK; User $uacfUserId has no account link")
                    )
                }
            }
        }
    }

    // Adds the cached ids to the caller's own map, so the caller sees them afterwards, and those
    // keys overwrite matching keys. Unlike events, user properties are not buffered: before init
    // they are dropped with an error log.
    fun setAmplitudeUserProperties(
        properties: MutableMap<String, Any?>,
    ) {
        if (!amplitudeInitialized) {
            MmfLogger.error(this::class.java, "amplitude not initialized.")
            return
        }
        properties.putAll(getUAIdAsMap())
        amplitude.identify(properties)
        analyticsDebugCache.addAmplitudeEvent("user_properties", "User Properties Update", properties)
    }

    // Only ids that are not null are added. For example, with mmfUserId "42" and the others null,
    // the result is {"mmf_user_id": "42"}.
    private fun getUAIdAsMap(): MutableMap<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        if (mmfUserId != null) {
            map["mmf_user_id"] = mmfUserId
        }
        if (uacfUserId != null) {
            map["uacf_user_id"] = uacfUserId
        }
        if (emailAddress != null) {
            map["email"] = emailAddress
        }
        return map
    }

    // Shares the "performance_monitor" event with trackWorkoutFinishToSaveElapsedTime; the "type"
    // key tells the two apart.
    fun trackAppLaunchToRecordElapsedTime(duration: Long) {
        val properties: MutableMap<String, Any?> = HashMap()
        properties["type"] = "app_launch"
        properties["duration"] = duration
        trackGenericEvent("performance_monitor", properties)
    }

    fun trackAtlasBatteryStat(batteryLevel: Int) {
        trackEventForFirebase(
            "atlas_battery_stat",
            "Battery Level",
            batteryLevel.toString()
        )
    }

    // When e.message is null, trackEventForFirebase drops the pair and the event is logged with no
    // parameters.
    fun trackAuthenticationFailure(authenticationType: String?, e: Exception) {
        trackEventForFirebase("authentication_result", authenticationType, e.message)
    }

    fun trackAuthenticationSuccess(authenticationType: String?) {
        trackEventForFirebase("authentication_result", authenticationType, "SUCCESS")
    }

    // This and the other signup_attempted senders differ only in attempt_result (a list or
    // "success") and in user_type ("account_exists" here, "new" for trackSignupAttempted*).
    fun trackCompleteAccountFlowSignupAttempted(
        attemptResults: List<String?>?,
        screenName: String?,
    ) {
        trackGenericEvent(
            "signup_attempted",
            mapOf(
                "attempt_result", attemptResults,
                "user_type", "account_exists",
                "screen_name", screenName
            )
        )
    }

    fun trackCompleteAccountFlowSignupAttemptedSuccess(screenName: String?) {
        trackGenericEvent(
            "signup_attempted",
            mapOf(
                "attempt_result", "success",
                "user_type", "account_exists",
                "screen_name", screenName
            )
        )
    }

    fun trackContactSupportTapped(screenName: String?) {
        trackGenericEvent(
            "contact_support_tapped",
            mapOf("user_type", "existing", "screen_name", screenName)
        )
    }

    fun trackDeviceConnected(manufacturer: String?, model: String?) {
        trackGenericEvent(
            "device_connected",
            mapOf(
                "connected_sensor_manufacture", manufacturer,
                "connected_sensor_model", model
            )
        )
    }

    fun sendDeviceConnectionAttemptedEvent(deviceType: String) {
        trackGenericEvent(
            "device_connection_attempted",
            mapOf("device_type", deviceType)
        )
    }

    // Null or empty campaigns are skipped. Otherwise the AnalyticsManagerBranchCampaignProperties
    // value is passed as the property map.
    fun sendBranchCampaign(campaign: String?) {
        if (!campaign.isNullOrEmpty()) {
            trackGenericEvent("branch_io_session_started", AnalyticsManagerBranchCampaignProperties(campaign))
        }
    }

    // @JvmOverloads gives Java callers the one- and two-argument forms. A parameter is added only
    // when both keyName and value are not null.
    @JvmOverloads
    fun trackEventForFirebase(
        eventName: String?,
        keyName: String? = null,
        value: String? = null,
    ) {
        val params: MutableMap<String, String?> = HashMap()
        if (keyName != null && value != null) {
            params[keyName] = value
        }
        trackEventForFirebase(eventName, params)
    }

    // Keys and values are cut to 100 characters by truncateStringForFirebase; the event name is
    // not cut. A null eventName makes the !! throw NullPointerException.
    fun trackEventForFirebase(eventName: String?, map: Map<String, String?>?) {
        val params = Bundle()
        if (map != null) {
            for (key in map.keys) {
                val truncatedKey = truncateStringForFirebase(key)
                val truncatedValue = truncateStringForFirebase(map[key])
                params.putString(truncatedKey, truncatedValue)
            }
        }
        firebaseAnalytics.logEvent(eventName!!, params)
    }

    fun trackForgotPasswordTapped(screenName: String?) {
        trackGenericEvent(
            "forgot_pw_tapped",
            mapOf("user_type", "existing", "screen_name", screenName)
        )
    }

    fun trackGenericEvent(eventCategory: EventCategory, action: String, label: String?) {
        trackGenericEvent(eventCategory, action, label, null)
    }

    /**
     * @deprecated - use the other method without mapping
     */
    @Deprecated("")
    fun trackGenericEvent(
        eventCategory: EventCategory,
        action: String,
        label: String?,
        mapping: Map<String, Any?>?,
    ) {
        // Dimensions go in first and mapping is merged after them, so mapping keys replace them.
        // For example, trackRegistrationSuccess's "event" = "registration_success" replaces
        // "action_event". The Amplitude name is category/action, such as "account/registration".
        val properties: MutableMap<String, Any?> =
            createDimensions(eventCategory.toString(), action, label)
        if (mapping != null) {
            properties.putAll(mapping)
        }
        sendAmplitudeEvent(eventCategory.toString() + "/" + action, properties)
    }

    fun trackGenericEvent(action: String) {
        trackGenericEvent(action, null)
    }

    // The action is used as the Amplitude event name as given, and mapping may be null.
    fun trackGenericEvent(action: String, mapping: Map<String, Any?>?) {
        sendAmplitudeEvent(action, mapping)
    }

    fun trackImageSaved() {
        trackGenericEvent(
            "image_downloaded",
            mapOf("screen_name", "edit_photo")
        )
    }

    // Sent as user properties, not as an event, after writing "event" into the caller's map.
    fun trackInitializationEvent(properties: MutableMap<String, Any?>) {
        properties["event"] = "init_cd_event"
        setAmplitudeUserProperties(properties)
    }

    // Logged to Firebase with an empty parameter bundle.
    fun trackLocationManagerGpsHealthCheck() {
        trackEventForFirebase("location_manager_health_check", null, null)
    }

    fun trackLocationManagerGpsReset() {
        trackEventForFirebase("location_manager_gps_reset", null, null)
    }

    // Overwrites four keys in the caller's map before sending, so caller values for those keys are
    // lost.
    fun trackLogWorkout(properties: MutableMap<String, Any?>) {
        properties["event"] = "log_workout"
        properties["screen_name"] = "log_workout"
        properties["action"] = "save_workout"
        properties["category"] = "log_workout"
        trackGenericEvent("workout_logged", properties)
    }

    // Wraps the single result in a list so both overloads send attempt_result in the same list
    // shape.
    fun trackLoginAttempted(attemptResult: String, screenName: String?) {
        val localList: MutableList<String> = ArrayList()
        localList.add(attemptResult)
        trackLoginAttempted(localList, screenName)
    }

    fun trackLoginAttempted(attemptResults: List<String?>?, screenName: String?) {
        trackGenericEvent(
            "login_attempted",
            mapOf(
                "attempt_result", attemptResults,
                "user_type", "existing",
                "screen_name", screenName
            )
        )
    }

    fun trackLoginTapped(userType: String?, screenName: String?) {
        trackGenericEvent(
            "login_tapped", mapOf(
                "user_type", userType,
                "screen_name", screenName
            )
        )
    }

    // The event name is chosen by the caller. Null arguments still appear as keys with null values
    // in the map.
    fun trackMvpPurchaseEvent(
        eventName: String,
        entryPoint: String?,
        subscriptionType: String?,
        freeTrialStatus: Boolean,
        freeTrialDuration: Int?,
        subscriptionID: String?
    ) {
        trackGenericEvent(
            eventName, mapOf(
                "entry_point", entryPoint,
                "subscription_type", subscriptionType,
                "free_trial_status", freeTrialStatus,
                "free_trial_duration", freeTrialDuration,
                "subscription_id", subscriptionID
            )
        )
    }

    fun trackMvpUpsellEvent(eventName: String, entryPoint: String?) {
        trackGenericEvent(
            eventName,
            mapOf("entry_point", entryPoint)
        )
    }

    fun trackMvpUpsellEvent(
        eventName: String, entryPoint: String?, screenTitle: String?,
        freeTrialStatus: Boolean, freeTrialDuration: Int?
    ) {
        trackGenericEvent(
            eventName, mapOf(
                "entry_point", entryPoint,
                "screen_name", screenTitle,
                "free_trial_status", freeTrialStatus,
                "free_trial_duration", freeTrialDuration
            )
        )
    }

    fun trackMvpViewEvent(
        eventName: String,
        screenTitle: String?,
        entryPoint: String?,
        freeTrialStatus: Boolean,
        freeTrialDuration: Int?,
        freeTrialUpsellFrequency: Int?,
        upsellVersion: Int
    ) {
        // mapOf keeps null values, so a null freeTrialDuration is sent as "free_trial_duration"
        // with a null value.
        val properties: MutableMap<String, Any?> = mapOf(
            "screen_name", screenTitle,
            "entry_point", entryPoint,
            "free_trial_status", freeTrialStatus,
            "free_trial_duration", freeTrialDuration,
            "upsell_frequency", freeTrialUpsellFrequency,
            "upsell_version", upsellVersion
        )
        if (freeTrialUpsellFrequency != null) {
            properties.put("upsell_frequency", freeTrialUpsellFrequency)
        }
        trackGenericEvent(eventName, properties)
    }

    // A null trackingString leaves the Firebase event without parameters.
    fun trackPendingWorkoutProcessor(trackingString: String?) {
        trackEventForFirebase("pending_workout_processor_result", "result", trackingString)
    }

    // attributes_edited is always present, even as null; picture_updated appears only when it is
    // not null. trackProfileEdited below follows the same rule.
    fun trackProfileEditDismissed(
        attributesEdited: List<String?>?,
        pictureUpdated: String?,
    ) {
        val properties: MutableMap<String, Any?> = HashMap()
        properties["attributes_edited"] = attributesEdited
        if (pictureUpdated != null) {
            properties["picture_updated"] = pictureUpdated
        }
        trackGenericEvent("profile_edit_dismissed", properties)
    }

    fun trackProfileEdited(
        attributesEdited: List<String?>?,
        pictureUpdated: String?,
    ) {
        val properties: MutableMap<String, Any?> = HashMap()
        properties["attributes_edited"] = attributesEdited
        if (pictureUpdated != null) {
            properties["picture_updated"] = pictureUpdated
        }
        trackGenericEvent("profile_edited", properties)
    }

    // Sent as "account/registration" with label "success", and the caller's "event" replaces the
    // default dimension.
    fun trackRegistrationSuccess(properties: MutableMap<String, Any?>) {
        properties["event"] = "registration_success"
        trackGenericEvent(EventCategory.ACCOUNT, "registration", "success", properties)
    }

    fun trackResetPasswordAttempted(
        resetPwResult: String?,
        screenName: String?
    ) {
        trackGenericEvent(
            "reset_pw_attempted",
            mapOf(
                "attempt_result", resetPwResult,
                "user_type", "existing",
                "screen_name", screenName
            )
        )
    }

    @JvmOverloads
    fun trackShareTapped(screenName: String?, workoutPrivacy: String? = null) {
        // mapOf returns a mutable ArrayMap, which is what allows workout_privacy to be added
        // afterwards.
        val properties = mapOf("screen_name", screenName)
        if (workoutPrivacy != null) {
            properties["workout_privacy"] = workoutPrivacy
        }
        trackGenericEvent("share_tapped", properties)
    }

    fun trackSignupAttempted(
        errorCodes: List<String?>?,
        screenName: String?,
    ) {
        trackGenericEvent(
            "signup_attempted",
            mapOf(
                "attempt_result", errorCodes,
                "user_type", "new",
                "screen_name", screenName
            )
        )
    }

    fun trackSignupAttemptedSuccess(screenName: String?) {
        trackGenericEvent(
            "signup_attempted",
            mapOf(
                "attempt_result", "success",
                "user_type", "new",
                "screen_name", screenName
            )
        )
    }

    // The label is an empty string, not null, and the caller's "event" value replaces
    // "action_event".
    fun trackSocialAddFriend(properties: MutableMap<String, Any?>) {
        properties["event"] = "social_add_friends"
        trackGenericEvent(
            EventCategory.SOCIAL,
            "invite_friend",
            "",
            properties
        )
    }

    fun trackSocialFriendRequest(properties: MutableMap<String, Any?>) {
        properties["event"] = "friend_request"
        trackGenericEvent(
            EventCategory.SOCIAL,
            "mmf_user_added_as_friend",
            "",
            properties
        )
    }

    // A null story sends nothing. Age counts whole days with Joda Days.daysBetween, so a story
    // published 36 hours ago gives 1. The type argument becomes the event name.
    fun sendSocialAnalytics(activityStory: ActivityStory?, type: String, screen: String?) {
        if (activityStory != null) {
            val now = DateTime()
            val daysAgo = DateTime(activityStory.published)
            val days = Days.daysBetween(daysAgo, now)
            val properties: MutableMap<String, Any?> = HashMap()
            properties["screen_name"] = screen
            properties["likes"] = activityStory.likeCount
            properties["comments"] = activityStory.commentCount
            properties["photos"] = activityStory.attachmentCount
            properties["story_age_in_days"] = days.days
            trackGenericEvent(type, properties)
        }
    }

    // Sent as "account/mvp_purchased" with label "failed"; a null reason is sent as a null value.
    fun trackTransactionFailed(reason: String?) {
        val properties = mapOf("reason", reason)
        trackGenericEvent(EventCategory.ACCOUNT, "mvp_purchased", "failed", properties)
    }

    fun trackUserProperties(properties: MutableMap<String, Any?>) {
        setAmplitudeUserProperties(properties)
    }

    // A null screen name sends nothing.
    fun trackView(screenName: String?) {
        if (screenName != null) {
            sendAmplitudeScreen(
                mapOf("screen_name", screenName)
            )
        }
    }

    // properties is merged after screen_name, so a "screen_name" key inside properties replaces
    // the argument.
    fun trackView(screenName: String?, properties: Map<String, Any?>?) {
        if (screenName != null) {
            val map = mapOf("screen_name", screenName)
            if (properties != null) {
                map.putAll(properties)
            }
            sendAmplitudeScreen(map)
        }
    }

    fun trackWorkoutFinishToSaveElapsedTime(duration: Long) {
        val properties: MutableMap<String, Any?> = HashMap()
        properties["type"] = "workout_finished"
        properties["duration"] = duration
        trackGenericEvent("performance_monitor", properties)
    }

    fun trackWorkoutSyncAttempted(properties: Map<String, Any?>?) {
        trackGenericEvent("workout_sync_attempted", properties)
    }

    // The value is always recorded first. If Amplitude is ready, it is applied at once and
    // cleared; otherwise installAmplitude applies it later. Holding the lock means either this
    // call sees the flag set, or the init block sees the pending value.
    fun updateAmplitudeConsent(consented: Boolean) {
        // Defer under the same lock installAmplitude's init block takes.
        synchronized(consentLock) {
            pendingAmplitudeConsent = consented
            if (amplitudeInitialized) {
                applyAmplitudeConsent(consented)
                pendingAmplitudeConsent = null
            }
        }
    }

    // Follows the same record-then-apply pattern as updateAmplitudeConsent, keyed on
    // comscoreInitialized.
    fun updateComscoreConsent(consented: Boolean) {
        // Applied under the lock that initComscore's drain also takes.
        synchronized(consentLock) {
            pendingComscoreConsent = consented
            if (comscoreInitialized) {
                applyComscoreConsent(consented)
                pendingComscoreConsent = null
            }
        }
    }

    // Before init only the latest value is kept, and installAmplitude applies it. After init it is
    // applied directly and nothing is stored.
    fun setSessionTimeout(ms: Long) {
        synchronized(consentLock) {
            if (amplitudeInitialized) {
                applySessionTimeout(ms)
            } else {
                MmfLogger.debug(
                    this::class.java,
                    "amplitude not initialized. deferring sessionTimeout=$ms"
                )
                pendingSessionTimeout = ms
            }
        }
    }

    // Refreshes the cached ids on every call. While Amplitude is not ready, its user id is skipped
    // here; installAmplitude sets it from currentUserRef instead.
    fun updateTrackingInfo() {
        val user = userManager.currentUser
        populateUserIds()
        if (user != null) {
            firebaseCrashlytics.setCustomKey("userName", user.username)
            firebaseCrashlytics.setUserId(user.id)
            if (amplitudeInitialized) {
                amplitude.setUserId(user.id)
            }
            appsFlyerManager.setCustomerUserId(user.id)
        } else {
            if (amplitudeInitialized) {
                amplitude.setUserId(null)
            }
            appsFlyerManager.setCustomerUserId(null)
        }
    }

    // Builds the client on the main dispatcher. The key is chosen by whether the saved API
    // environment key equals "prod". A null key makes requireNonNull throw, and the catch then
    // leaves amplitudeInitialized false, so events keep being buffered.
    internal suspend fun installAmplitude() {
        withContext(dispatcherProvider.main()) {
            try {
                val key = appConfig.getAmplitudeKey(uacfSdkConfig.savedApiEnvironmentKey == "prod")
                val id = userManager.currentUserRef?.id
                amplitude = Amplitude(
                    Configuration(
                        Objects.requireNonNull(key),
                        context,
                        locationListening = true,
                        autocapture = autocaptureOptions { sessions }
                    )
                )
                amplitude.setUserId(id)
                if (!appConfig.isRelease) {
                    amplitude.logger.logMode = Logger.LogMode.DEBUG
                }
                // Set the flag and drain under consentLock, the lock updateAmplitudeConsent and
                // setSessionTimeout also take.
                synchronized(consentLock) {
                    amplitudeInitialized = true
                    pendingAmplitudeConsent?.let {
                        applyAmplitudeConsent(it)
                        pendingAmplitudeConsent = null
                    }
                    pendingSessionTimeout?.let {
                        applySessionTimeout(it)
                        pendingSessionTimeout = null
                    }
                }

                // Started only after the flag is set, so new events go straight to track while the
                // backlog is flushed in the background.
                drainPendingAmplitudeEvents()
            } catch (e: Exception) {
                MmfLogger.reportError(AnalyticsManager::class.java, "Amplitude failed to setup.", e)
            }
        }
    }

    // For example, ACCOUNT, "registration", "success" gives {category: "account", event:
    // "action_event", action: "registration", label: "success"}.
    private fun createDimensions(
        eventCategory: String?, action: String?,
        label: String?,
    ): MutableMap<String, Any?> {
        return mapOf(
            "category", eventCategory,
            "event", "action_event",
            "action", action,
            "label", label
        )
    }

    // Waits until the client is built, records the device id and current user id with the store,
    // and then flushes. A failure is logged and does not cancel analyticsScope.
    private fun drainPendingAmplitudeEvents() {
        analyticsScope.launch {
            try {
                amplitude.isBuilt.await()
                pendingAmplitudeEventStore.rememberIdentity(amplitude.getDeviceId(), userManager.currentUserRef?.id)
                pendingAmplitudeEventFlusher.flush()
            } catch (e: Exception) {
                MmfLogger.error(
                    AnalyticsManager::class.java,
                    "failed to flush buffered Amplitude events",
                    e
                )
            }
        }
    }

    companion object {
        /**
         * The same label key is registered empty by initComscore and later set to "1" or "0" by
         * applyComscoreConsent.
         */
        const val KEY_COMSCORE_USER_CONSENT = "cs_ucfr"
        const val KEY_ANALYTICS_DEBUG_ENABLED = "key_analytics_debug_enabled"
        const val KEY_ANALYTICS_DEBUG_SNACKBAR = "key_analytics_debug_snackbar"
        const val KEY_ANALYTICS_DEBUG_AMPLITUDE_EVENTS = "key_analytics_debug_amplitude_events"
        const val KEY_ANALYTICS_DEBUG_OVERLAY = "key_analytics_debug_overlay"

        /**
         * Inside this class it takes precedence over Kotlin's mapOf and reads alternating keys and
         * values. An odd count fails the require with IllegalArgumentException, and a key that is
         * not a String throws ClassCastException. A repeated key keeps the later value. For
         * example, ("a", 1, "b", null) gives {a=1, b=null}.
         */
        @JvmStatic
        fun mapOf(vararg pairs: Any?): MutableMap<String, Any?> {
            require(pairs.size % 2 == 0) { "Arguments must be passed in pairs." }

            val map = ArrayMap<String, Any?>(pairs.size / 2)

            var index = 0
            while (index < pairs.size) {
                map.put(pairs[index] as String, pairs[index + 1])
                index += 2
            }

            return map
        }

        /**
         * Parses the md5 string of userId as a base-16 number and takes it modulo totalCohorts, so
         * a given userId always maps to the same letter. With 4 cohorts, index 2 gives "C". A zero
         * or negative count makes BigInteger.mod throw ArithmeticException.
         */
        @JvmStatic
        fun calculateFeatureTestCohort(userId: String?, totalCohorts: Int): String? {
            require(
                totalCohorts <= 26
            ) { "Too many total cohorts" }

            val cohortIndex: Int = HashUtils
                .md5(userId)
                .toBigInteger(16)
                .mod(totalCohorts.toBigInteger())
                .toInt()

            return "ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(
                cohortIndex,
                cohortIndex + 1
            )
        }

        /**
         * Null and strings of 100 or fewer characters pass through unchanged; a 101-character
         * string is cut to its first 100.
         */
        private fun truncateStringForFirebase(value: String?): String? {
            if (value != null && value.length > 100) {
                return value.substring(0, 100)
            }
            return value
        }
    }
}
