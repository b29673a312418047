package com.ua.dalnelia.core.features.battery;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * The Battery service of a connected device.
 */
public interface BatteryServiceFeature extends BleDeviceFeature {
    void readBatteryLevel(BatteryServiceCallback callback);

    void setEnableBatteryNotifications(boolean enable);

    void registerBatteryCallback(BatteryNotificationCallback callback);

    void unregisterBatteryCallback(BatteryNotificationCallback callback);
}
