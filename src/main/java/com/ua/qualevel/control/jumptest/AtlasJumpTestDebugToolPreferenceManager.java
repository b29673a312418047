/*
 * Keeps one process-wide instance that stores a single boolean debug flag in the application's
 * default shared preferences. setContext must be called first; until then the getter returns true
 * and the setter does nothing. Every read and write locks on the single instance.
 */
package com.ua.qualevel.control.jumptest;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ua.dalnelia.DeviceLog;

/**
 * Stores the shared preference for the application jump tests
 */
public class AtlasJumpTestDebugToolPreferenceManager {

    // -------------------------------------------------
    // region Constants
    // -------------------------------------------------

    public static final String JUMP_TEST_VERIFICATION = "jumpTestVerification";

    // endregion

    // -------------------------------------------------
    // region Members
    // -------------------------------------------------

    static AtlasJumpTestDebugToolPreferenceManager sharedDebugToolPreferences = null;
    /**
     * Null until setContext receives a non-null context.
     */
    SharedPreferences sharedPreferences;
    /**
     * Holds the application context, not the context passed in.
     */
    private Context context;

    // endregion

    // -------------------------------------------------
    // region Public Methods
    // -------------------------------------------------

    public static synchronized AtlasJumpTestDebugToolPreferenceManager sharedInstance() {
        // The method is synchronized, so concurrent first calls create only one instance.
        if (sharedDebugToolPreferences == null) {
            sharedDebugToolPreferences = new AtlasJumpTestDebugToolPreferenceManager();
        }
        return sharedDebugToolPreferences;
    }

    // endregion


    // -------------------------------------------------
    // region Private Methods
    // -------------------------------------------------

    private AtlasJumpTestDebugToolPreferenceManager() {
    }

    // endregion

    // -------------------------------------------------
    // region Setters and getters of the preference values
    // -------------------------------------------------

    public void setContext(final Context context) {
        // Locks the static instance, which is the same object as this because the constructor is
        // private and only sharedInstance calls it.
        synchronized (sharedDebugToolPreferences) {
            if (context == null) {
                DeviceLog.error("Incoming context is null, cannot set anything");
            } else {

                this.context = context.getApplicationContext();
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
            }
        }
    }

    public boolean getShouldPerformSameDayJumpTestVerification() {
        // Defaults to true both before setContext and when the key was never written.
        boolean returnValue = true;

        synchronized (sharedDebugToolPreferences) {
            if (sharedPreferences != null) {
                returnValue = sharedPreferences.getBoolean(JUMP_TEST_VERIFICATION, returnValue);
            }
        }

        return returnValue;
    }

    public void setShouldPerformSameDayJumpTestVerification(final boolean shouldPerformSameDayJumpTestVerification) {
        synchronized (sharedDebugToolPreferences) {
            if (sharedPreferences != null) {
                final SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(JUMP_TEST_VERIFICATION, shouldPerformSameDayJumpTestVerification);
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
            }
        }
    }

    // endregion


}
