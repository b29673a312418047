package com.velvadex.android.record.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The running stats of the workout being recorded: distance, speed, calories, steps, heart rate,
 * cadence, power, stride, the photos taken and the shoe disconnections. They live in a private
 * SharedPreferences file so a recording that the system kills can be recovered with its stats.
 */
@Singleton
public class RecordStatsStorage {

    private static final String PREF_NAME = "record_stats_storage";

    private static final String TOTAL_DISTANCE_METERS = "total_distance_meters";
    private static final String TOTAL_DISTANCE_METERS_OFFSET = "total_distance_meters_offset";
    private static final String TOTAL_DISTANCE_METERS_RAW = "total_distance_meters_raw";
    private static final String TOTAL_DISTANCE_METERS_ON_PAUSE = "total_distance_meters_on_pause";
    private static final String CUR_SPEED = "cur_speed_meters_per_sec";
    private static final String AVG_SPEED = "avg_speed_meters_per_sec";
    private static final String MAX_SPEED = "max_speed_meters_per_sec";
    private static final String TOTAL_CALORIES = "total_calories";
    private static final String TOTAL_STEPS = "total_steps";
    private static final String WORKOUT_PHOTO_URLS = "workout_photo_urls";
    private static final String HEART_RATE_INIT = "heart_rate_init";
    private static final String HEART_RATE_AVG = "heart_rate_avg";
    private static final String HEART_RATE_MAX = "heart_rate_max";
    private static final String HEART_RATE_MIN = "heart_rate_min";
    private static final String CADENCE_INIT = "cadence_init";
    private static final String CADENCE_AVG = "cadence_avg";
    private static final String CADENCE_MAX = "cadence_max";
    private static final String CADENCE_MIN = "cadence_min";
    private static final String POWER_INIT = "power_init";
    private static final String POWER_AVG = "power_avg";
    private static final String POWER_MAX = "power_max";
    private static final String POWER_MIN = "power_min";
    private static final String CUR_STRIDE_LENGTH = "cur_stride_length";
    private static final String AVG_STRIDE_LENGTH = "avg_stride_length";
    private static final String INTENSITY_PERCENTAGE = "intensity_percentage";
    private static final String WILL_POWER = "will_power";

    private static final String OUT_OF_RANGE_DISCONNECTIONS = "out_of_range_disconnections";
    private static final String DEVICE_ASLEEP_DISCONNECTIONS = "device_asleep_disconnections";
    private static final String CONNECTION_ATTEMPTS_FAILED = "connection_attempts_failed";
    private static final String CONNECTION_LIMIT_DISCONNECTIONS = "connection_limit_disconnections";
    private static final String UNKNOWN_DISCONNECTIONS = "unknown_disconnections";
    private static final String DISCONNECTED_SINCE = "disconnected_since";
    private static final String TOTAL_TIME_DISCONNECTED = "total_time_disconnected";

    private final SharedPreferences prefs;

