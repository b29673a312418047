/*
 * Holds a private sensor-name key and a Bluetooth settings request code.
 */
package com.velvadex.android.activity.device.heartrate;

public final class HrConnectFragmentKt {
   private static final String DATA_ID_NAME = "SensorName";
   private static final int REQUEST_BLUETOOTH_SETTINGS = 1;
}
