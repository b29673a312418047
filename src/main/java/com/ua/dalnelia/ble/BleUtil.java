package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.ble.spec.DescriptorSpec;
import com.ua.dalnelia.ble.spec.ServiceSpec;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Helpers around Android's Bluetooth APIs and BLE values.
 */
public final class BleUtil {

    private BleUtil() {
    }

    public static boolean isBleSupported(Context context) {
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                && getBluetoothAdapter(context) != null;
    }

    /** The system's Bluetooth adapter, or null when there is none. */
    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        if (context == null) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }

    public static boolean isMatchingCharSpec(CharacteristicSpec spec, UUID uuid) {
        return spec != null && uuid != null && spec.uuid.equals(uuid);
    }

    /** True when the bit at the given position of the flag byte is set. */
    public static boolean checkThatFlagIsSet(int flagByte, int bitPosition) {
        return ((flagByte >> bitPosition) & 0x01) == 1;
    }

    /** The unsigned 16-bit little-endian value of two bytes. */
    public static int getUnsignedInt(byte low, byte high) {
        return (low & 0xFF) | ((high & 0xFF) << 8);
    }

    /** Removes the system bond with the device at the address; true when the removal was asked. */
    @SuppressWarnings("MissingPermission")
    public static boolean removeBondedDevice(Context context, String address) {
        BluetoothAdapter adapter = getBluetoothAdapter(context);
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        try {
            BluetoothDevice device = adapter.getRemoteDevice(address);
            if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                return false;
            }
            Method removeBond = device.getClass().getMethod("removeBond");
            Object result = removeBond.invoke(device);
            return result instanceof Boolean && (Boolean) result;
        } catch (Exception e) {
            DeviceLog.error("removeBondedDevice failed for %s", address, e);
            return false;
        }
    }

    public static BluetoothGattService createBatteryService() {
        BluetoothGattService service = new BluetoothGattService(ServiceSpec.BATTERY.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(notifyingCharacteristic(CharacteristicSpec.BATTERY_LEVEL.uuid));
        return service;
    }

    public static BluetoothGattService createDeviceInfoService() {
        BluetoothGattService service = new BluetoothGattService(ServiceSpec.DEVICE_INFORMATION.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        CharacteristicSpec[] specs = {
                CharacteristicSpec.MANUFACTURER_NAME_STRING, CharacteristicSpec.MODEL_NUMBER_STRING,
                CharacteristicSpec.SERIAL_NUMBER_STRING, CharacteristicSpec.HARDWARE_REVISION_STRING,
                CharacteristicSpec.FIRMWARE_REVISION_STRING, CharacteristicSpec.SOFTWARE_REVISION_STRING,
                CharacteristicSpec.SYSTEM_ID, CharacteristicSpec.IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST,
                CharacteristicSpec.PNP_ID};
        for (CharacteristicSpec spec : specs) {
            service.addCharacteristic(new BluetoothGattCharacteristic(spec.uuid,
                    BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ));
        }
        return service;
    }

    public static BluetoothGattService createRscService() {
        BluetoothGattService service = new BluetoothGattService(ServiceSpec.RUNNING_SPEED_AND_CADENCE.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(notifyingCharacteristic(CharacteristicSpec.RSC_MEASUREMENT.uuid));
        service.addCharacteristic(new BluetoothGattCharacteristic(CharacteristicSpec.RSC_FEATURE.uuid,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ));
        service.addCharacteristic(new BluetoothGattCharacteristic(CharacteristicSpec.SENSOR_LOCATION.uuid,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ));
        BluetoothGattCharacteristic controlPoint = new BluetoothGattCharacteristic(CharacteristicSpec.SC_CONTROL_POINT.uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        controlPoint.addDescriptor(new BluetoothGattDescriptor(DescriptorSpec.CLIENT_CONFIG_CHAR.uuid,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(controlPoint);
        return service;
    }

    private static BluetoothGattCharacteristic notifyingCharacteristic(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(DescriptorSpec.CLIENT_CONFIG_CHAR.uuid,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }
}
