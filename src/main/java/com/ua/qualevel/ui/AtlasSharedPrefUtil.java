/*
 * Static helpers keep two boolean flags in one private SharedPreferences file, which is reopened
 * by name from the given Context on each call, so the class holds no state of its own.
 */
package com.ua.qualevel.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This utility class stores values related to Atlas (example: whether is first time a user has
 * used Atlas or if chose to mute audio while workout is in progress.)
 */
public class AtlasSharedPrefUtil {

    public static final String ATLAS_SHARED_PREFS = "atlasSharedPreferences";
    public static final String ATLAS_FIRST_TIME_USER = "atlasFirstTimeUser";
    public static final String ATLAS_MUTE_AUDIO = "atlasMuteAudio";

    private static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences(ATLAS_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * An absent key reads as true, so a new install, or one after removeFirstTimeUser, counts as
     * first-time.
     */
    public static boolean isFirstTimeUser(Context context) {
        return getSharedPrefs(context).getBoolean(ATLAS_FIRST_TIME_USER, true);
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk asynchronously, so a later
     * read sees the new value immediately.
     */
    public static void setFirstTimeUser(Context context, boolean isFirstTimeUser) {
        SharedPreferences prefs = getSharedPrefs(context);
        prefs.edit()
                .putBoolean(ATLAS_FIRST_TIME_USER, isFirstTimeUser)
                .apply();
    }

    /**
     * Removing the key rather than storing false makes isFirstTimeUser fall back to its default of
     * true.
     */
    public static void removeFirstTimeUser(Context context) {
        SharedPreferences prefs = getSharedPrefs(context);
        prefs.edit()
                .remove(ATLAS_FIRST_TIME_USER)
                .apply();
    }

    public static void setMuteOption(Context context, boolean muteAudio) {
        SharedPreferences prefs = getSharedPrefs(context);
        prefs.edit()
                .putBoolean(ATLAS_MUTE_AUDIO, muteAudio)
                .apply();
    }

    /**
     * An absent key reads as false, so audio stays unmuted until setMuteOption stores true.
     */
    public static boolean getMuteOption(Context context) {
        return getSharedPrefs(context).getBoolean(ATLAS_MUTE_AUDIO, false);
    }
}
