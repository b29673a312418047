package com.ua.dalnelia.ble.feature.deviceinfo;

import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.deviceinfo.IeeeRegCertDataList;
import com.ua.dalnelia.core.features.deviceinfo.PnpId;
import com.ua.dalnelia.core.features.deviceinfo.SystemId;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Recognises the Device Information characteristics and parses their values. Strings are UTF-8;
 * a value that cannot be parsed gives null.
 */
public final class BleDeviceInfoUtil {

    private BleDeviceInfoUtil() {
    }

    public static boolean isManufacturerName(UUID uuid) {
        return CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid.equals(uuid);
    }

    public static boolean isModelNumber(UUID uuid) {
        return CharacteristicSpec.MODEL_NUMBER_STRING.uuid.equals(uuid);
    }

    public static boolean isSerialNumber(UUID uuid) {
        return CharacteristicSpec.SERIAL_NUMBER_STRING.uuid.equals(uuid);
    }

    public static boolean isHardwareRevision(UUID uuid) {
        return CharacteristicSpec.HARDWARE_REVISION_STRING.uuid.equals(uuid);
    }

    public static boolean isFirmwareRevision(UUID uuid) {
        return CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid.equals(uuid);
    }

    public static boolean isSoftwareRevision(UUID uuid) {
        return CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid.equals(uuid);
    }

    public static boolean isSystemId(UUID uuid) {
        return CharacteristicSpec.SYSTEM_ID.uuid.equals(uuid);
    }

    public static boolean isIeeeRegCertDataList(UUID uuid) {
        return CharacteristicSpec.IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST.uuid.equals(uuid);
    }

    public static boolean isPnpId(UUID uuid) {
        return CharacteristicSpec.PNP_ID.uuid.equals(uuid);
    }

    public static String getManufacturerNameFromData(byte[] data) {
        return getString(data);
    }

    public static String getModelNumberFromData(byte[] data) {
        return getString(data);
    }

    public static String getSerialNumberFromData(byte[] data) {
        return getString(data);
    }

    public static String getHardwareRevisionFromData(byte[] data) {
        return getString(data);
    }

    public static String getFirmwareRevisionFromData(byte[] data) {
        return getString(data);
    }

    public static String getSoftwareRevisionFromData(byte[] data) {
        return getString(data);
    }

    /** Eight bytes, little endian: the 40-bit manufacturer identifier, then the 24-bit OUI. */
    public static SystemId getSystemIdFromData(byte[] data) {
        if (data == null || data.length < 8) {
            return null;
        }
        long manufacturer = 0;
        for (int i = 4; i >= 0; i--) {
            manufacturer = (manufacturer << 8) | (data[i] & 0xFF);
        }
        int oui = (data[5] & 0xFF) | ((data[6] & 0xFF) << 8) | ((data[7] & 0xFF) << 16);
        return new SystemId(manufacturer, oui);
    }

    public static IeeeRegCertDataList getIeeeRegCertDataListFromData(byte[] data) {
        if (data == null) {
            return null;
        }
        return new IeeeRegCertDataList(data);
    }

    /** Seven bytes: vendor id source (uint8), then vendor id, product id and version (uint16 LE). */
    public static PnpId getPnpIdFromData(byte[] data) {
        if (data == null || data.length < 7) {
            return null;
        }
        return new PnpId(data[0] & 0xFF, uint16(data, 1), uint16(data, 3), uint16(data, 5));
    }

    private static int uint16(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    private static String getString(byte[] data) {
        if (data == null) {
            return null;
        }
        int end = data.length;
        // Trailing NUL padding is not part of the value.
        while (end > 0 && data[end - 1] == 0) {
            end--;
        }
        return new String(data, 0, end, StandardCharsets.UTF_8);
    }
}
