package com.velvadex.android.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.sensor.gps.LocationPreferences
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The app's runtime permissions: whether each group is granted, the requests (each group under its
 * own request code), and the dialogs that explain a denial. The host passes every request's result
 * to [onRequestPermissionsResult], and screens collect them from [permissionResultFlow].
 */
@Singleton
class PermissionsManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationPreferences: LocationPreferences,
    private val permissionPrefs: PermissionPrefs,
    dispatcherProvider: DispatcherProvider
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.main())

    private val mutablePermissionResult = MutableSharedFlow<PermissionResult?>(extraBufferCapacity = 1)

    /** Each permission request's result, as the host receives it. */
    val permissionResultFlow: SharedFlow<PermissionResult?> = mutablePermissionResult.asSharedFlow()

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val result = PermissionResult(requestCode, permissions.toList(), grantResults.toList())
        scope.launch { mutablePermissionResult.emit(result) }
    }

    // ---- granted ----

    fun areResultsGranted(grantResults: IntArray?): Boolean =
        grantResults != null && areResultsGranted(grantResults.toList())

    /** True when there is at least one result and every one of them is a grant. */
    fun areResultsGranted(grantResults: List<Int>): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    fun areLocationPermissionsGranted(): Boolean = areGranted(LOCATION_PERMISSIONS)

    fun areStoragePermissionsGranted(): Boolean = areGranted(storagePermissions())

    fun areCameraAndStoragePermissionsGranted(): Boolean = areGranted(arrayOf(Manifest.permission.CAMERA) + storagePermissions())

    fun areNotificationPermissionsGranted(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            areGranted(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

    fun areActivityRecognitionPermissionsGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || areGranted(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION))

    // ---- requests ----

    /** True when location is granted already; else asks for it and answers false. */
    fun requestLocationPermissionsIfNecessary(activity: Activity): Boolean {
        if (areLocationPermissionsGranted()) return true
        requestLocationPermissions(activity)
        return false
    }

    fun requestLocationPermissions(activity: Activity) {
        permissionPrefs.requestedLocation = true
        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION)
    }

    fun requestStoragePermissions(activity: Activity) {
        permissionPrefs.requestedStorage = true
        ActivityCompat.requestPermissions(activity, storagePermissions(), REQUEST_CODE_STORAGE)
    }

    /** True when the camera is granted already; else asks for it and answers false. */
    fun requestCameraPermissionsIfNecessary(activity: Activity): Boolean {
        if (areGranted(arrayOf(Manifest.permission.CAMERA))) return true
        permissionPrefs.requestedCamera = true
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        return false
    }

    fun requestNotificationPermissionIfNecessary(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !areNotificationPermissionsGranted()) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE_NOTIFICATION)
        }
    }

    fun requestActivityRecognitionIfNecessary(activity: Activity) {
        if (!areActivityRecognitionPermissionsGranted()) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), REQUEST_CODE_ACTIVITY_RECOGNITION)
        }
    }

    /** Whether a result's permissions are the location request's. */
    fun checkLocationPermissionsRequested(permissions: Array<String>): Boolean =
        permissions.any { it in LOCATION_PERMISSIONS }

    /** Whether a result's permissions are the notification request's. */
    fun checkNotificationPermissionsRequested(permissions: Array<String>): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && Manifest.permission.POST_NOTIFICATIONS in permissions

    // ---- rationale dialogs ----

    /** Says why the app needs the location, then asks for it. */
    fun showLocationPermissionDialogRationale(activity: Activity) {
        locationPreferences.saveLocationPermissionsPopupShown()
        AlertDialog.Builder(activity)
            .setTitle(R.string.permissions_rationale_title)
            .setMessage(R.string.permissions_location_rationale)
            .setPositiveButton(android.R.string.ok) { _, _ -> requestLocationPermissions(activity) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun showLocationDeniedRationaleIfNecessary(activity: Activity, @StringRes rationale: Int) {
        showDeniedRationaleIfNecessary(activity, LOCATION_PERMISSIONS, permissionPrefs.requestedLocation, rationale)
    }

    fun showStorageDeniedRationaleIfNecessary(activity: Activity, @StringRes rationale: Int) {
        showDeniedRationaleIfNecessary(activity, storagePermissions(), permissionPrefs.requestedStorage, rationale)
    }

    fun showCameraAndStorageDeniedRationaleIfNecessary(activity: Activity) {
        showDeniedRationaleIfNecessary(activity, arrayOf(Manifest.permission.CAMERA) + storagePermissions(),
            permissionPrefs.requestedCamera || permissionPrefs.requestedStorage, R.string.permissions_camera_storage_rationale)
    }

    /**
     * After a request was made and denied so that the system no longer asks (the user chose not to
     * be asked again), the dialog says why the permission is needed and offers the app's settings.
     */
    private fun showDeniedRationaleIfNecessary(activity: Activity, permissions: Array<String>, requested: Boolean, @StringRes rationale: Int) {
        if (areGranted(permissions) || !requested) return
        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.permissions_rationale_title)
            .setMessage(rationale)
            .setPositiveButton(R.string.settings) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun areGranted(permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    private fun storagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    companion object {
        // The request codes that the screens switch on.
        const val REQUEST_CODE_LOCATION = 0
        const val REQUEST_CODE_CAMERA = 1
        const val REQUEST_CODE_STORAGE = 2
        const val REQUEST_CODE_NOTIFICATION = 4
        const val REQUEST_CODE_ACTIVITY_RECOGNITION = 5

        private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
