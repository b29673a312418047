/*
 * Has the same shape as AtlasV2Device, but both createBleConnection overloads return an
 * AtlasV2XConnection, so using this device class is what gives a connection the V2X feature set.
 * It adds no fields and does not override writeToParcel. The parent therefore writes, and the
 * Parcel constructor reads, all of its state.
 */
package com.ua.belrefen.common;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnectionSettings;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.AndroidGattWrapper;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.GattWrapper;

import java.util.concurrent.Executor;

/**
 * AtlasV2XDevice represents a AtlasV2X Bluetooth device.
 *
 */
public class AtlasV2XDevice extends BleDevice {

    /**
     * Declared with the BleDevice type yet yields AtlasV2XDevice, so a device unparcelled through
     * this creator still builds V2X connections.
     */
    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
        @Override
        public AtlasV2XDevice createFromParcel(final Parcel source) {
            return new AtlasV2XDevice(source);
        }

        @Override
        public AtlasV2XDevice[] newArray(final int size) {
            return new AtlasV2XDevice[size];
        }
    };

    /**
     * Constructs a AtlasV2XDevice for a given bluetooth device
     *
     * @param device The bluetooth device
     * @throws DeviceTypeNotSupportedException Thrown when device is not supported
     */
    public AtlasV2XDevice(@NonNull final BluetoothDevice device) throws DeviceTypeNotSupportedException {
        // The constructors only delegate to BleDevice; any DeviceTypeNotSupportedException comes
        // from the parent and is passed on.
        super(device);
    }

    public AtlasV2XDevice(
            @NonNull final BluetoothDevice bluetoothDevice,
            @NonNull final String macAddress,
            @NonNull final String name,
            final int majorClass) throws DeviceTypeNotSupportedException {
        super(bluetoothDevice, macAddress, name, majorClass);
    }

    public AtlasV2XDevice(@NonNull final Parcel source) {
        super(source);
    }

    @NonNull
    @Override
    public BleConnection createBleConnection(@NonNull final Context context,
                                             @NonNull final DeviceCallback deviceCallback,
                                             @NonNull final ConnectStrategy connectStrategy,
                                             @Nullable final Executor callbackExecutor,
                                             @NonNull final GattWrapper gattWrapper) {
        // connectStrategy is moved ahead of deviceCallback to fit the parameter order of the
        // connection constructor.
        return new AtlasV2XConnection(this, context, connectStrategy, deviceCallback, callbackExecutor, gattWrapper);
    }

    @NonNull
    @Override
    public BleConnection createBleConnection(@NonNull final DeviceConnectionSettings deviceConnectionSettings) {
        final GattWrapper wrapper;
        // A null provider falls back to the platform AndroidGattWrapper. Otherwise the provider
        // builds the wrapper from this device and the settings' context.
        if (deviceConnectionSettings.getProvider() == null) {
            wrapper = new AndroidGattWrapper(this, deviceConnectionSettings.getContext());
        } else {
            wrapper = deviceConnectionSettings.getProvider().createGattWrapper(this,
                    deviceConnectionSettings.getContext());
        }

        // The remaining connection arguments come from the settings unchanged. The callback
        // executor may be null here, as it may in the direct overload.
        return new AtlasV2XConnection(
                this,
                deviceConnectionSettings.getContext(),
                deviceConnectionSettings.getConnectStrategy(),
                deviceConnectionSettings.getDeviceCallback(),
                deviceConnectionSettings.getCallbackExecutor(),
                wrapper);
    }
}
