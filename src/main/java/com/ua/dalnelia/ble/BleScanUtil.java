package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.ua.dalnelia.PreScanFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Reads scan records and the system's connected devices for the BLE scanner.
 */
public class BleScanUtil {

    private static final int AD_TYPE_UUID16_INCOMPLETE = 0x02;
    private static final int AD_TYPE_UUID16_COMPLETE = 0x03;
    private static final int AD_TYPE_UUID128_INCOMPLETE = 0x06;
    private static final int AD_TYPE_UUID128_COMPLETE = 0x07;

    /** The service UUIDs a scan record advertises (16-bit and 128-bit lists). */
    public List<UUID> parseServiceUuids(byte[] scanRecord) {
        if (scanRecord == null) {
            return Collections.emptyList();
        }
        List<UUID> uuids = new ArrayList<>();
        int offset = 0;
        while (offset < scanRecord.length - 1) {
            int length = scanRecord[offset] & 0xFF;
            if (length == 0) {
                break;
            }
            int type = scanRecord[offset + 1] & 0xFF;
            int dataStart = offset + 2;
            int dataEnd = Math.min(offset + 1 + length, scanRecord.length);
            if (type == AD_TYPE_UUID16_INCOMPLETE || type == AD_TYPE_UUID16_COMPLETE) {
                for (int i = dataStart; i + 2 <= dataEnd; i += 2) {
                    int value = (scanRecord[i] & 0xFF) | ((scanRecord[i + 1] & 0xFF) << 8);
                    uuids.add(com.ua.dalnelia.ble.spec.UuidUtility.createSigUuid(value));
                }
            } else if (type == AD_TYPE_UUID128_INCOMPLETE || type == AD_TYPE_UUID128_COMPLETE) {
                for (int i = dataStart; i + 16 <= dataEnd; i += 16) {
                    long lsb = 0;
                    long msb = 0;
                    for (int b = 7; b >= 0; b--) {
                        lsb = (lsb << 8) | (scanRecord[i + b] & 0xFF);
                    }
                    for (int b = 15; b >= 8; b--) {
                        msb = (msb << 8) | (scanRecord[i + b] & 0xFF);
                    }
                    uuids.add(new UUID(msb, lsb));
                }
            }
            offset += length + 1;
        }
        return uuids;
    }

    /** True when the device passes the pre-scan filter's names and service UUIDs. */
    @SuppressWarnings("MissingPermission")
    public boolean passesPreScanFilter(BluetoothDevice device, byte[] scanRecord, PreScanFilter filter) {
        if (filter == null) {
            return true;
        }
        if (!filter.getDeviceNames().isEmpty()) {
            String name;
            try {
                name = device.getName();
            } catch (SecurityException e) {
                name = null;
            }
            if (name == null || !filter.getDeviceNames().contains(name)) {
                return false;
            }
        }
        if (!filter.getServiceUuids().isEmpty()) {
            List<UUID> advertised = parseServiceUuids(scanRecord);
            for (UUID uuid : filter.getServiceUuids()) {
                if (advertised.contains(uuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /** The devices connected to the system over GATT. */
    @SuppressWarnings("MissingPermission")
    public List<BluetoothDevice> getConnectedDevices(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null) {
            return Collections.emptyList();
        }
        try {
            return manager.getConnectedDevices(BluetoothProfile.GATT);
        } catch (SecurityException e) {
            return Collections.emptyList();
        }
    }
}
