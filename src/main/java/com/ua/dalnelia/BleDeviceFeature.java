package com.ua.dalnelia;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A feature built on the characteristics a BLE connection discovered.
 */
public interface BleDeviceFeature extends DeviceFeature {

    /**
     * The characteristics the feature needs on the device; none unless the feature says so.
     */
    default List<UUID> getRequiredCharacteristicUuids() {
        return Collections.emptyList();
    }
}
