package com.velvadex.android.user

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The height (meters) and weight (kilograms) the member entered on this device, kept in private
 * preferences until UserInfoWorker has sent them to the member's profile. The updated flags say a
 * value was entered here and is newer than the one on the current user.
 */
@Singleton
class UserHeightWeightStorage @Inject constructor() {

    /**
     * Field-injected, so prefs must not be read before injection.
     */
    @ApplicationContext @Inject
    lateinit var context: Context

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** The entered height in meters, 0.0 when none was entered. */
    val height: Double
        get() = java.lang.Double.longBitsToDouble(prefs.getLong(HEIGHT_KEY, 0L))

    /** The entered weight in kilograms, 0.0 when none was entered. */
    val weight: Double
        get() = java.lang.Double.longBitsToDouble(prefs.getLong(WEIGHT_KEY, 0L))

    val isHeightUpdated: Boolean
        get() = prefs.getBoolean(HEIGHT_UPDATED_KEY, false)

    val isWeightUpdated: Boolean
        get() = prefs.getBoolean(WEIGHT_UPDATED_KEY, false)

    fun storeHeight(height: Double) {
        prefs.edit()
            .putLong(HEIGHT_KEY, java.lang.Double.doubleToRawLongBits(height))
            .putBoolean(HEIGHT_UPDATED_KEY, true)
            .apply()
    }

    fun storeWeight(weight: Double) {
        prefs.edit()
            .putLong(WEIGHT_KEY, java.lang.Double.doubleToRawLongBits(weight))
            .putBoolean(WEIGHT_UPDATED_KEY, true)
            .apply()
    }

    /**
     * Called once the values are on the member's profile: the values stay as the last entered,
     * but are no longer newer than the user's.
     */
    fun clearUpdatedFlags() {
        prefs.edit()
            .putBoolean(HEIGHT_UPDATED_KEY, false)
            .putBoolean(WEIGHT_UPDATED_KEY, false)
            .apply()
    }

    companion object {
        private const val PREF_NAME = "user_height_weight"
        private const val HEIGHT_KEY = "height"
        private const val WEIGHT_KEY = "weight"
        private const val HEIGHT_UPDATED_KEY = "height_updated"
        private const val WEIGHT_UPDATED_KEY = "weight_updated"
    }
}
