package com.velvadex.android.config

import android.content.Context
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.premium.google.GoogleBillingHelper
import com.velvadex.android.storage.UserInfo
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

    /** true once Google Play services are known to be usable on this device. */
    @Volatile
    var isGooglePlayServicesReady: Boolean = false
        private set

    fun loadApp() {
        // The user's stored settings are read by every screen; the application normally has
        // loaded them already, and a second call keeps the first instance.
        UserInfo.init(context)

        // The store is asked for the products on offer, so the upgrade screens (and a link that
        // buys a plan at once) find them listed, for any user.
        googleBillingHelper.queryAvailableProducts()

        if (userManager.hasCurrentUser()) {
            // A signed-in user's first screen shows their data, so the cached user is read here,
            // and the store is asked what the user has bought.
            val user = userManager.currentUser
            val purchases = googleBillingHelper.queryActiveProductIds()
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
