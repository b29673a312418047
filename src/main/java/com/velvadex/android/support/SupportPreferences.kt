package com.velvadex.android.support

import android.content.Context
import android.content.SharedPreferences
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.scope.ForApplication
import javax.inject.Inject

/**
 * Do not rename either key; stored flags would read back as false after a rename.
 */
private const val KEY_PAIRED_GEARS_PREFERENCES = "paired_samsung_gears"
private const val KEY_PAIRED_UA_EDITION_GEARS_PREFERENCES = "paired_ua_edition_gears"

private const val MANUFACTURER_KEY = "manufacturer"
private const val SAMSUNG_KEY = "samsung"

/**
 * Both flags default to false when never written, so a fresh install reports no paired gear.
 */
class SupportPreferences @Inject constructor() {

    @Inject
    @ForApplication
    internal lateinit var context: BaseApplication

    /**
     * The preferences file shares its name with the key for the plain pairing flag, so both flags
     * are stored in this one file.
     */
    private val supportPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(KEY_PAIRED_GEARS_PREFERENCES, Context.MODE_PRIVATE)
    }

    /**
     * This does not consider if the pairing was done using the UA Edition.  Use [hasPairedUAEiditionGear] to check if
     * the pairing was done using UA Edition.
     * @return true if a Samsung Gear device has ever been affirmatively paired with
     */
    var hasPairedSamgungGear: Boolean
        get() = supportPreferences.getBoolean(KEY_PAIRED_GEARS_PREFERENCES, false)
        set(hasPairedSamgungGear) {
            // apply() writes to disk asynchronously, so a read right after this setter sees the
            // new value in memory, but a crash may lose it.
            supportPreferences.edit().putBoolean(KEY_PAIRED_GEARS_PREFERENCES, hasPairedSamgungGear).apply()
        }

    /**
     * @return true if a Samsung Gear device was paired with using UA Edition.
     */
    var hasPairedUAEiditionGear: Boolean
        get() = supportPreferences.getBoolean(KEY_PAIRED_UA_EDITION_GEARS_PREFERENCES, false)
        set(hasPairedUaEdition) {
            supportPreferences.edit().putBoolean(KEY_PAIRED_UA_EDITION_GEARS_PREFERENCES, hasPairedUaEdition).apply()
        }
}
