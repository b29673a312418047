/*
 * Keeps two ad debug settings in a private SharedPreferences file that is opened lazily on first
 * access: whether test ads are on, and which test ad name to use. The application context arrives
 * by field injection after construction, so no getter or setter may run before injection.
 */
package com.velvadex.android.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;

import javax.inject.Inject;

@ForApplication
public class AdDebugSettingManager
{
    private static final String KEY_USE_TEST_ADS = "useTestAds";

    private static final String KEY_TEST_ADS_NAME = "testAdsName";

    public static final String TEST_APP = "TestApp";

    public static final String TEST_APP_1 = "TestApp1";

    private static final String PREF_NAME = "ad_debug_settings";

    @ForApplication
    @Inject
    BaseApplication context;

    private SharedPreferences sharedPrefs;

    @Inject
    public AdDebugSettingManager()
    {
        
    }

    public boolean isUsingTestAds()
    {
        return getPreferences().getBoolean(KEY_USE_TEST_ADS, false);
    }

    /**
     * Writes with apply(), so later reads see the value at once while the disk write happens in
     * the background.
     */
    public void setUsingTestAds(boolean useTestAds)
    {
        getPreferences().edit().putBoolean(KEY_USE_TEST_ADS, useTestAds).apply();
    }

    /**
     * Falls back to TEST_APP when nothing has been stored yet.
     */
    public String getTestAdsName()
    {
        return getPreferences().getString(KEY_TEST_ADS_NAME, TEST_APP);
    }

    public void setTestAdsName(String testAdsName)
    {
        getPreferences().edit().putString(KEY_TEST_ADS_NAME, testAdsName).apply();
    }

    /**
     * Caches the preferences object so the file lookup happens once per instance.
     */
    private SharedPreferences getPreferences()
    {
        if (sharedPrefs == null)
        {
            sharedPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }

        return sharedPrefs;
    }
}
