package com.ua.qualevel.core.feature.datetime;

import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.dalnelia.BleDeviceFeature;

import java.util.List;
import java.util.UUID;

/**
 * Reads and writes the clock of an Atlas device, in seconds since the epoch.
 */
public interface AtlasDateTimeFeature extends BleDeviceFeature {

    List<UUID> getRequiredCharacteristicUuids();

    void readDateTime(AtlasDeviceInfoReadDateTimeCallback callback);

    void writeDateTime(int dateTimeUnix, AtlasDeviceInfoWriteDateTimeCallback callback);
}
