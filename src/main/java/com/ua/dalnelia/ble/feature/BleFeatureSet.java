package com.ua.dalnelia.ble.feature;

import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;

/**
 * The standard BLE features of a connected device; a getter returns null when the device does not
 * offer that feature.
 */
public interface BleFeatureSet {

    RunningSpeedCadenceFeature getRunningSpeedCadenceFeature();

    BatteryServiceFeature getBatteryServiceFeature();

    DeviceInfoFeature getDeviceInfoFeature();

    HeartRateFeature getHeartRateFeature();
}
