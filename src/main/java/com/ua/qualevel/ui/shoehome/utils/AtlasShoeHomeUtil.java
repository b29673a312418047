/*
 * Helpers for the shoe home screen. They turn a shoe's connection into the string from the
 * analytics utility's state mapping, convert meters to kilometers or miles depending on the unit
 * setting, and check whether the system reports low memory. The list overload picks one shoe and
 * hands it to the single-shoe overload. That overload looks up the known connection through the
 * device manager.
 */
package com.ua.qualevel.ui.shoehome.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.Nullable;

import com.ua.qualevel.control.AtlasUnitConverter;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ble.BleConnection;

import java.util.List;

public class AtlasShoeHomeUtil {

    public static String getConnectionState(@Nullable DeviceManager deviceManager, @Nullable List<AtlasShoeData> data, int index) {
        AtlasShoeData shoeData = null;
        if (data != null && !data.isEmpty()) {
            // An out-of-range index falls back to the first shoe, so index 5 on a two-item list
            // uses element 0. A null or empty list leaves the shoe null.
            if (index < 0 || index >= data.size()) index = 0;
            shoeData = data.get(index);
        }

        return getConnectionState(deviceManager, shoeData);
    }

    public static String getConnectionState(@Nullable DeviceManager deviceManager, @Nullable AtlasShoeData shoeData) {
        DeviceConnection connection = null;
        if (deviceManager != null && shoeData != null) {
            connection = deviceManager.fetchKnownConnection(shoeData.getDevice());
        }
        // The value -1 goes to the analytics mapping whenever there is no manager, no shoe, no
        // known connection, or a connection that is not BLE.
        int intState = -1;
        if (connection != null && connection instanceof BleConnection) {
            intState = ((BleConnection) connection).getCurrentConnectionState();
        }
        return AtlasAnalyticsUtil.getConnectionState(intState);
    }

    public static double convertMeters(boolean isMetric, double metersValue) {
        if (isMetric) return AtlasUnitConverter.convertMetersToKilometers(metersValue);
        else return AtlasUnitConverter.convertMetersToMiles(metersValue);
    }

    public static boolean isRunningOnLowMemory(@Nullable Activity context) {
        ActivityManager.MemoryInfo mi = null;
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            mi = new ActivityManager.MemoryInfo();
            if (activityManager != null) activityManager.getMemoryInfo(mi);
        }
        // A null activity counts as low memory. If the system service is missing, the fresh
        // MemoryInfo is returned unfilled, with its default lowMemory value.
        return mi == null || mi.lowMemory;
    }
}
