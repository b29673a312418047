package com.velvadex.android.common

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Preferences that belong to the signed-in member and are cleared when they sign out.
 */
class UserLogoutPreferencesManager @Inject constructor() {

    @Inject
    @ApplicationContext
    lateinit var context: Context

    /** What the height and weight dialog keeps of the member. */
    val heightWeightDialogPreferences: LogoutPreferences
        get() = LogoutPreferences(context, HEIGHT_WEIGHT_DIALOG_PREFS)

    class LogoutPreferences(private val context: Context, private val name: String) {
        fun clear() {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply()
        }
    }

    companion object {
        private const val HEIGHT_WEIGHT_DIALOG_PREFS = "height_weight_dialog"
    }
}
