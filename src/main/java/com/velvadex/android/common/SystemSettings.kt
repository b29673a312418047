package com.velvadex.android.common

import android.app.ActivityManager
import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.content.pm.PackageManager
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.velvadex.android.device.LocationPermissionLevel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The device settings that recording and sensors depend on, read fresh on each call: Bluetooth,
 * location services, battery optimisation, power saving and background restriction.
 */
class SystemSettings @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationManager: NotificationManager,
    private val powerManager: PowerManager,
    private val activityManager: ActivityManager
) {
    val isBluetoothEnabled: Boolean
        get() {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            return bluetoothManager?.adapter?.isEnabled == true
        }

    val isLocationServiceEnabled: Boolean
        get() {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)
        }

    fun areLocationServicesEnabled(): Boolean = isLocationServiceEnabled

    /** How much location access the user granted the app. */
    val currentLocationPermissionLevel: LocationPermissionLevel
        get() = when {
            isGranted(Manifest.permission.ACCESS_FINE_LOCATION) -> LocationPermissionLevel.FINE
            isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) -> LocationPermissionLevel.COARSE
            else -> LocationPermissionLevel.NONE
        }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Whether the app is exempt from the system's battery optimisation. */
    fun areBatteryOptimizationsIgnored(): Boolean = powerManager.isIgnoringBatteryOptimizations(context.packageName)

    val isPowerSaveMode: Boolean
        get() = powerManager.isPowerSaveMode

    /** Whether the user restricted the app's background work. */
    val isBackgroundRefreshRestricted: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activityManager.isBackgroundRestricted

    /** Whether the user allows the app's notifications. */
    fun areNotificationsEnabled(): Boolean = notificationManager.areNotificationsEnabled()
}
