package com.velvadex.android.common

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, every injection point shares one lazily opened preferences file.
 */
@Singleton
class PermissionPrefs @Inject constructor() {

    @Inject
    @ApplicationContext
    lateinit var context: Context

    /**
     * Lazy initialization of the SharedPreferences instance.
     * Opens the SharedPreferences file only when it is first accessed.
     */
    val sharedPreferences: SharedPreferences by lazy {
        // The file name and keys are persisted on devices, so renaming them loses stored values.
        context.getSharedPreferences("permissionPrefs", Context.MODE_PRIVATE)
    }

    /**
     * Checks if camera and storage requests should be persistently ignored.
     *
     * Returns `true` if camera and storage permission checks should be skipped;
     * otherwise, returns `false`.
     */
    var dontShowAgainCameraAndStorage: Boolean
        get() = sharedPreferences.getBoolean(DONT_SHOW_CAMERA_STORAGE, true)
        set(value) = sharedPreferences.edit()
            .putBoolean(DONT_SHOW_CAMERA_STORAGE, value)
            .apply()

    /**
     * Checks if location permission requests should be persistently ignored.
     *
     * Returns `true` if location permission checks should be skipped;
     * otherwise, returns `false`.
     */
    var dontShowAgainLocation: Boolean
        get() = sharedPreferences.getBoolean(DONT_SHOW_AGAIN_LOCATION, true)
        set(value) = sharedPreferences.edit()
            .putBoolean(DONT_SHOW_AGAIN_LOCATION, value)
            .apply()

    /**
     * Checks if storage permission requests should be persistently ignored.
     *
     * Returns `true` if storage permission checks should be skipped;
     * otherwise, returns `false`.
     */
    var dontShowAgainStorage: Boolean
        get() = sharedPreferences.getBoolean(DONT_SHOW_AGAIN_STORAGE, true)
        set(value) = sharedPreferences.edit()
            .putBoolean(DONT_SHOW_AGAIN_STORAGE, value)
            .apply()

    /**
     * Returns whether a camera permission request has been made.
     * Defaults to `false` if the flag is not found.
     */
    var requestedCamera: Boolean
        get() = sharedPreferences.getBoolean(REQUESTED_CAMERA, false)
        set(value) = sharedPreferences.edit()
            .putBoolean(REQUESTED_CAMERA, value)
            .apply()

    /**
     * Returns whether a location permission request has been made.
     * Defaults to `false` if the flag is not found.
     */
    var requestedLocation: Boolean
        get() = sharedPreferences.getBoolean(REQUESTED_LOCATION, false)
        set(value) = sharedPreferences.edit()
            .putBoolean(REQUESTED_LOCATION, value)
            .apply()

    /**
     * Returns whether a storage permission request has been made.
     * Defaults to `false` if the flag is not found.
     */
    var requestedStorage: Boolean
        get() = sharedPreferences.getBoolean(REQUESTED_STORAGE, false)
        set(value) = sharedPreferences.edit()
            .putBoolean(REQUESTED_STORAGE, value)
            .apply()

    companion object {
        private const val DONT_SHOW_AGAIN_LOCATION = "dontShowAgainLocation"
        private const val DONT_SHOW_AGAIN_STORAGE = "dontShowAgainStorage"
        private const val DONT_SHOW_CAMERA_STORAGE = "dontShowCameraStorage"
        // These keys use a different casing style from the others; changing either breaks existing
        // stored values.
        private const val REQUESTED_CAMERA = "REQUESTED_CAMERA"
        private const val REQUESTED_LOCATION = "REQUESTED_LOCATION"
        private const val REQUESTED_STORAGE = "REQUESTED_STORAGE"
    }
}
