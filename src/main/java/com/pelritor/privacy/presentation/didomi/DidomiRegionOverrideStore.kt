/*
 * Keeps one optional country and region pair in a private preferences file. setRegionOverride
 * writes both keys, or removes both when given null. getRegionOverride treats the country key as
 * the marker: without it there is no override, and with it the region may still be null.
 */
package com.pelritor.privacy.presentation.didomi

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Persists a manual region override for Didomi in [SharedPreferences]. Writes use
 * [SharedPreferences.Editor.apply].
 */
@Singleton
class DidomiRegionOverrideStore
    @Inject
    constructor(
        @ApplicationContext
        context: Context,
    ) {
        // Lazy, so the file is opened on the first read or write rather than when the singleton is
        // built.
        private val prefs: SharedPreferences by lazy {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }

        fun setRegionOverride(override: RegionOverride?) {
            // Both keys change in one edit, so a read never pairs the country of one override with
            // the region of another.
            prefs.edit {
                if (override == null) {
                    remove(KEY_COUNTRY_CODE)
                    remove(KEY_REGION_CODE)
                } else {
                    putString(KEY_COUNTRY_CODE, override.countryCode)
                    // Passing a null regionCode to putString removes that key, so a later read
                    // returns a null region.
                    putString(KEY_REGION_CODE, override.regionCode)
                }
            }
        }

        fun getRegionOverride(): RegionOverride? {
            // With no country stored, the result is null whatever the region key holds; country
            // "DE" with no region gives RegionOverride("DE", null).
            val country = prefs.getString(KEY_COUNTRY_CODE, null) ?: return null
            val region = prefs.getString(KEY_REGION_CODE, null)
            return RegionOverride(countryCode = country, regionCode = region)
        }

        private companion object {
            const val PREFS_NAME = "didomi_region_override"
            const val KEY_COUNTRY_CODE = "country_code"
            const val KEY_REGION_CODE = "region_code"
        }
    }
