package com.velvadex.android.record

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseActivity
import com.velvadex.android.record.prefs.RecordStatsStorage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

class CameraManager @Inject constructor() {

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var context: Context
    @Inject lateinit var permissionsManager: PermissionsManager
    @Inject lateinit var recordStatsStorage: RecordStatsStorage

    /**
     * @return If no app is available to handle this intent, this
     * method displays a toast explaining this and returns null.
     * Otherwise returns a content Uri which should be passed to saveCameraData().
     */
    fun openCamera(): Uri? {
        // The injected context must be an Activity here (and a BaseActivity further down); any
        // other Context makes these casts throw ClassCastException.
        val hostActivity = context as Activity

        // When permission still has to be requested, no camera is opened and null is returned, so
        // the caller must call again after the grant.
        val success = permissionsManager.requestCameraPermissionsIfNecessary(hostActivity)
        if (!success) {
            return null
        }

        // Create file in the MediaStore
        val uri: Uri = (createCameraUri() ?: return null)

        // Open the camera
        val photoIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
        val resolvedIntentActivities = context.packageManager
            .queryIntentActivities(photoIntent, PackageManager.MATCH_DEFAULT_ONLY)
        if (resolvedIntentActivities.isEmpty()) {
            Toast.makeText(context, R.string.camera_not_available, Toast.LENGTH_SHORT)
                .show()
            MmfLogger.error(CameraManager::class.java, "No camera app found to handle ACTION_IMAGE_CAPTURE")
            context.contentResolver.delete(uri, null, null)
            return null
        }

        // Every app that can handle the capture intent gets read and write access to the
        // MediaStore entry, since any of them may be the one picked to write the photo.
        for (resolvedIntentInfo in resolvedIntentActivities) {
            val packageName = resolvedIntentInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        (context as BaseActivity).startActivityForResult(photoIntent, REQUEST_START_CAMERA)

        return uri
    }

    fun createPhotoCaptureUri(): Uri? {
        return createCameraUri()
    }

    /**
     * If a Uri is given, stores it with the saved workout photos and notifies the
     * media scanner about it.
     * @return this CameraManager
     */
    fun saveCameraData(uri: Uri?): CameraManager {

        if (uri != null) {
            savePhotoUrlToUserInfo(uri)
            // Tell the media scanner about the new file so that it is immediately available to
            // the user.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(uri))
        }

        return this
    }

    fun getSavedPhotoCount(): Int {
        // A null or empty stored string counts as zero photos; splitting an empty string would
        // otherwise give one blank entry.
        if (recordStatsStorage.workoutPhotoUrls?.isEmpty() ?: true) {
            return 0
        }
        // Entries are split on commas with any surrounding whitespace, e.g. "a, b ,c" gives three
        // entries.
        val photoUrlsList: Array<String?> =
            TextUtils.split(recordStatsStorage.workoutPhotoUrls, "\\s*,\\s*")
        return photoUrlsList.size
    }

    private fun createCameraUri(): Uri? {
        val filename: String = createUniqueCameraFileName()
        val values: ContentValues = createCameraContentValuesFromFilename(filename)
        return context.contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * The millisecond timestamp plus the first 8 UUID characters keep names distinct even for two
     * captures in the same millisecond, e.g. IMG_20240101_120000_123_1a2b3c4d.jpg.
     */
    internal fun createUniqueCameraFileName(): String {
        val timeStamp: String = SimpleDateFormat(
            "yyyyMMdd_HHmmss_SSS",
            Locale.getDefault(Locale.Category.FORMAT)
        ).format(Date())

        val uniqueSuffix = UUID.randomUUID().toString().take(8)
        return "IMG_${timeStamp}_$uniqueSuffix.jpg"
    }

    private fun createCameraContentValuesFromFilename(filename: String): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, filename)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // Photos land in a DCIM subfolder named after the app.
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/${appConfig.getAppName()}")
        return contentValues
    }

    private fun savePhotoUrlToUserInfo(uri: Uri) {
        // An empty stored string splits to one blank entry, which then counts toward the limit of
        // five.
        val photoUris: MutableList<String?> = TextUtils.split(
            recordStatsStorage.workoutPhotoUrls,
            "\\s*,\\s*"
        ).toMutableList()

        // Limit number of photo paths stored to most recent 5
        if (photoUris.size >= 5) {
            // Only one entry is dropped, so this keeps the list at five only if it never held more
            // than five before.
            photoUris.removeAt(0)
        }

        // Append the new path to the end of the list
        photoUris.add(uri.toString())

        // Joined with bare commas, which the split pattern reads back.
        val updatedPhotoUrls = TextUtils.join(",", photoUris)
        recordStatsStorage.workoutPhotoUrls = updatedPhotoUrls
    }

    companion object {

        // Request codes
        const val REQUEST_START_CAMERA: Int = 2
    }
}
