/*
 * Gathers app, device, consent, profile and workout properties into a map and sends it to the
 * analytics manager as an initialization event. process clears the stored user properties and then
 * sends a first map built without stats. When the user is authenticated, it fetches lifetime
 * stats, plus the user from the network if none was passed in, and sends a second map that adds
 * workout totals. Each map is rebuilt from live manager state. When authenticated, building a map
 * also requests the remote connection list. Fetch failures are logged instead of thrown.
 */
package com.velvadex.android.auth.login

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.AppConfig
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.email.EmailVerificationManager
import com.velvadex.android.messaging.CloudMessagingManager
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.remote.RemoteManager
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.sync.shealth.SHealthConnectManager
import com.velvadex.android.user.UserAgeUtil
import com.velvadex.android.user.UserLocationStore
import com.pelritor.privacy.domain.model.DeviceTrackingConsentStatus
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager
import com.ua.zenvenix.user.Gender
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.stats.UserStats
import com.ua.zenvenix.user.stats.UserStatsManager
import com.ua.zenvenix.user.stats.UserStatsRef
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.json.JSONArray

class UpdateUserAnalyticsProcess @Inject constructor(
    private val appConfig: AppConfig,
    private val userManager: UserManager,
    private val userStatsManager: UserStatsManager,
    private val analyticsManager: AnalyticsManager,
    private val premiumManager: PremiumManager,
    private val permissionsManager: PermissionsManager,
    private val deviceManagerWrapper: DeviceManagerWrapper,
    private val userLocationStore: UserLocationStore,
    private val gcmManager: CloudMessagingManager,
    private val sHealthConnectManager: SHealthConnectManager,
    private val remoteManager: RemoteManager,
    private val remoteConnectionManager: RemoteConnectionManager,
    private val systemSettings: SystemSettings,
    private val emailVerificationManager: EmailVerificationManager,
    private val consentSdk: ConsentSdk,
) {
    /**
     * Formats the join date as year-month-day with US digits, whatever the device locale is.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Returns a new map on each call. A null userId, user or stats leaves out that group of keys.
     * Inside a known user, missing values are sent as empty strings, except gender, which is sent
     * as null.
     */
    private fun buildTrackUserProperties(userId: String?, user: User?, stats: UserStats?) =
        mutableMapOf<String, Any?>().apply {
            // Base properties
            this["app_name"] = appConfig.appName
            this["premium_user_status"] = premiumManager.isPremiumFeatureEnabled()
            this["ad_free_user_status"] = premiumManager.isPremiumFeatureEnabled()
            this["location_permission_status"] = permissionsManager.areLocationPermissionsGranted()
            this["postal_code"] = userLocationStore.postalCode
            this["timezone_name"] = TimeZone.getDefault().id
            // The offset is taken at the current instant, so daylight saving is included; for
            // example, 19800000 ms gives 5.5 hours, formatted as "5.5" in a US locale.
            this["timezone_offset"] = formatTimeZoneOffset(TimeZone.getDefault().getOffset(DateTime().timeInMillis))
            this["login_status"] = userManager.isAuthenticated()
            this["ignoring_battery_optimizations"] = systemSettings.areBatteryOptimizationsIgnored()

            // Consent properties - only added when the status is not NONE
            if (consentSdk.isReady) {
                // The status is read only once the SDK is ready; before that, the key is absent
                // from the map.
                val status = consentSdk.deviceTrackingConsentStatus
                if (status != DeviceTrackingConsentStatus.NONE) {
                    this["sell_share_personal_info"] = status.value
                }
            }

            // Attributes for existing user
            userId?.let { id ->
                this["user_id"] = id

                // Obtain cohort from user id
                this["mmf_user_segment"] = AnalyticsManager.calculateFeatureTestCohort(id, 10)
            }

            user?.let { actualUser ->
                // Send null for unknown gender
                this["gender"] = actualUser.gender?.let { gender ->
                    if (gender == Gender.MALE) "male" else "female"
                }
                // Age and age group are computed only when a birthdate exists, and age group also
                // falls back to "" when the util returns null.
                this["birthdate"] = actualUser.birthdate?.toString() ?: ""
                this["age"] = if (actualUser.birthdate != null) UserAgeUtil.getUserAge(actualUser) else ""
                this["age_group"] = if (actualUser.birthdate != null) UserAgeUtil.getAgeGroupForAnalytics(actualUser) ?: "" else ""
                this["registration_date"] = actualUser.dateJoined?.let { date -> dateFormat.format(date) } ?: ""

                // Uses two decimals with grouping in the device locale; for example, a height of
                // 1.8 gives "1.80" in a US locale.
                this["user_height"] = actualUser.height?.let { height -> String.format(Locale.getDefault(), "%1\$,.2f", height.toDouble()) } ?: ""
                // Truncate
                this["user_weight"] = actualUser.weight?.let { weight -> weight.toInt() } ?: ""
                this["user_bmi"] = UserAgeUtil.calculateBmi(actualUser)

                val location = actualUser.location
                this["user_city"] = location?.locality ?: ""
                this["user_region"] = location?.region ?: ""
                this["user_country"] = location?.country ?: ""

                this["email_verified"] = emailVerificationManager.isUserVerified()

                // Atlas devices
                val atlasList = deviceManagerWrapper.rememberedAtlasDevices
                // Both arrays are filled in the same loop, so index i in each refers to the same
                // device, and neither key is added when no device is remembered.
                if (atlasList.isNotEmpty()) {
                    val firmwareVersions = JSONArray()
                    val serialNumbers = JSONArray()

                    for (atlasShoe in atlasList) {
                        firmwareVersions.put(atlasShoe.firmwareCache)
                        serialNumbers.put(atlasShoe.serialNumber)
                    }

                    this["atlas_firmware_version"] = firmwareVersions
                    this["atlas_serial_number"] = serialNumbers
                }
            }

            // Only the second event passes stats. An empty summary list is treated like a missing
            // one, and only the first summary supplies the three totals.
            stats?.getSummaryStats()?.let { summaryStats ->
                val finalList = if (summaryStats.isEmpty()) null else summaryStats
                finalList?.let { statsList ->
                    val newStats = statsList[0]

                    val distance = newStats.distance
                    this["total_workout_distance"] = distance

                    val totalWorkouts = newStats.activityCount
                    this["total_workout_count"] = totalWorkouts

                    val totalDuration = newStats.duration
                    this["total_workout_duration"] = totalDuration
                }
            }

            // Reading pairedDevices can make a network call, so it is done only for an
            // authenticated user.
            if (userManager.isAuthenticated()) {
                // Pairing status
                this["devices_paired"] = pairedDevices
            }

            this["android_wear"] = "false"

            // Push Notification status
            val gcmStatus = if (gcmManager.isCloudMessagingEnabled) {
                "enabled"
            } else {
                "disabled"
            }
            this["push_notification_status"] = gcmStatus
        }

    // Converts a millisecond offset to hours
    private fun formatTimeZoneOffset(offset: Int) = String.format(
        Locale.getDefault(), "%1\$,.1f", offset / 3600000.0
    )

    /**
     * Rebuilt on every read, in a fixed order: the local checks first, then each remote
     * connection's type. A failed remote fetch still returns the local entries.
     */
    private val pairedDevices: List<String>
        get() {
            val devices: MutableList<String> = ArrayList()

            if (deviceManagerWrapper.hasRememberedAtlasDevices()) {
                devices.add("atlas")
            }
            if (deviceManagerWrapper.getRememberedDevices(HwSensorEnum.UA_HEARTRATE).isNotEmpty()) {
                devices.add("ua_hr_monitor")
            }
            if (deviceManagerWrapper.getRememberedDevices(HwSensorEnum.HEART_RATE).isNotEmpty()) {
                devices.add("hr_monitor")
            }
            if (sHealthConnectManager.isSyncEnabled) {
                devices.add("samsung_gear")
            }
            if (remoteManager.isWatchConnected()) {
                devices.add("android_wear")
            }

            // Only UaException is caught here; any other exception escapes to the outer catch in
            // process.
            try {
                val connectionResponse = remoteConnectionManager.fetchRemoteConnectionList()
                val connections = connectionResponse.all
                for (connection in connections) {
                    val type = connection.type
                    devices.add(type)
                }
            } catch (e: UaException) {
                MmfLogger.error("UpdateUserAnalyticsProcess Ran into error retrieving remote connections: ", e)
            }

            return devices
        }

    /**
     * With no argument, the cached current user feeds the first event and a network-fetched copy
     * feeds the second. A passed-in user is used as is for both.
     */
    fun process(user: User? = null) {
        try {
            var userId:String? = null
            var userRef: EntityRef<User>? = null
            var user = user
            var fetchData = false

            // A passed-in user supplies its own ref and id and is not refetched; otherwise both
            // come from the current user ref and fetchData marks the need to refetch.
            if (user != null) {
                userRef = user.ref
                userId = user.id
            } else {
                userRef = userManager.currentUserRef
                userId = if (userRef != null) userRef.id else null
                fetchData = true
            }
            if (user == null){
                user = userManager.currentUser
            }
            // Clear existing user properties before adding new ones.
            analyticsManager.clearUserProperties()
            // The first event goes out before any network work, so the base properties are
            // recorded even if the later fetches fail.
            analyticsManager.trackInitializationEvent(buildTrackUserProperties(userId, user, null))

            // attempt to update user's stats if logged in
            if (userManager.isAuthenticated()) {
                try {
                    // When no user was passed in, fetch the current user from the network.
                    if (fetchData && userRef != null) {
                        // NETWORK_ONLY skips the cache, so the second event reflects the server's
                        // copy of the user.
                        user = userManager.fetchUser(userRef, CachePolicy.NETWORK_ONLY)
                    }

                    user?.let { actualUser ->
                        // Request lifetime stats starting from the user's join date.
                        val dob = DateTime(actualUser.dateJoined)

                        val statsRef = UserStatsRef.getBuilder()
                            .setUser(actualUser.ref)
                            .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.LIFETIME)
                            .setIncludeSummaries(true)
                            .setStartDate(
                                LocalDate(
                                    dob.year,
                                    dob.month,
                                    dob.day,
                                ),
                            )
                            .build()

                        val stats = userStatsManager.fetchUserStats(statsRef)

                        // The second event repeats every base property and adds the workout
                        // totals. User properties are not cleared again between the two events.
                        analyticsManager.trackInitializationEvent(buildTrackUserProperties(userId,user,stats))
                    }
                } catch (e: UaException) {
                    // Reached when either the user fetch or the stats fetch fails; by then the
                    // first event has already been sent.
                    MmfLogger.warn(UpdateUserAnalyticsProcess::class.java, " Unable to fetch user and stats for analytics. Abort")
                }
            }
        } catch (e: Exception) {
            // Catches every other Exception, so process never throws to its caller.
            MmfLogger.reportError(UpdateUserAnalyticsProcess::class.java, " unable to update user analytics!", e)
        }
    }

    companion object {
        private const val TAG = "UpdateUserAnalyticsProcess"
    }
}
