/*
 * Tracks which user is signed in and tears down that user's on-device state. The class keeps the
 * signed-in user's id and login time in a private preferences file. onLogin and onStartup both
 * write the current user's id there. onLogin first compares the new id with the stored one and,
 * when they differ, forgets Bluetooth devices, gear and shoes. onLogout runs a long fixed sequence
 * of disconnects and deletions across the injected managers, then clears caches, cookies and
 * analytics ids.
 */
package com.velvadex.android.user

import android.content.Context
import android.content.SharedPreferences
import android.webkit.CookieManager

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.common.MfpApiManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.common.UserLogoutPreferencesManager
import com.velvadex.android.common.Utils
import com.velvadex.android.common.util.MmfDateTime
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutInfoDao
import com.velvadex.android.dal.workouts.WorkoutManager
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.gymworkouts.GymWorkoutManager
import com.velvadex.android.messaging.CloudMessagingManager
import com.velvadex.android.messaging.onesignal.OneSignalManager
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.prefs.CoachingInsightStorage
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.android.sensor.HwSensorManager
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.user.UserManager

import dagger.hilt.android.qualifiers.ApplicationContext

import io.uacf.core.auth.UacfAuthProvider

import javax.inject.Inject

/**
 * The constructor is empty and every collaborator is field-injected, so reading any lateinit field
 * before injection has finished throws UninitializedPropertyAccessException.
 */
class UserSettingsHelper @Inject constructor() {

    @Inject
    lateinit var hwSensorManager: HwSensorManager

    @Inject
    lateinit var gcmManager: CloudMessagingManager

    @Inject
    lateinit var gearSettingsDatasource: GearSettingsDatasource

    @Inject
    lateinit var workoutInfoDao: WorkoutInfoDao

    @Inject
    lateinit var userCreationModelManager: UserCreationModelManager

    @Inject
    lateinit var recentlyDeletedDao: RecentlyDeletedDao

    @Inject
    lateinit var workoutManager: WorkoutManager

    @Inject
    lateinit var workoutDataSource: WorkoutDataSource

    @Inject
    lateinit var atlasFirmwareUpdateManager: AtlasFirmwareUpdateManager

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var atlasShoeManager: AtlasShoeManagerImpl

    @Inject
    lateinit var mfpApiManager: MfpApiManager

    @Inject
    lateinit var selectedGearManager: SelectedGearManager

    @Inject
    lateinit var dataPrivacyConsentsManager: DataPrivacyConsentsManager

    @Inject
    lateinit var userRoutePreferenceManager: UserRoutePreferenceManager

    @Inject
    lateinit var authManager: AuthenticationManager

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var gymWorkoutManager: GymWorkoutManager

    @Inject
    lateinit var authProvider: UacfAuthProvider

    @Inject
    lateinit var systemFeatures: SystemFeatures

    @Inject
    lateinit var oneSignalManager: OneSignalManager

    @Inject
    lateinit var userLogoutPreferencesManager: UserLogoutPreferencesManager

    @Inject
    lateinit var notificationsPendingCountCache: NotificationsPendingCountCache

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coachingInsightStorage: CoachingInsightStorage

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var recordSettingsStorage: RecordSettingsStorage

    @Inject
    lateinit var mmfDateTime: MmfDateTime

    @Inject
    @ApplicationContext
    lateinit var context: Context

    /**
     * Only its current user reference is read, and only for the id that onLogin and onStartup
     * store.
     */
    @Inject
    lateinit var userManager: UserManager

    /**
     * The preferences file is named by the same string as the user-id key, so file name and key
     * are both "currentUserId".
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(CURRENT_USER_ID, Context.MODE_PRIVATE)

    /**
     * Reads 0 when no login has been recorded yet. The setter and onLogin both write this key with
     * apply(), which commits to disk asynchronously.
     */
    var userLoginDate: Long
        get() = preferences.getLong(USER_LOGIN_DATE, 0)
        set(value) {
            preferences.edit().putLong(USER_LOGIN_DATE, value).apply()
        }

    /**
     * SEE ALSO: UserSettingsHelper.onStartup()
     *
     * Should be called any time the user logs into the app. Stores the current user's id and
     * the login time in preferences.
     */
    fun onLogin() {
        // The thread check runs before any preference read or manager call, so a call from the
        // wrong thread stops here before anything is changed.
        Utils.assertBackgroundThread()

        // compare the current user's id with the id stored in preferences
        // if the user has just logged in as a different user, clear out the devices + gear
        val currentSessionUser = preferences.getString(CURRENT_USER_ID, null)
        // On a fresh install the stored id is null, so any real user id counts as a different user
        // and takes the clearing branch below.
        val newSessionUser = userManager.getCurrentUserRef().id
        // For example, stored "A" and new "A" keeps the devices, while stored "A" and new "B"
        // clears them.
        val sameUser = newSessionUser == currentSessionUser
        // Without BLE support, remembered devices, gear and shoes are left untouched even when the
        // user has changed.
        if (!sameUser && systemFeatures.hasBleSupport()) {
            deviceManagerWrapper.forgetAllRememberedDevices()
            selectedGearManager.clearSelectedGear()
            atlasShoeManager.clearAtlasShoes()
        }

        // save preferences
        preferences.edit()
            .putString(CURRENT_USER_ID, newSessionUser)
            .putLong(USER_LOGIN_DATE, mmfDateTime.systemTime)
            .apply()

        // This runs after the new user id has been queued for saving, on every login, whether or
        // not the user changed.
        atlasFirmwareUpdateManager.setupAtlasUpgradePaths()
    }