    @Inject
    public RecordStatsStorage(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    // ---- distance ----

    public float getTotalDistanceMeters() { return prefs.getFloat(TOTAL_DISTANCE_METERS, 0f); }
    public void setTotalDistanceMeters(float meters) { putFloat(TOTAL_DISTANCE_METERS, meters); }

    /** Device distance counted before this recording began or while it was paused. */
    public float getTotalDistanceMetersOffset() { return prefs.getFloat(TOTAL_DISTANCE_METERS_OFFSET, 0f); }
    public void setTotalDistanceMetersOffset(float meters) { putFloat(TOTAL_DISTANCE_METERS_OFFSET, meters); }

    public float getTotalDistanceMetersRaw() { return prefs.getFloat(TOTAL_DISTANCE_METERS_RAW, 0f); }
    public void setTotalDistanceMetersRaw(float meters) { putFloat(TOTAL_DISTANCE_METERS_RAW, meters); }

    public float getTotalDistanceMetersOnPause() { return prefs.getFloat(TOTAL_DISTANCE_METERS_ON_PAUSE, 0f); }
    public void setTotalDistanceMetersOnPause(float meters) { putFloat(TOTAL_DISTANCE_METERS_ON_PAUSE, meters); }

    // ---- speed ----

    public float getCurSpeedMetersPerSec() { return prefs.getFloat(CUR_SPEED, 0f); }
    public void setCurSpeedMetersPerSec(float speed) { putFloat(CUR_SPEED, speed); }

    public float getAvgSpeedMetersPerSec() { return prefs.getFloat(AVG_SPEED, 0f); }
    public void setAvgSpeedMetersPerSec(float speed) { putFloat(AVG_SPEED, speed); }

    public float getMaxSpeedMetersPerSec() { return prefs.getFloat(MAX_SPEED, 0f); }
    public void setMaxSpeedMetersPerSec(float speed) { putFloat(MAX_SPEED, speed); }

    // ---- calories, steps, photos ----

    public int getTotalCalories() { return prefs.getInt(TOTAL_CALORIES, 0); }
    public void setTotalCalories(int calories) { putInt(TOTAL_CALORIES, calories); }

    public int getTotalSteps() { return prefs.getInt(TOTAL_STEPS, 0); }
    public void setTotalSteps(int steps) { putInt(TOTAL_STEPS, steps); }

    /** The photos taken during the recording, as one comma separated list of their URIs. */
    public String getWorkoutPhotoUrls() { return prefs.getString(WORKOUT_PHOTO_URLS, ""); }
    public void setWorkoutPhotoUrls(String urls) { putString(WORKOUT_PHOTO_URLS, urls); }

    // ---- heart rate (display text) ----

    public String getHeartRateInit() { return prefs.getString(HEART_RATE_INIT, null); }
    public void setHeartRateInit(String value) { putString(HEART_RATE_INIT, value); }

    public String getHeartRateAvg() { return prefs.getString(HEART_RATE_AVG, null); }
    public void setHeartRateAvg(String value) { putString(HEART_RATE_AVG, value); }

    public String getHeartRateMax() { return prefs.getString(HEART_RATE_MAX, null); }
    public void setHeartRateMax(String value) { putString(HEART_RATE_MAX, value); }

    public String getHeartRateMin() { return prefs.getString(HEART_RATE_MIN, null); }
    public void setHeartRateMin(String value) { putString(HEART_RATE_MIN, value); }

    // ---- cadence ----

    public int getCadenceInit() { return prefs.getInt(CADENCE_INIT, 0); }
    public void setCadenceInit(int value) { putInt(CADENCE_INIT, value); }

    public int getCadenceAvg() { return prefs.getInt(CADENCE_AVG, 0); }
    public void setCadenceAvg(int value) { putInt(CADENCE_AVG, value); }

    public int getCadenceMax() { return prefs.getInt(CADENCE_MAX, 0); }
    public void setCadenceMax(int value) { putInt(CADENCE_MAX, value); }

    public int getCadenceMin() { return prefs.getInt(CADENCE_MIN, 0); }
    public void setCadenceMin(int value) { putInt(CADENCE_MIN, value); }

    // ---- power (display text) ----

    public String getPowerInit() { return prefs.getString(POWER_INIT, null); }
    public void setPowerInit(String value) { putString(POWER_INIT, value); }

    public String getPowerAvg() { return prefs.getString(POWER_AVG, null); }
    public void setPowerAvg(String value) { putString(POWER_AVG, value); }

    public String getPowerMax() { return prefs.getString(POWER_MAX, null); }
    public void setPowerMax(String value) { putString(POWER_MAX, value); }

    public String getPowerMin() { return prefs.getString(POWER_MIN, null); }
    public void setPowerMin(String value) { putString(POWER_MIN, value); }

    // ---- stride, Armour39 ----

    public float getCurStrideLength() { return prefs.getFloat(CUR_STRIDE_LENGTH, Float.NaN); }
    public void setCurStrideLength(float value) { putFloat(CUR_STRIDE_LENGTH, value); }

    public float getAvgStrideLength() { return prefs.getFloat(AVG_STRIDE_LENGTH, Float.NaN); }
    public void setAvgStrideLength(float value) { putFloat(AVG_STRIDE_LENGTH, value); }

    public String getIntensityPercentage() { return prefs.getString(INTENSITY_PERCENTAGE, null); }
    public void setIntensityPercentage(String value) { putString(INTENSITY_PERCENTAGE, value); }

    public String getWillPower() { return prefs.getString(WILL_POWER, null); }
    public void setWillPower(String value) { putString(WILL_POWER, value); }

    // ---- shoe disconnections ----

    public int getOutOfRangeDisconnections() { return prefs.getInt(OUT_OF_RANGE_DISCONNECTIONS, 0); }
    public int getDeviceAsleepDisconnections() { return prefs.getInt(DEVICE_ASLEEP_DISCONNECTIONS, 0); }
    public int getConnectionAttemptsFailed() { return prefs.getInt(CONNECTION_ATTEMPTS_FAILED, 0); }
    public int getConnectionLimitDisconnections() { return prefs.getInt(CONNECTION_LIMIT_DISCONNECTIONS, 0); }
    public int getUnknownDisconnections() { return prefs.getInt(UNKNOWN_DISCONNECTIONS, 0); }

    public int getTotalDisconnections() {
        return getOutOfRangeDisconnections() + getDeviceAsleepDisconnections()
                + getConnectionAttemptsFailed() + getConnectionLimitDisconnections()
                + getUnknownDisconnections();
    }

    /** Seconds the shoe has been disconnected during this recording. */
    public long getTotalTimeDisconnected() { return prefs.getLong(TOTAL_TIME_DISCONNECTED, 0L); }

    /**
     * Closes an open disconnection at endTime (ms since epoch): its length in seconds is added to
     * the total and the shoe counts as connected again. Nothing happens when none is open.
     */
    public void updateTotalTimeDisconnected(long endTime) {
        long since = prefs.getLong(DISCONNECTED_SINCE, 0L);
        if (since > 0L && endTime > since) {
            prefs.edit()
                    .putLong(TOTAL_TIME_DISCONNECTED, getTotalTimeDisconnected() + (endTime - since) / 1000L)
                    .remove(DISCONNECTED_SINCE)
                    .apply();
        }
    }

    public void clearDisconnections() {
        prefs.edit()
                .remove(OUT_OF_RANGE_DISCONNECTIONS)
                .remove(DEVICE_ASLEEP_DISCONNECTIONS)
                .remove(CONNECTION_ATTEMPTS_FAILED)
                .remove(CONNECTION_LIMIT_DISCONNECTIONS)
                .remove(UNKNOWN_DISCONNECTIONS)
                .remove(DISCONNECTED_SINCE)
                .remove(TOTAL_TIME_DISCONNECTED)
                .apply();
    }
}
