package com.ua.dalnelia.ble.spec;

import java.util.UUID;

/**
 * The standard Bluetooth SIG characteristics the SDK reads.
 */
public enum CharacteristicSpec {
    SYSTEM_ID("org.bluetooth.characteristic.system_id", 0x2A23),
    MODEL_NUMBER_STRING("org.bluetooth.characteristic.model_number_string", 0x2A24),
    SERIAL_NUMBER_STRING("org.bluetooth.characteristic.serial_number_string", 0x2A25),
    FIRMWARE_REVISION_STRING("org.bluetooth.characteristic.firmware_revision_string", 0x2A26),
    HARDWARE_REVISION_STRING("org.bluetooth.characteristic.hardware_revision_string", 0x2A27),
    SOFTWARE_REVISION_STRING("org.bluetooth.characteristic.software_revision_string", 0x2A28),
    MANUFACTURER_NAME_STRING("org.bluetooth.characteristic.manufacturer_name_string", 0x2A29),
    IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST("org.bluetooth.characteristic.ieee_11073-20601_regulatory_certification_data_list", 0x2A2A),
    BATTERY_LEVEL("org.bluetooth.characteristic.battery_level", 0x2A19),
    HEART_RATE_MEASUREMENT("org.bluetooth.characteristic.heart_rate_measurement", 0x2A37),
    BODY_SENSOR_LOCATION("org.bluetooth.characteristic.body_sensor_location", 0x2A38),
    HEART_RATE_CONTROL_POINT("org.bluetooth.characteristic.heart_rate_control_point", 0x2A39),
    PNP_ID("org.bluetooth.characteristic.pnp_id", 0x2A50),
    RSC_MEASUREMENT("org.bluetooth.characteristic.rsc_measurement", 0x2A53),
    RSC_FEATURE("org.bluetooth.characteristic.rsc_feature", 0x2A54),
    SC_CONTROL_POINT("org.bluetooth.characteristic.sc_control_point", 0x2A55),
    SENSOR_LOCATION("org.bluetooth.characteristic.sensor_location", 0x2A5D);

    public final String type;
    public final int assignedNumber;
    public final UUID uuid;

    CharacteristicSpec(String type, int assignedNumber) {
        this.type = type;
        this.assignedNumber = assignedNumber;
        this.uuid = UuidUtility.createSigUuid(assignedNumber);
    }

    public static CharacteristicSpec fromUuid(UUID uuid) {
        for (CharacteristicSpec spec : values()) {
            if (spec.uuid.equals(uuid)) {
                return spec;
            }
        }
        return null;
    }
}
