package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceConnectionSettings;
import com.ua.dalnelia.DeviceTypeNotSupportedException;

import java.util.concurrent.Executor;

/**
 * A Bluetooth LE device. It connects through a BleConnection over the GATT wrapper the settings'
 * provider makes.
 */
public class BleDevice extends Device {

    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel source) {
            return new BleDevice(source);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    private final BluetoothDevice bluetoothDevice;

    public BleDevice(BluetoothDevice bluetoothDevice) throws DeviceTypeNotSupportedException {
        this(bluetoothDevice, bluetoothDevice != null ? bluetoothDevice.getAddress() : null,
                safeName(bluetoothDevice), safeType(bluetoothDevice));
    }

    public BleDevice(BluetoothDevice bluetoothDevice, String address, String name, int type)
            throws DeviceTypeNotSupportedException {
        super(address, name, type);
        if (bluetoothDevice == null) {
            throw new DeviceTypeNotSupportedException("No Bluetooth device for " + address);
        }
        this.bluetoothDevice = bluetoothDevice;
    }

    public BleDevice(Parcel source) {
        super(source);
        this.bluetoothDevice = source.readParcelable(BluetoothDevice.class.getClassLoader());
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    @Override
    public DeviceConnection connect(DeviceConnectionSettings settings) {
        BleConnection connection = createBleConnection(settings);
        connection.createGatt(settings.getContext(), settings.getTimeout());
        return connection;
    }

    /** The older form of {@link #connect(DeviceConnectionSettings)}, with the platform GATT wrapper. */
    protected DeviceConnection connect(Context context, ConnectStrategy strategy, DeviceCallback deviceCallback,
                                       Executor callbackExecutor, long connectionTimeout) {
        return connect(new DeviceConnectionSettings.Builder(context)
                .setConnectStrategy(strategy)
                .setDeviceCallback(deviceCallback)
                .setCallbackExecutor(callbackExecutor)
                .setTimeout(connectionTimeout)
                .build());
    }

    public BleConnection createBleConnection(DeviceConnectionSettings settings) {
        GattWrapper wrapper = settings.getProvider() == null
                ? new AndroidGattWrapper(this, settings.getContext())
                : settings.getProvider().createGattWrapper(this, settings.getContext());
        return createBleConnection(settings.getContext(), settings.getDeviceCallback(), settings.getConnectStrategy(),
                settings.getCallbackExecutor(), wrapper);
    }

    public BleConnection createBleConnection(Context context, DeviceCallback deviceCallback, ConnectStrategy connectStrategy,
                                             Executor callbackExecutor, GattWrapper gattWrapper) {
        return new BleConnection(this, context, connectStrategy, deviceCallback, callbackExecutor, gattWrapper);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(bluetoothDevice, flags);
    }

    @SuppressWarnings("MissingPermission")
    private static String safeName(BluetoothDevice device) {
        try {
            return device != null ? device.getName() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    @SuppressWarnings("MissingPermission")
    private static int safeType(BluetoothDevice device) {
        try {
            return device != null ? device.getType() : BluetoothDevice.DEVICE_TYPE_UNKNOWN;
        } catch (SecurityException e) {
            return BluetoothDevice.DEVICE_TYPE_UNKNOWN;
        }
    }
}
