package com.velvadex.android.record.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Storage facility for the RecordTimer to ensure
 * that we can store the state and recover from a
 * loss of state due to a kill.
 */
@Singleton
public class RecordTimerStorage {

    /**
     * Changing this name or any key below drops stored state that a recovering workout needs.
     */
    private static final String PREF_NAME = "record_timer_storage";

    private static final String IS_USER_PAUSED = "is_paused";
    private static final String IS_AUTO_PAUSED = "is_paused_by_auto_paused";
    private static final String IS_RECORDING_WORKOUT = "is_recording_workout";
    
    private static final String MOVING_START_TIME = "start_time_msec";
    private static final String ACTUAL_START_TIME = "actual_start_time_msec";
    private static final String PAUSE_TIME = "pause_time";

    private final Context context;

    private SharedPreferences sharedPreferences;

    @Inject
    public RecordTimerStorage(@ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Sets the time since Epoch that the workout was paused
     *
     * @param time time since Epoch that the workout was paused
     */
    public void setPauseTime(long time) {
        // apply writes to disk asynchronously, but reads on this same object see the new value at
        // once.
        getSharedPref().edit().putLong(PAUSE_TIME, time).apply();
    }

    /**
     * Sets the time since Epoch of the actual time the workout was started
     *
     * @param time time since Epoch of the actual workout start time
     */
    public void setActualStartTime(long time) {
        getSharedPref().edit().putLong(ACTUAL_START_TIME, time).apply();
    }
    
    /**
     * Sets the time since Epoch of the time the moving time should start at, accounting 
     * for paused time
     *
     * @param time time since Epoch of the moving workout start time
     */
    public void setMovingStartTime(long time) {
        getSharedPref().edit().putLong(MOVING_START_TIME, time).apply();
    }

    /**
     * Sets the flag for is workout being recorded
     *
     * @param value true for if workout is being recorded, false otherwise
     */
    public void setIsRecordingWorkout(boolean value) {
        getSharedPref().edit().putBoolean(IS_RECORDING_WORKOUT, value).apply();
    }

    public void setIsAutoPaused(boolean isAutoPaused) {
        getSharedPref().edit().putBoolean(IS_AUTO_PAUSED, isAutoPaused).apply();
    }
    
    public void setIsUserPaused(boolean isUserPaused) {
        getSharedPref().edit().putBoolean(IS_USER_PAUSED, isUserPaused).apply();
    }

    public long getPauseTime() {
        // Every getter defaults to 0 or false, which matches the state after a reset.
        return getSharedPref().getLong(PAUSE_TIME, 0);
    }
    
    public long getActualStartTime() {
        return getSharedPref().getLong(ACTUAL_START_TIME, 0);
    }
    
    public long getMovingStartTime() {
        return getSharedPref().getLong(MOVING_START_TIME, 0);
    }

    public boolean getIsRecordingWorkout() {
        return getSharedPref().getBoolean(IS_RECORDING_WORKOUT, false);
    }

    public boolean isAutoPaused() {
        return getSharedPref().getBoolean(IS_AUTO_PAUSED, false);
    }
    
    public boolean isUserPaused() {
        return getSharedPref().getBoolean(IS_USER_PAUSED, false);
    }

    private SharedPreferences getSharedPref() {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

}