    /**
     * Should be called any time the user logs out of the app. Disconnects services and clears
     * the user's data stored on the device.
     */
    fun onLogout() {
        // Unlike onLogin, this method makes no thread check.
        if (hwSensorManager.isSensorConnected) {
            // Disconnect the sensor
            hwSensorManager.disconnectSensor()
        }

        // Only a UaException from the messaging unregister is caught and logged, so logout
        // continues past it. An exception from any other call below ends the sequence early.
        try {
            // Unregister from Firebase Cloud Messaging
            gcmManager.disconnectFromFirebaseCloudMessaging()
        } catch (e: UaException) {
            MmfLogger.error(UserSettingsHelper::class.java, "Could not unregister app/device for GCM Notifications", e)
        }

        oneSignalManager.logout()

        premiumManager.resetNagImpressionCount()

        MmfLogger.info(UserSettingsHelper::class.java, "User has logged out via the settings screen")

        authManager.onLogout()

        // Preemptively reset any state in UserCreationModelManager
        userCreationModelManager.resetTransientSignupState()

        dataPrivacyConsentsManager.clearCachedConsentStatus()

        recordSettingsStorage.setSkipProfilePrompt(false)

        // Delete fitness sessions and time series of recently deleted workouts
        val recentlyDeletedWorkout = recentlyDeletedDao.getAllRecentDeletedWorkouts()
        // Each recently deleted entry always has its time series removed. Its fitness session is
        // removed only if the workout info row can still be found by its local id.
        for (deletedWorkout in recentlyDeletedWorkout) {
            val workoutInfo = workoutInfoDao.getWorkoutInfoByLocalId(deletedWorkout.workoutInfoLocalId)

            if (workoutInfo != null) {
                gymWorkoutManager.deleteFitnessSession(workoutInfo.contexts)
            }

            workoutDataSource.deleteTimeSeries(deletedWorkout.workoutInfoLocalId)
        }

        // Delete all workout data
        workoutDataSource.deleteAllWorkoutInfoNotPendingWorkout()
        // The recently deleted list is cleared only after the loop above has read every entry from
        // it.
        recentlyDeletedDao.deleteAllRecentlyDeletedWorkout()

        // Disconnect from all connected devices, and clear connected gear
        deviceManagerWrapper.clearConnections()
        selectedGearManager.clearConnectedGear()

        // clear the current route's id
        userRoutePreferenceManager.clearUserRoute()

        // This resets the selected record activity type to 0.
        activityTypeManagerHelper.setSelectedRecordActivityType(0)

        // Reset the dynamic plan data
        val trainingPlanSettings = TrainingPlanSettings.getInstance(context)
        // These three flags are reset on the TrainingPlanSettings instance obtained from the
        // application context.
        trainingPlanSettings.hasActiveDynamicPlan = false
        trainingPlanSettings.recurringPlanCount = 0
        trainingPlanSettings.fetchedActivePlans = false

        // -------
        // Delete all other data
        // -------
        workoutManager.deleteAllLocalWorkoutInfo()
        // Gear settings are reset here, after the workout data has been deleted.
        gearSettingsDatasource.resetAll()
        mfpApiManager.disconnect()

        // clearCaches walks the remembered Atlas devices. onLogout never forgets those devices;
        // only the user-change branch of onLogin does.
        clearCaches()

        // Clear the notification pending count cache
        notificationsPendingCountCache.clearCache()

        // Reset activity type cache
        activityTypeManagerHelper.clearActivityTypeCache()

        // clear out user logout preferences
        val userPrefs = userLogoutPreferencesManager.heightWeightDialogPreferences
        // Only the height and weight dialog preferences kept by the logout preferences manager are
        // cleared.
        userPrefs.clear()

        analyticsManager.clearUaIds()
        coachingInsightStorage.clear()
        // The callback is null, so cookie removal finishes asynchronously and its result is never
        // observed.
        CookieManager.getInstance().removeAllCookies(null)
    }

    /**
     * Stores the current user's id in preferences.
     */
    fun onStartup() {
        // This makes the same thread check as onLogin.
        Utils.assertBackgroundThread()

        // The id is overwritten without comparing it to the stored one, and the login date is left
        // alone. A changed user at startup therefore never triggers the device clearing done in
        // onLogin.
        val currentUSerId = userManager.getCurrentUserRef().id
        preferences.edit().putString(CURRENT_USER_ID, currentUSerId).apply()
    }

    /**
     * Only cached life stats are cleared; the remembered Atlas devices themselves stay registered.
     */
    private fun clearCaches() {
        for (atlasShoe in deviceManagerWrapper.getRememberedAtlasDevices()) {
            atlasShoe.deviceWrapperCache.clearCachedLifeStats()
        }
    }

    companion object {
        /**
         * This value names both the preferences file and the user-id key inside it.
         */
        private const val CURRENT_USER_ID = "currentUserId"
        private const val USER_LOGIN_DATE = "userLoginDate"
    }
}
