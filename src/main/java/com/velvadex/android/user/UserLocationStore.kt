package com.velvadex.android.user

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in member's address details (country, postal code), kept in private preferences;
 * cleared when the member signs out.
 */
@Singleton
class UserLocationStore @Inject constructor(
    @param:ApplicationContext private val context: Context
) {
    private val prefs
        get() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** The member's postal code, null until one is kept. */
    val postalCode: String?
        get() = prefs.getString(KEY_POSTAL_CODE, null)

    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREF_NAME = "user_location"
        private const val KEY_POSTAL_CODE = "postal_code"
    }
}
