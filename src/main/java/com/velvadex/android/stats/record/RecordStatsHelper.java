/*
 * Keeps one boolean flag, whether Atlas V2 stats are shown, in an app-private shared preferences
 * file opened through the injected application context, which must be set before either method
 * runs.
 */
package com.velvadex.android.stats.record;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.config.qualifier.ForApplication;

import javax.inject.Inject;

public class RecordStatsHelper {

    private static final String KEY_SHARED_PREF = "atlas_user_stats";
    private static final String FORCE_ATLAS_V2_STATS_KEY = "force_atlas_v2_stats";

    @ForApplication
    @Inject
    Context context;

    @Inject
    public RecordStatsHelper() {
    }

    public boolean shouldShowAtlasV2Stats() {
        // A flag that was never written reads as true.
        return getSharedPref().getBoolean(FORCE_ATLAS_V2_STATS_KEY, true);
    }

    public void updateShowAtlasV2StatsMemory(boolean value) {
        // apply() writes to disk in the background, but later reads in this process already see
        // the new value.
        getSharedPref().edit().putBoolean(FORCE_ATLAS_V2_STATS_KEY, value).apply();
    }

    private SharedPreferences getSharedPref() {
        return context.getSharedPreferences(KEY_SHARED_PREF, Context.MODE_PRIVATE);
    }
}
