package com.velvadex.android.common

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.PowerManager
import javax.inject.Inject

/**
 * Reads the device settings that affect recording: power save mode, battery optimizations,
 * background restrictions and location services.
 */
class SystemSettings @Inject constructor(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val powerManager: PowerManager,
    private val activityManager: ActivityManager
) {

    val isPowerSaveMode: Boolean
        get() = powerManager.isPowerSaveMode

    val areBatteryOptimizationsIgnored: Boolean
        get() = powerManager.isIgnoringBatteryOptimizations(context.packageName)

    val isBackgroundRefreshRestricted: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activityManager.isBackgroundRestricted

    val isLocationServiceEnabled: Boolean
        get() {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                ?: return false
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

    val areLocationServicesEnabled: Boolean
        get() = isLocationServiceEnabled

    val areNotificationsEnabled: Boolean
        get() = notificationManager.areNotificationsEnabled()
}
