package com.velvadex.android.sensor;

import android.content.Context;

import androidx.annotation.Nullable;

import com.velvadex.android.R;

/**
 * The hardware sensors the app knows, each with the id that is stored and passed between screens
 * (the ids 1 and 349 are the bluetooth heart rate sensors, 150 the stride sensor, 240 to 270 the
 * bike sensors), its display name, how many data cells its connect screen shows, the key it is
 * reported under in analytics, and the networks it can be reached on (a mask of
 * {@link #NETWORK_BUILT_IN}, {@link #NETWORK_ANT} and {@link #NETWORK_BTLE}).
 */
public enum HwSensorEnum {
    HEART_RATE(1, R.string.sensorNameHeartRateMonitor, 1, "heart_rate", HwSensorEnum.NETWORK_ANT | HwSensorEnum.NETWORK_BTLE),
    STRIDE(150, R.string.sensor_name_stride, 2, "stride", HwSensorEnum.NETWORK_ANT),
    BIKE_SPEED(240, R.string.sensorNameBikeSpeed, 1, "bike_speed", HwSensorEnum.NETWORK_ANT),
    BIKE_CADENCE(250, R.string.sensorNameBikeCadence, 1, "bike_cadence", HwSensorEnum.NETWORK_ANT),
    BIKE_SPEED_CADENCE(260, R.string.sensorNameBikeSpeedCadence, 2, "bike_speed_cadence", HwSensorEnum.NETWORK_ANT),
    BIKE_POWER(270, R.string.sensorNameBikePower, 1, "bike_power", HwSensorEnum.NETWORK_ANT),
    ARMOUR39(300, R.string.sensor_name_armour39, 1, "armour39", HwSensorEnum.NETWORK_BTLE),
    ATLAS(348, R.string.sensor_name_atlas, 2, "atlas", HwSensorEnum.NETWORK_BTLE),
    UA_HEARTRATE(349, R.string.sensor_name_ua_heartrate, 1, "ua_heart_rate", HwSensorEnum.NETWORK_BTLE),
    ATLAS_V2(350, R.string.sensor_name_atlas_v2, 2, "atlas_v2", HwSensorEnum.NETWORK_BTLE),
    UA_JBL(351, R.string.sensor_name_ua_jbl, 1, "ua_jbl", HwSensorEnum.NETWORK_BTLE);

    public static final int NETWORK_BUILT_IN = 1;
    public static final int NETWORK_ANT = 2;
    public static final int NETWORK_BTLE = 4;

    private final int id;
    private final int resName;
    private final int connectCellCount;
    private final String analyticsKey;
    private final int supportedNetworks;

    HwSensorEnum(int id, int resName, int connectCellCount, String analyticsKey, int supportedNetworks) {
        this.id = id;
        this.resName = resName;
        this.connectCellCount = connectCellCount;
        this.analyticsKey = analyticsKey;
        this.supportedNetworks = supportedNetworks;
    }

    public int getId() {
        return id;
    }

    public int getResName() {
        return resName;
    }

    public String getName(Context context) {
        return context.getString(resName);
    }

    public int getConnectCellCount() {
        return connectCellCount;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    /**
     * True when the sensor can be reached on the given network (one of the NETWORK_ values).
     */
    public boolean isSensorSupported(int network) {
        return (supportedNetworks & network) != 0;
    }

    /**
     * The sensor with the given id, or null for an id that no sensor has.
     */
    @Nullable
    public static HwSensorEnum getHwSensorEnum(int id) {
        for (HwSensorEnum sensor : values()) {
            if (sensor.id == id) {
                return sensor;
            }
        }
        return null;
    }
}
