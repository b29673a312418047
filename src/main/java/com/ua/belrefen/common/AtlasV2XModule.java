package com.ua.belrefen.common;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceModule;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.BleUtil;

import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * Creates Atlas V2X devices from scan results or stored identifiers, accepting only names that pass
 * the Atlas V2X name check.
 */
public class AtlasV2XModule implements DeviceModule {
    private static final String TAG = "AtlasV2XModule";
    private Context context;

    public AtlasV2XModule(@NonNull final Context context) {
        // Keeps the application context so the module does not hold on to the Activity or Service
        // that created it.
        this.context = context.getApplicationContext();
    }

    @Nullable
    @Override
    public Device createDevice(@NonNull final BluetoothDevice bluetoothDevice, @NonNull final Executor callbackExecutor) {
        // Logs and returns null instead of throwing, even though the parameter is marked non-null.
        if (bluetoothDevice == null) {
            DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "createDevice: bluetoothDevice was null");
            return null;
        }

        try {
            // Only a name with the Atlas V2X prefix (or the bootloader name) leads to a device; a null name fails that
            // check.
            final String name = bluetoothDevice.getName();
            if (AtlasV2XDeviceFilter.isAtlasV2XDeviceName(name)) {
                return new AtlasV2XDevice(bluetoothDevice);
            }

        } catch (final DeviceTypeNotSupportedException e) {
            DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "Device Type Not Supported", e);
        }

        // Reached both for a name that does not match and after a DeviceTypeNotSupportedException,
        // so this message is also logged in the exception case.
        DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "Not An Atlas V2X Device");
        return null;
    }

    @Nullable
    @Override
    public Device createDeviceFromIdentifier(
        @NonNull final String address,
        @NonNull final String name,
        final int majorClass,
        @NonNull final Executor callbackExecutor) {
        // Without a Bluetooth adapter no remote device can be looked up.
        final BluetoothAdapter bluetoothAdapter = BleUtil.getBluetoothAdapter(context);
        if (bluetoothAdapter == null) {
            DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "Bluetooth not supported");
            return null;
        }

        // The address is checked first because getRemoteDevice throws IllegalArgumentException for
        // a malformed address.
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }

        try {
            // The stored name must still carry the Atlas V2X prefix, or no device is created.
            if (AtlasV2XDeviceFilter.isAtlasV2XDeviceName(name)) {
                BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
                return new AtlasV2XDevice(bluetoothDevice, address, name, majorClass);
            }
        } catch (DeviceTypeNotSupportedException dtnse) {
            DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, dtnse.getMessage());
        }

        return null;
    }

    /**
     * This module needs no setup.
     */
    @Override
    public void initialize() {

    }
}
