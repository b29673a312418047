/*
 * Connects the signed-in app user and the device's notification permission state to the OneSignal
 * SDK. initializeSdk starts the SDK and then opts in to push and logs in the current user. login,
 * onFirstForeground and identifyCurrentUser all go through identify, which sets the isLoggedIn
 * flag, and logout clears it. While that flag is set, opting in or logging in starts
 * syncNotificationSettingsWithAccount on a background IO scope. That sync reads cached or freshly
 * fetched settings and hands them to sendNotificationSettingTags, which writes them as OneSignal
 * tags and as analytics user properties.
 */
package com.velvadex.android.messaging.onesignal

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.dal.notificationsettings.NotificationSetting
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore
import com.velvadex.android.dal.notificationsettings.toOneSignalTagKey
import com.velvadex.core.coroutines.DispatcherProvider
import com.onesignal.OneSignal
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class OneSignalManager @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val userManager: UserManager,
    private val permissionsManager: PermissionsManager,
    private val notificationSettingsStore: NotificationSettingsStore,
    private val analyticsManager: AnalyticsManager,
    private val oneSignalIAMManager: OneSignalIAMManager,
    private val notificationManager: NotificationManager,
    provider: DispatcherProvider,
) {
    /**
     * The SupervisorJob keeps one failed sync from cancelling the scope, so later launches still
     * run. The scope is never cancelled here, so it lives as long as this manager.
     */
    private val managerScope = CoroutineScope(SupervisorJob() + provider.io())
    /**
     * Tracks only whether this instance has called OneSignal.login since its last logout. It is
     * not read back from the SDK and starts false on every new instance.
     */
    private var isLoggedIn = false

    /**
     * Opt-in runs before the null-user check, so push can be opted in even when no user is signed
     * in.
     */
    private fun identifyCurrentUser() {
        optInToPushIfNeeded()
        val user = userManager.currentUser ?: return
        identify(user.id)
    }

    /**
     * A null id returns without touching isLoggedIn, so an earlier login still counts as logged
     * in.
     */
    private fun identify(id: String?) {
        if (id == null) {
            return
        }

        OneSignal.login(id)
        isLoggedIn = true
    }

    fun initializeSdk() {
        val oneSignalAppId = context.getString(R.string.one_signal_id)
            .also { MmfLogger.debug(OneSignalManager::class.java, "OneSignal App ID: $it") }
        OneSignal.initWithContext(context, context.getString(R.string.one_signal_id))
        // Runs after initWithContext so that the opt-in and login calls reach an initialized SDK.
        identifyCurrentUser()
    }

    fun listenForInAppMessages() {
        oneSignalIAMManager.initialize()
    }

    fun login(userId: String?) {
        optInToPushIfNeeded()
        identify(userId)
        // isLoggedIn can still be true from an earlier login when userId is null, and in that case
        // the sync still runs.
        if (!isLoggedIn) {
            return
        }

        syncNotificationSettingsWithAccount()
    }

    fun logout() {
        OneSignal.logout()
        isLoggedIn = false
    }

    fun onFirstForeground() {
        val user = userManager.currentUser
        identify(user?.id)
        if (isLoggedIn) {
            syncNotificationSettingsWithAccount()
        }
        // Starts the same in-app message listening as listenForInAppMessages, after the user has
        // been identified.
        oneSignalIAMManager.initialize()
    }

    fun optInToPushIfNeeded() {
        // for < Android 13, check if push notifications are enabled from app settings
        // for >= Android 13, check in built push notification permissions below
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !notificationManager.areNotificationsEnabled()) {
            MmfLogger.debug(
                OneSignalManager::class.java,
                "Skipping optInToPushIfNeeded: Notifications disabled on Android < 33",
            )
            return
        }
        // Opts in only when permission is granted and the subscription is not already opted in, so
        // repeated calls neither opt in again nor resync.
        if (permissionsManager.areNotificationPermissionsGranted() && !OneSignal.User.pushSubscription.optedIn) {
            OneSignal.User.pushSubscription.optIn()
            if (isLoggedIn) {
                syncNotificationSettingsWithAccount()
            }
        }
    }

    fun pauseInAppMessages() {
        oneSignalIAMManager.pauseInAppMessages()
    }

    fun resumeInAppMessages() {
        oneSignalIAMManager.resumeInAppMessages()
    }

    fun sendNotificationSettingTags(notificationSettings: List<NotificationSetting>) {
        try {
            if (notificationSettings.isNotEmpty()) {
                val tags =
                    notificationSettings.associate { setting ->
                        setting.toOneSignalTagKey() to setting.subscribed.toString()
                    }
                OneSignal.User.addTags(tags)
                analyticsManager.setAmplitudeUserProperties(tags.toMutableMap())
            } else {
                MmfLogger.debug(OneSignalManager::class.java, "No notification settings to sync with OneSignal")
            }
        } catch (e: Exception) {
            MmfLogger.error(OneSignalManager::class.java, "Error sending OneSignal tags", e)
        }
    }

    fun syncNotificationSettingsWithAccount() {
        managerScope.launch {
            try {
                // The cache is tried first, and the network is used only when the cache is empty.
                var notificationSettings =
                    notificationSettingsStore.getCachedNotificationSettings()

                if (notificationSettings.isEmpty()) {
                    MmfLogger.debug(
                        OneSignalManager::class.java,
                        "No cached notification settings found, fetching from network",
                    )

                    notificationSettings =
                        notificationSettingsStore.fetchAndStoreNotificationSettings()
                            .getOrElse { exception ->
                                MmfLogger.error(
                                    OneSignalManager::class.java,
                                    "Failed to fetch notification settings for OneSignal sync",
                                    exception,
                                )
                                // A failed fetch becomes an empty list, which
                                // sendNotificationSettingTags only logs before returning.
                                emptyList()
                            }
                }
                sendNotificationSettingTags(notificationSettings)
            } catch (e: Exception) {
                MmfLogger.error(OneSignalManager::class.java, "Error syncing notification settings with OneSignal", e)
            }
        }
    }
}
