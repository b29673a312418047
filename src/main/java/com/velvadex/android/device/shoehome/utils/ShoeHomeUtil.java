/*
 * Static helpers for the shoe home screens: distance conversion by unit system, a low-memory check
 * and a connection state lookup. The list-based getConnectionState picks a shoe by index and falls
 * back to the first entry when the index is out of range. It passes that shoe to the instance
 * method, which asks the device manager for the shoe's known connection and maps its BLE state
 * through the analytics helper.
 */
package com.velvadex.android.device.shoehome.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.ua.qualevel.control.AtlasUnitConverter;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ble.BleConnection;

import java.util.List;

import kotlin.jvm.JvmStatic;

public final class ShoeHomeUtil {
    public static final int $stable = 0;
    public static final ShoeHomeUtil INSTANCE = new ShoeHomeUtil();

    private ShoeHomeUtil() {
    }

    @JvmStatic
    public static final double convertMeters(boolean metric, double meters) {
        return metric ? AtlasUnitConverter.convertMetersToKilometers(meters) : AtlasUnitConverter.convertMetersToMiles(meters);
    }

    @JvmStatic
    public static final String getConnectionState(DeviceManager deviceManager, List<? extends AtlasShoeData> list, int index) {
        AtlasShoeData atlasShoeData;
        if (list != null && !list.isEmpty()) {
            // An index of 5 on a three-item list, or -1, selects item 0; a null or empty list
            // passes null on instead.
            if (index < 0 || index >= list.size()) {
                index = 0;
            }
            atlasShoeData = list.get(index);
        } else {
            atlasShoeData = null;
        }
        return INSTANCE.getConnectionState(deviceManager, atlasShoeData);
    }

    @JvmStatic
    public static final boolean isRunningOnLowMemory(Activity activity) {
        ActivityManager.MemoryInfo memoryInfo = null;
        if (activity != null) {
            ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
        }
        // A null activity yields true, the same result as the system reporting low memory.
        return memoryInfo == null || memoryInfo.lowMemory;
    }

    public final String getConnectionState(DeviceManager deviceManager, AtlasShoeData atlasShoeData) {
        DeviceConnection deviceConnection;
        if (deviceManager == null || atlasShoeData == null) {
            deviceConnection = null;
        } else {
            deviceConnection = deviceManager.fetchKnownConnection(atlasShoeData.getDevice());
        }
        // Anything other than a BleConnection, including no connection at all, is passed as state
        // -1.
        return AtlasAnalyticsUtil.getConnectionState((!(deviceConnection instanceof BleConnection) || deviceConnection == null) ? -1 : ((BleConnection) deviceConnection).getCurrentConnectionState());
    }
}
