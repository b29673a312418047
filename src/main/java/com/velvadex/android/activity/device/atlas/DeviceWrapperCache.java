/*
 * Persists per-device state in a SharedPreferences file whose name is a fixed prefix plus the
 * device address. The state covers battery, firmware and hardware info, reset counters, lifetime
 * and workout stats, distances, the linked user gear and scheduling flags. Callers pass the
 * address to init first, and every accessor then goes through one lazily opened preferences object
 * kept for the life of the instance. Most readers return a fixed default, but the float fields and
 * lifetime steps return null when the key was never written, so callers can tell unset from zero.
 * Writers call apply, so each change is visible in memory at once and reaches disk asynchronously.
 */
package com.velvadex.android.activity.device.atlas;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velvadex.android.common.MmfLogger;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.user.UserGear;

import java.util.Date;

/**
 * Helper class for the SharedPreferences data cached per device address.
 */
public class DeviceWrapperCache {

    private static final String BATTERY = "battery";
    private static final String CALIBRATION_FACTOR = "calibration_factor";
    private static final String CURRENT_DISTANCE = "currentDistance";
    private static final String FIRMWARE = "firmware";
    private static final String FIRMWARE_FAILED_WRITE_TRANSACTIONS = "firmware_failed_write_transactions";
    private static final String FIRMWARE_HARD_RESET_COUNT = "firmware_hard_reset_count";
    private static final String FIRMWARE_IN_DATA_SOURCE_PREFIX = "FirmwareInDataSource_";
    private static final String FIRMWARE_SOFT_RESET_COUNT = "firmware_soft_reset_count";
    private static final String HARDWARE_VERSION = "hardwareVersion";
    private static final String KEY_FORCE_AUTO_START = "force_auto_start";
    private static final String LAST_SYNC_DATE = "lastSyncDate";
    private static final String LAST_WORKOUT_READ_DATE = "lastWorkoutReadDate";
    public static final String LIFETIME_ACTIVE_TIME = "lifetime_active_time";
    private static final String LIFETIME_STEPS = "lifetimeSteps";
    public static final String LIFETIME_WORKOUT_TIME = "lifetime_workout_time";
    public static final String MODEL_NUMBER = "model_number";
    private static final String PREF_NAME = "atlasLifetimeStats_";
    private static final String SHOULD_UPDATE_SETUP_DATA = "should_update_setup_data";
    private static final String SOFTWARE_REVISION = "software_revision";
    private static final String TARGET_DISTANCE = "targetDistance";
    private static final String TODAYS_STEPS = "todays_steps";
    private static final String TODAYS_STEPS_SYNC_DATE = "todays_steps_sync_date";
    public static final String TOTAL_DISTANCE = "total_distance";
    private static final String UPDATE = "hasUpdate";
    public static final String USER_GEAR_ID = "user_gear_id";
    public static final String WORKOUT_DISTANCE = "workout_distance";
    private static final String WORKOUT_DURATION = "workoutDuration";
    public static final String WORKOUT_STEPS = "workout_steps";

    public static final double DEFAULT_CALIBRATION_FACTOR = 1;
    public static final String ATLAS_LAST_FOOTPOD_STATE_UPDATE = "altasLastFootpodStateUpdate";
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which fits in int before being widened to long.
     */
    private static final long SEVEN_DAYS_TIME_IN_MILLIS = 7 * 24 * 60 * 60 * 1000;

    private Context context;
    /**
     * Opened on first use and then reused, so it stays bound to whatever deviceAddress held at
     * that moment.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Appended to the preferences name, so it must be set through init before the first read or
     * write.
     */
    private String deviceAddress;

    public DeviceWrapperCache(Context context) {
        this.context = context;
    }

