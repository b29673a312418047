package com.ua.dalnelia.ble.spec;

import java.util.UUID;

/**
 * The standard Bluetooth SIG services the SDK knows.
 */
public enum ServiceSpec {
    DEVICE_INFORMATION("org.bluetooth.service.device_information", 0x180A),
    HEART_RATE("org.bluetooth.service.heart_rate", 0x180D),
    BATTERY("org.bluetooth.service.battery_service", 0x180F),
    RUNNING_SPEED_AND_CADENCE("org.bluetooth.service.running_speed_and_cadence", 0x1814);

    public final String type;
    public final int assignedNumber;
    public final UUID uuid;

    ServiceSpec(String type, int assignedNumber) {
        this.type = type;
        this.assignedNumber = assignedNumber;
        this.uuid = UuidUtility.createSigUuid(assignedNumber);
    }

    public static ServiceSpec fromUuid(UUID uuid) {
        for (ServiceSpec spec : values()) {
            if (spec.uuid.equals(uuid)) {
                return spec;
            }
        }
        return null;
    }
}
