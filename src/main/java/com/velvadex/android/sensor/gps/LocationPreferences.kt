/*
 * Records in a private preferences file whether the location permissions popup was shown. The
 * context is field-injected, so the preferences open lazily on first use, after injection. Writes
 * go through a cached editor: a setter fills it, then save() commits it with apply() and drops it.
 */
package com.velvadex.android.sensor.gps

import android.content.Context
import android.content.SharedPreferences

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Shared preferences specific to LocationService settings
 */
class LocationPreferences @Inject constructor() {

    private val pref: SharedPreferences? by lazy { context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE) }
    @ApplicationContext @Inject
    lateinit var context: Context

    /**
     * Created on first read and reused until save() clears it, so chained setters share one
     * editor.
     */
    private var edit: SharedPreferences.Editor? = null
        get() {
            if (field == null) {
                field = pref?.edit()
            }
            return field
        }

    private fun save() {
        edit!!.apply()
        edit = null
    }

    private fun setUserSeenPopup(newValue: Boolean): LocationPreferences {
        MmfLogger.debug(LocationPreferences::class.java, "set user ${if (newValue) "saw" else "didn't see"} permissions popup", LogTags.LOCATION)
        edit!!.putBoolean(LOCATION_DID_USER_SEE_PERMISSIONS_POPUP_KEY, newValue)
        return this
    }

    /**
     * Returns false when the key is absent or the preferences are null.
     */
    fun didUserSeePopup() = pref?.getBoolean(LOCATION_DID_USER_SEE_PERMISSIONS_POPUP_KEY, false) ?: false

    fun saveLocationPermissionsPopupShown() = setUserSeenPopup(true).save()

    companion object {
        private const val PREF_NAME = "location_"
        private const val LOCATION_DID_USER_SEE_PERMISSIONS_POPUP_KEY = "location_did_user_see_permissions_popup"
    }
}
