package com.ua.dalnelia.ble.spec;

import java.util.UUID;

/**
 * The standard Bluetooth SIG descriptors the SDK writes.
 */
public enum DescriptorSpec {
    CLIENT_CONFIG_CHAR("org.bluetooth.descriptor.gatt.client_characteristic_configuration", 0x2902);

    public final String type;
    public final int assignedNumber;
    public final UUID uuid;

    DescriptorSpec(String type, int assignedNumber) {
        this.type = type;
        this.assignedNumber = assignedNumber;
        this.uuid = UuidUtility.createSigUuid(assignedNumber);
    }
}
