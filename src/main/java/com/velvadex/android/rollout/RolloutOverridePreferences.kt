package com.velvadex.android.rollout

import android.content.Context
import android.content.SharedPreferences

/**
 * Local variant overrides set from the rollouts dev tool. An override wins over the variant the
 * rollout service assigned, until it is cleared.
 */
class RolloutOverridePreferences(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getOverride(rolloutName: String): String? = preferences.getString(rolloutName, null)

    fun setOverride(rolloutName: String, variant: String) {
        preferences.edit().putString(rolloutName, variant).apply()
    }

    fun clearOverride(rolloutName: String) {
        preferences.edit().remove(rolloutName).apply()
    }

    /** Every rollout name that has an override, with its variant. */
    fun getOverrides(): Map<String, String> =
        preferences.all.mapNotNull { (key, value) -> (value as? String)?.let { key to it } }.toMap()

    companion object {
        const val PREFERENCES_NAME = "rollout_overrides"
    }
}
