/*
 * Gathers the details of an Atlas shoe as string key/value pairs in one HashMap. The constructor
 * fills them from the shoe's cached values, or with the string "null" when no shoe is given.
 * Callers can add or overwrite pairs through addAtlasLogInfo, and they read the live map back
 * through getAtlasLogInfo.
 */
package com.velvadex.android.device.atlas;

import java.util.HashMap;

public class AtlasZendeskInfo {

    /**
     * The literal text stored in place of each value that needs a shoe when the shoe is null, so
     * the map holds a string for every key rather than a Java null.
     */
    private static final String NULL = "null";

    private HashMap<String, String> atlasLogInfo = new HashMap<>();

    public AtlasZendeskInfo(AtlasShoe atlasShoe) {
        atlasLogInfo.put(PRODUCT_NAME, "Atlas");
        atlasLogInfo.put(DEVICE_ADDRESS, atlasShoe != null ? atlasShoe.getDeviceAddress() : NULL);
        // Unlike the other fields, a missing shoe gives "false" here, not "null", because the &&
        // stops before isConnected is called.
        atlasLogInfo.put(IS_CONNECTED, String.valueOf(atlasShoe != null && atlasShoe.isConnected()));
        atlasLogInfo.put(FIRMWARE_VERSION, atlasShoe != null ? atlasShoe.getFirmwareCache() : NULL);
        atlasLogInfo.put(SERIAL_NUMBER, atlasShoe != null ? atlasShoe.getSerialNumber() : NULL);
        // Appends a percent sign to the cached battery value, so a cache of 80 is stored as "80%".
        atlasLogInfo.put(BATTERY_INFO, atlasShoe != null ? atlasShoe.getBatteryCache() + "%" : NULL);
        atlasLogInfo.put(LIFETIME_STEPS, atlasShoe != null ? String.valueOf(atlasShoe.getLifetimeStepsCache()) : NULL);
        atlasLogInfo.put(LIFETIME_WORKOUT_TIME, atlasShoe != null ? String.valueOf(atlasShoe.getWorkoutDurationCache()) : NULL);
        atlasLogInfo.put(LIFETIME_DISTANCE, atlasShoe != null ? String.valueOf(atlasShoe.getCurrentDistanceCache()) : NULL);

    }

    /**
     * The key may be one of the constants below or any other string; a key the constructor already
     * set is replaced.
     */
    public void addAtlasLogInfo(String key, String value) {
        atlasLogInfo.put(key, value);
    }

    /**
     * Returns the map itself, not a copy, so changes a caller makes show up in this object.
     */
    public HashMap<String, String> getAtlasLogInfo() {
        return atlasLogInfo;
    }

    private AtlasZendeskInfo() {
    }

    public static final String PRODUCT_NAME = "product_name";
    public static final String DEVICE_ADDRESS = "device_address";
    public static final String IS_CONNECTED = "is_connected";
    public static final String FIRMWARE_VERSION = "firmware_version";
    public static final String SERIAL_NUMBER = "serial_number";
    public static final String BATTERY_INFO = "battery_info";
    public static final String LIFETIME_STEPS = "lifetime_steps";
    public static final String LIFETIME_WORKOUT_TIME = "lifetime_workout_time";
    public static final String LIFETIME_DISTANCE = "lifetime_distance";
    /**
     * The constructor never sets this key; it appears in the map only if addAtlasLogInfo puts it
     * there.
     */
    public static final String LIFETIME_ACTIVE_TIME = "lifetime_active_time";

}
