/*
 * Persists a debug GPS accuracy grade and an override flag in a private preferences file, shared
 * as one app-wide instance. The grade is stored by enum name, and turning the override off also
 * clears it.
 */
package com.velvadex.android.sensor.gps

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import io.uacf.studio.sensor.gps.LocationAccuracyGrade

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles debug settings specifically for the Location SmartSensor.
 */
@Singleton
class LocationDebugSettingsManager @Inject constructor(
    @ApplicationContext val context: Context
) {

    private val sharedPrefs by lazy { context.getSharedPreferences("LOCATION_DEBUG_SETTINGS", Context.MODE_PRIVATE) }

    var gpsQuality: LocationAccuracyGrade?
        get() {
            // Compares the stored name with each enum value, so an empty or unrecognized string
            // gives null.
            LocationAccuracyGrade.values().forEach {
                if (it.name == sharedPrefs.getString("GPS_QUALITY", "")) {
                    return it
                }
            }
            return null
        }
        set(value) {
            sharedPrefs.edit().putString("GPS_QUALITY", value?.name ?: "").apply()
        }

    var overrideGpsQuality: Boolean
        get() = sharedPrefs.getBoolean("OVERRIDE_GPS_QUALITY", false)
        set(value) {
            sharedPrefs.edit().putBoolean("OVERRIDE_GPS_QUALITY", value).apply()
            // Setting null stores an empty string, which the getter then reads back as null.
            if (!value) gpsQuality = null
        }
}
