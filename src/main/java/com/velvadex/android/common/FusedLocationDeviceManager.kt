/*
 * Decides whether fused location is used. It is on for devices whose manufacturer is in a fixed
 * set, or when a debug flag in private preferences is set. The preferences are opened lazily and
 * need context injected first.
 */
package com.velvadex.android.common

import android.content.Context
import android.content.SharedPreferences
import com.velvadex.android.rollout.RolloutManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FusedLocationDeviceManager @Inject constructor() {

    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var rolloutManager: RolloutManager

    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("FusedDebugPrefs", Context.MODE_PRIVATE)
    }

    private fun isDeviceEligibleForFusedLocation(): Boolean {
        // The match is exact and case-sensitive against the lowercase names in manufacturerList.
        return manufacturerList.contains(Device.getManufacturer())
    }

    var hasFusedDebugEnabled: Boolean
        get() = sharedPreferences.getBoolean(FUSED_ENABLED, false)
        set(value) {
            // apply saves in the background, but the getter sees the new value immediately.
            sharedPreferences.edit().putBoolean(FUSED_ENABLED, value).apply()
        }

    fun isFusedEnabled(): Boolean {
        // The debug flag can only add devices. It cannot turn fused location off for an eligible
        // manufacturer.
        return isDeviceEligibleForFusedLocation() || hasFusedDebugEnabled
    }

    companion object {
        private const val FUSED_ENABLED = "fused_enabled"
        const val REQUEST_LOCATION_PERMISSIONS = 0

        val manufacturerList: Set<String> = setOf(
            "huawei",
            "xiaomi",
            "oneplus")
    }
}
