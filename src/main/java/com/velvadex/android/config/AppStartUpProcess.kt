package com.velvadex.android.config

import android.content.Context
import com.velvadex.android.checker.ActivityTypeChecker
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.premium.google.GoogleBillingHelper
import com.velvadex.android.storage.UserInfo
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback
import com.velvadex.android.sync.engine.MmfSyncGroup
import com.velvadex.android.sync.engine.MmfSyncScheduler
import com.velvadex.android.sync.googlefit.GoogleFitManager
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.android.worker.MmfWorkManager
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The work the app does once per process before its first screen: [ApplicationLifecycle] runs
 * [loadApp] off the main thread and reports the app as loaded when it returns (a thrown exception
 * is a failed load).
 */
@Singleton
class AppStartUpProcess @Inject constructor() {

    @Inject @ApplicationContext internal lateinit var context: Context
    @Inject internal lateinit var userManager: UserManager
    @Inject internal lateinit var googleBillingHelper: GoogleBillingHelper
    @Inject internal lateinit var mmfWorkManager: MmfWorkManager
    @Inject internal lateinit var syncScheduler: MmfSyncScheduler
    @Inject internal lateinit var foregroundSyncEngineCallback: ForegroundSyncEngineCallback
    @Inject internal lateinit var googleFitManager: GoogleFitManager
    @Inject internal lateinit var ntpSystemTime: NtpSystemTime
    @Inject internal lateinit var activityTypeChecker: ActivityTypeChecker

    /** true once Google Play services are known to be usable on this device. */
    @Volatile
    var isGooglePlayServicesReady: Boolean = false
        private set

    fun loadApp() {
        // The user's stored settings are read by every screen; the application normally has
        // loaded them already, and a second call keeps the first instance.
        UserInfo.init(context)

        // The app's clock is set from the time server (the last known offset until it answers).
        ntpSystemTime.initAsync()

        // The activity type list: the one bundled with the app at once, then the server's.
        activityTypeChecker.check()

        // The store is asked for the products on offer, so the upgrade screens (and a link that
        // buys a plan at once) find them listed, for any user.
        googleBillingHelper.queryAvailableProducts()

        // The member's Google Fit setting, kept on the device, is taken up again.
        googleFitManager.init()

        // A signed-in member's background sync is scheduled.
        mmfWorkManager.scheduleBackgroundSync()

        if (userManager.hasCurrentUser()) {
            // A signed-in user's first screen shows their data, so the cached user is read here,
            // and the store is asked what the user has bought.
            val user = userManager.currentUser
            val purchases = googleBillingHelper.queryActiveProductIds()
            // The member's data is synced at the start; the inbox follows once the group ends.
            syncScheduler.enqueue(MmfSyncGroup.STARTUP_LOGGED_IN, foregroundSyncEngineCallback.include(null))
            MmfLogger.debug(
                AppStartUpProcess::class.java,
                "app loaded for a signed-in user (cached: ${user != null}, active purchases: ${purchases.size})"
            )
        } else {
            MmfLogger.debug(AppStartUpProcess::class.java, "app loaded without a signed-in user")
        }
    }

    fun onGooglePlayServicesReady() {
        isGooglePlayServicesReady = true
    }
}