    /**
     * Opens the file only once; if deviceAddress is still null here, string concatenation gives
     * the name the suffix "null".
     */
    private SharedPreferences getSharedPrefs() {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_NAME + deviceAddress, Context.MODE_PRIVATE);
        }

        return sharedPreferences;
    }

    /**
     * Removes every key in this device's file, not only the lifetime stats, including flags such
     * as force auto start and the setup-data update flag.
     */
    public void clearCachedLifeStats() {
        SharedPreferences sp = getSharedPrefs();
        if(sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            editor.apply();
        }
    }

    public Integer getBatteryLevel() {
        return getSharedPrefs().getInt(BATTERY, 0);
    }

    public double getCalibrationFactor() {
        // The double is stored as its raw long bits, so no precision is lost to a float key; an
        // absent key decodes bits 0 to 0.0, which maps to the default of 1, and a stored factor of
        // exactly 0 also reads back as 1.
        double calibrationFactor = Double.longBitsToDouble(getSharedPrefs().getLong(CALIBRATION_FACTOR, 0));
        if (calibrationFactor == 0) {
            return 1;
        }
        return calibrationFactor;
    }

    public Double getCurrentDistance() {
        if (getSharedPrefs().contains(CURRENT_DISTANCE)) {
            // Float storage narrows the value, so 1.1 comes back as about 1.100000023841858.
            return (double) getSharedPrefs().getFloat(CURRENT_DISTANCE, 0);
        }
        return null;
    }

    public String getFirmware() {
        return getSharedPrefs().getString(FIRMWARE, null);
    }

    public int getFirmwareFailedWriteTransactions() {
        return getSharedPrefs().getInt(FIRMWARE_FAILED_WRITE_TRANSACTIONS, 0);
    }

    public int getFirmwareHardResetCount() {
        return getSharedPrefs().getInt(FIRMWARE_HARD_RESET_COUNT, 0);
    }

    public int getFirmwareSoftResetCount() {
        return getSharedPrefs().getInt(FIRMWARE_SOFT_RESET_COUNT, 0);
    }

    public String getHardwareVersion() {
        return getSharedPrefs().getString(HARDWARE_VERSION, null);
    }

    public Boolean getHasUpdate() {
        return getSharedPrefs().getBoolean(UPDATE, false);
    }

    public long getLastSyncDate() {
        return getSharedPrefs().getLong(LAST_SYNC_DATE, 0);
    }

    public long getLastWorkoutReadDate() {
        return getSharedPrefs().getLong(LAST_WORKOUT_READ_DATE, 0);
    }

    public int getLifetimeActiveTime() {
        return getSharedPrefs().getInt(LIFETIME_ACTIVE_TIME, 0);
    }

    public Integer getLifetimeSteps() {
        // Unlike the other lifetime counters, which default to 0, this returns null when no life
        // stats were ever saved.
        if (getSharedPrefs().contains(LIFETIME_STEPS)) {
            return getSharedPrefs().getInt(LIFETIME_STEPS, 0);
        }
        return null;
    }

    public int getLifetimeWorkoutTime() {
        return getSharedPrefs().getInt(LIFETIME_WORKOUT_TIME, 0);
    }

    public String getModelNumber() {
        return getSharedPrefs().getString(MODEL_NUMBER, null);
    }

    public String getSoftwareRevision() {
        return getSharedPrefs().getString(SOFTWARE_REVISION, null);
    }

    public Double getTargetDistance() {
        if (getSharedPrefs().contains(TARGET_DISTANCE)) {
            return (double) getSharedPrefs().getFloat(TARGET_DISTANCE, 0);
        }
        return null;
    }

    public int getTodaysSteps() {
        return getSharedPrefs().getInt(TODAYS_STEPS, 0);
    }

    public long getTodaysStepsSyncDate() {
        // -1 means no sync date, matching what updateFromTodaysStepsRead writes for a null date.
        return getSharedPrefs().getLong(TODAYS_STEPS_SYNC_DATE, -1);
    }

    public double getTotalDistance() {
        // Decoded from long bits like the calibration factor; an absent key reads as 0.0.
        return Double.longBitsToDouble(getSharedPrefs().getLong(TOTAL_DISTANCE, 0));
    }

    public String getUserGearId() {
        String id = null;
        if (getSharedPrefs().contains(USER_GEAR_ID)) {
            id = getSharedPrefs().getString(USER_GEAR_ID, null);
        }
        return id;
    }

    public int getWorkoutDistance() {
        return getSharedPrefs().getInt(WORKOUT_DISTANCE, 0);
    }

    public Double getWorkoutDuration() {
        if (getSharedPrefs().contains(WORKOUT_DURATION)) {
            return (double) getSharedPrefs().getFloat(WORKOUT_DURATION, 0);
        }
        return null;
    }

    public int getWorkoutSteps() {
        return getSharedPrefs().getInt(WORKOUT_STEPS, 0);
    }

    /**
     * Sets the address and opens the file; a later call with another address keeps the file
     * already opened, because getSharedPrefs reuses its cached object.
     */
    public void init(String deviceAddress) {
        this.deviceAddress = deviceAddress;
        getSharedPrefs();
    }

    public boolean isFirmwareVersionInDataSource(String firmwareVersion) {
        // Each firmware version gets its own boolean key, formed by prefixing the version string.
        return getSharedPrefs().getBoolean(FIRMWARE_IN_DATA_SOURCE_PREFIX + firmwareVersion, false);
    }

    public boolean isForceAutoStartEnabled() {
        return getSharedPrefs().getBoolean(KEY_FORCE_AUTO_START, false);
    }

    public void setCalibrationFactor(double factor) {
        getSharedPrefs().edit().putLong(CALIBRATION_FACTOR, Double.doubleToLongBits(factor)).apply();
    }

    public void setFirmwareVersionInDataSource(String firmwareVersion) {
        getSharedPrefs().edit().putBoolean(FIRMWARE_IN_DATA_SOURCE_PREFIX + firmwareVersion, true).apply();
    }

    public void setHasUpdate(boolean hasUpdate) {
        getSharedPrefs().edit().putBoolean(UPDATE, hasUpdate).apply();
    }

    public void setLastWorkoutReadDate(long timeInMillis) {
        getSharedPrefs().edit().putLong(LAST_WORKOUT_READ_DATE, timeInMillis).apply();
    }

    public void setResetCounterInfo(int firmwareHardResetCount, int firmwareSoftResetCount, int firmwareFailedWriteTransactions) {
        getSharedPrefs().edit()
                .putInt(FIRMWARE_HARD_RESET_COUNT, firmwareHardResetCount)
                .putInt(FIRMWARE_SOFT_RESET_COUNT, firmwareSoftResetCount)
                .putInt(FIRMWARE_FAILED_WRITE_TRANSACTIONS, firmwareFailedWriteTransactions)
                .apply();
    }

    public void setShouldUpdateAtlasSetupData(boolean shouldUpdate) {
        getSharedPrefs().edit().putBoolean(SHOULD_UPDATE_SETUP_DATA, shouldUpdate).apply();
    }

    public void setSoftwareRevision(String softwareRev) {
        if (softwareRev != null) {
            getSharedPrefs().edit().putString(SOFTWARE_REVISION, softwareRev).apply();
        }
    }

    public void setTotalDistance(double totalDistance) {
        // Bits are stored so that getTotalDistance returns exactly the double written here.
        getSharedPrefs().edit().putLong(TOTAL_DISTANCE, Double.doubleToLongBits(totalDistance)).apply();
    }

    public boolean shouldUpdateAtlasSetupData() {
        // Defaults to true, so setup data counts as needing an update until
        // setShouldUpdateAtlasSetupData(false) is recorded.
        return getSharedPrefs().getBoolean(SHOULD_UPDATE_SETUP_DATA, true);
    }

    public boolean shouldUpdateFootpodState() {
        // True when no update time was recorded (-1) or at least seven days have passed; for
        // example, a last update at 1,000,000,000 ms turns this true once the clock reaches
        // 1,604,800,000 ms.
        long lastUpdate = getSharedPrefs().getLong(ATLAS_LAST_FOOTPOD_STATE_UPDATE, -1);

        if (lastUpdate == -1) {
            return true;
        }
        long currentTime = System.currentTimeMillis();

        return currentTime >= (lastUpdate + SEVEN_DAYS_TIME_IN_MILLIS);
    }

    public void updateForceAutoStart(boolean enableForce) {
        getSharedPrefs().edit().putBoolean(KEY_FORCE_AUTO_START, enableForce).apply();
    }

    /**
     * Null input is logged and ignored; each field is applied in its own edit, and the last sync
     * date is stamped with the current time rather than any time taken from the stats.
     */
    public void updateFromAtlasLifeStats(AtlasLifeStats atlasLifeStats) {
        if (atlasLifeStats == null) {
            MmfLogger.error("Cannot update from null Life stats");
            return;
        }

        getSharedPrefs().edit().putInt(LIFETIME_STEPS, atlasLifeStats.getLifetimeSteps()).apply();
        getSharedPrefs().edit().putInt(LIFETIME_ACTIVE_TIME, atlasLifeStats.getLifetimeActiveTime()).apply();
        getSharedPrefs().edit().putInt(LIFETIME_WORKOUT_TIME, atlasLifeStats.getLifetimeWorkoutTime()).apply();
        getSharedPrefs().edit().putInt(WORKOUT_DISTANCE, atlasLifeStats.getWorkoutDistance()).apply();
        getSharedPrefs().edit().putInt(WORKOUT_STEPS, atlasLifeStats.getWorkoutSteps()).apply();
        getSharedPrefs().edit().putLong(LAST_SYNC_DATE, System.currentTimeMillis()).apply();
    }

    public void updateFromBatteryRead(int level) {
        getSharedPrefs().edit().putInt(BATTERY, level).apply();
    }

    public void updateFromFirmwareRead(String firmware) {
        getSharedPrefs().edit().putString(FIRMWARE, firmware).apply();
    }

    public void updateFromHardwareVersionRead(String hardwareVersion) {
        getSharedPrefs().edit().putString(HARDWARE_VERSION, hardwareVersion).apply();
    }

    public void updateFromTodaysStepsRead(int stepsCount, Date syncDate) {
        // Count and date are written in one edit, with a null date stored as -1.
        getSharedPrefs().edit()
                .putInt(TODAYS_STEPS, stepsCount)
                .putLong(TODAYS_STEPS_SYNC_DATE, (syncDate != null) ? syncDate.getTime() : -1)
                .apply();
    }

    public void updateFromUserGear(UserGear userGear) {
        if (userGear == null) {
            return;
        }
        // All changes go into one editor applied at the end, so the comparisons below read the
        // values stored before this call.
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        // Target distance mirrors the gear and is removed when the gear has none.
        if (userGear.getTargetDistance() != null) {
            editor.putFloat(TARGET_DISTANCE, userGear.getTargetDistance().floatValue());
        } else {
            editor.remove(TARGET_DISTANCE);
        }

        //Only Update the current distance if the value is greater than what we currently have (i.e. newest)
        if (userGear.getCurrentDistance() != null) {
            if (getCurrentDistance() == null || getCurrentDistance() < userGear.getCurrentDistance()) {
                editor.putFloat(CURRENT_DISTANCE, userGear.getCurrentDistance().floatValue());
            }
        }
        if (userGear.getCurrentTimeSeconds() != null) {
            // The gear time is truncated to whole seconds for the comparison but stored with its
            // fraction: stored 12.0 and gear 15.7 compares 12.0 < 15 and writes 15.7, while stored
            // 15.5 and gear 15.9 compares 15.5 < 15 and keeps 15.5.
            if (getWorkoutDuration() == null || getWorkoutDuration() < userGear.getCurrentTimeSeconds().intValue()) {
                editor.putFloat(WORKOUT_DURATION, userGear.getCurrentTimeSeconds().floatValue());
            }
        }
        if (!TextUtils.isEmpty(userGear.getRef().getId())) {
            // The id is written when none is stored or it differs, so an empty id from the gear
            // never overwrites a stored one.
            if (TextUtils.isEmpty(getUserGearId()) || !userGear.getRef().getId().equals(getUserGearId())) {
                editor.putString(USER_GEAR_ID, userGear.getRef().getId());
            }
        }
        Gear gear = userGear.getGear();
        // A missing gear or style number leaves any earlier model number in place.
        if (gear != null && gear.getStyleNumber() != null) {
            editor.putString(MODEL_NUMBER, gear.getStyleNumber());
        }
        editor.apply();
    }

    public void updatedLastFootpodState() {
        // Stamping the current time restarts the seven-day window checked by
        // shouldUpdateFootpodState.
        getSharedPrefs().edit().putLong(ATLAS_LAST_FOOTPOD_STATE_UPDATE, System.currentTimeMillis()).apply();
    }
}
