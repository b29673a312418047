package com.velvadex.android.record.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.dataconsumer.consumers.RecordEmitter;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user's record settings: keep the screen on, auto pause and its override time, show speed
 * instead of pace, start delay, Google Fit, points of interest, and the GPS learn-more prompts.
 * All values live in one private SharedPreferences file and are written with apply().
 */
@Singleton
public class RecordSettingsStorage {

    private static final String PREF_NAME = "record_settings_storage";

    private static final String KEY_SCREEN_ON = "screen_on";
    private static final String KEY_USE_AUTO_PAUSE = "use_auto_pause";
    private static final String KEY_AUTO_PAUSE_OVERRIDE = "auto_pause_override";
    private static final String KEY_SPEED_OVERRIDE = "speed_override";
    private static final String KEY_DELAY_START_MS = "delay_start_ms";
    private static final String KEY_GOOGLE_FIT_ENABLED = "google_fit_enabled";
    private static final String KEY_POI_ENABLED = "poi_enabled";
    private static final String KEY_SHOW_LEARN_MORE_GPS = "show_learn_more_gps";
    private static final String KEY_HIDE_LEARN_MORE_GPS = "hide_learn_more_gps";
    private static final String KEY_SKIP_PROFILE_PROMPT = "skip_profile_prompt";

    private final SharedPreferences sharedPreferences;
    private final RecordEmitter recordEmitter;

    @Inject
    public RecordSettingsStorage(Context context, RecordEmitter recordEmitter) {
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.recordEmitter = recordEmitter;
    }

    public boolean isScreenOn() {
        return sharedPreferences.getBoolean(KEY_SCREEN_ON, false);
    }

    public void setScreenOn(boolean screenOn) {
        sharedPreferences.edit().putBoolean(KEY_SCREEN_ON, screenOn).apply();
    }

    public boolean isUseAutoPause() {
        return sharedPreferences.getBoolean(KEY_USE_AUTO_PAUSE, false);
    }

    public void setUseAutoPause(boolean useAutoPause) {
        sharedPreferences.edit().putBoolean(KEY_USE_AUTO_PAUSE, useAutoPause).apply();
    }

    /** The time (ms since epoch) the user last overrode an auto pause; 0 when never. */
    public long getAutoPauseOverride() {
        return sharedPreferences.getLong(KEY_AUTO_PAUSE_OVERRIDE, 0L);
    }

    public void setAutoPauseOverride(long time) {
        sharedPreferences.edit().putLong(KEY_AUTO_PAUSE_OVERRIDE, time).apply();
    }

    /** True when the user prefers speed to pace whatever the activity type. */
    public boolean isSpeedOverride() {
        return sharedPreferences.getBoolean(KEY_SPEED_OVERRIDE, false);
    }

    /** Stores the choice and tells the record screens, which switch between pace and speed. */
    public void setSpeedOverride(boolean speedOverride) {
        boolean changed = speedOverride != isSpeedOverride();
        sharedPreferences.edit().putBoolean(KEY_SPEED_OVERRIDE, speedOverride).apply();
        if (changed) {
            recordEmitter.updatePreferSpeed();
        }
    }

    /** The countdown before a recording starts, in ms; 0 starts at once. */
    public long getDelayStartMs() {
        return sharedPreferences.getLong(KEY_DELAY_START_MS, 0L);
    }

    public void setDelayStartMs(long delayStartMs) {
        sharedPreferences.edit().putLong(KEY_DELAY_START_MS, delayStartMs).apply();
    }

    public boolean getGoogleFitEnabled() {
        return sharedPreferences.getBoolean(KEY_GOOGLE_FIT_ENABLED, false);
    }

    public void setGoogleFitEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_GOOGLE_FIT_ENABLED, enabled).apply();
    }

    public boolean isPoiEnabled() {
        return sharedPreferences.getBoolean(KEY_POI_ENABLED, true);
    }

    public void setPoiEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_POI_ENABLED, enabled).apply();
    }

    public boolean isShowLearnMoreGps() {
        return sharedPreferences.getBoolean(KEY_SHOW_LEARN_MORE_GPS, false);
    }

    public void setShowLearnMoreGps(boolean show) {
        sharedPreferences.edit().putBoolean(KEY_SHOW_LEARN_MORE_GPS, show).apply();
    }

    /** Set once the user asks never to see the GPS learn-more prompt again. */
    public boolean isHideLearnMoreGps() {
        return sharedPreferences.getBoolean(KEY_HIDE_LEARN_MORE_GPS, false);
    }

    public void setHideLearnMoreGps(boolean hide) {
        sharedPreferences.edit().putBoolean(KEY_HIDE_LEARN_MORE_GPS, hide).apply();
    }

    public boolean isSkipProfilePrompt() {
        return sharedPreferences.getBoolean(KEY_SKIP_PROFILE_PROMPT, false);
    }

    public void setSkipProfilePrompt(boolean skip) {
        sharedPreferences.edit().putBoolean(KEY_SKIP_PROFILE_PROMPT, skip).apply();
    }
}
