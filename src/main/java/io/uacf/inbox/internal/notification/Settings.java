/*
 * Keeps two notification inbox settings, a boolean and an int, in one private SharedPreferences
 * file. Instances come only from create, which binds the store; each getter reads a stored value
 * or a default, and each setter writes through an editor with apply, so reads see the new value at
 * once while the disk write happens in the background.
 */
package io.uacf.inbox.internal.notification;

import android.content.Context;
import android.content.SharedPreferences;

public final class Settings {
    /**
     * Every instance opens this same file name, so renaming it would leave earlier saved values
     * unread.
     */
    private static final String SHARED_PREFERENCES_NAME = "NotificationInboxSettings";


    //////////////////////////////////////////////////////////////////////////////////
    // defines
    //////////////////////////////////////////////////////////////////////////////////
    private static final String SETTING_LIMIT_PRIORITY_TO_ONT_PER_CATEGORY = "Setting_LimitPriorityToOnePerCategory";
    /**
     * These key strings are what is stored on disk; changing one makes reads fall back to their
     * defaults.
     */
    private static final String SETTING_MAX_PRIORITY_COUNT = "Setting_MaxPriorityCount";


    //////////////////////////////////////////////////////////////////////////////////
    // members
    //////////////////////////////////////////////////////////////////////////////////
    private SharedPreferences sharedPreferences;


    //////////////////////////////////////////////////////////////////////////////////
    // construction
    //////////////////////////////////////////////////////////////////////////////////
    private Settings() {
        /* purposefully blank */
    }


    public static Settings create(Context context) {
        Settings settings = new Settings();
        // Only this app can read or write the file.
        settings.sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings;
    }


    //////////////////////////////////////////////////////////////////////////////////
    // API
    //////////////////////////////////////////////////////////////////////////////////
    public boolean getLimitPriorityToOntPerCategory() {
        // Yields false until a value has been stored.
        return sharedPreferences.getBoolean(SETTING_LIMIT_PRIORITY_TO_ONT_PER_CATEGORY, false);
    }

    public int getMaxPriorityCount() {
        // Yields -1 when nothing is stored, the same result as after storing -1 explicitly.
        return sharedPreferences.getInt(SETTING_MAX_PRIORITY_COUNT, -1);
    }


    public void setLimitPriorityToOntPerCategory(boolean limitPriorityToOntPerCategory) {
        sharedPreferences.edit().putBoolean(SETTING_LIMIT_PRIORITY_TO_ONT_PER_CATEGORY, limitPriorityToOntPerCategory).apply();
    }

    public void setMaxPriorityCount(int maxPriorityCount) {
        // Like the boolean setter, apply reports no write failure to the caller.
        sharedPreferences.edit().putInt(SETTING_MAX_PRIORITY_COUNT, maxPriorityCount).apply();
    }
}
