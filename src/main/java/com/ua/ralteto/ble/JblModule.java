/*
 * Device module that turns Bluetooth devices, or stored MAC address, name and type identifiers,
 * into JblDevice objects, but only for names its own JblFilter accepts. Both paths return null
 * instead of throwing when the name does not match or the device type is rejected. The identifier
 * path also returns null for an invalid address or a missing Bluetooth adapter.
 */
package com.ua.ralteto.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceModule;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.ralteto.JblFilter;

import java.util.concurrent.Executor;

public class JblModule implements DeviceModule {

    Context context = null;
    /**
     * A default filter with only the two standard JBL names; names added to other filter instances
     * do not affect it.
     */
    JblFilter jblFilter = new JblFilter();

    public JblModule(Context context){
        // Stores the application context, which is later used to look up the Bluetooth adapter.
        this.context = context.getApplicationContext();
    }

    @Override
    public void initialize() {
    }

    public Device createDevice(BluetoothDevice device) {
        return createDevice(device, null);
    }

    @Override
    public Device createDevice(BluetoothDevice device, Executor deviceCallbackExecutor) {
        // Check to see if name is one we accept
        if (!jblFilter.isMatch(device.getName())) {
            // Null signals a non-JBL name; the same null comes back when construction fails below.
            return null;
        }

        JblDevice jblDevice = null;
        try {
            jblDevice = new JblDevice(device, device.getAddress(), device.getName(), device.getType());
        } catch (DeviceTypeNotSupportedException e) {
            // The failure is logged and null is returned, so a caller cannot tell it apart from a
            // name mismatch.
            DeviceLog.error("Device Type Not Supported", e);
        }
        return jblDevice;
    }

    public Device createDeviceFromIdentifier(String macAddress, String name, int type) {
        return createDeviceFromIdentifier(macAddress, name, type, null);
    }

    @Override
    public Device createDeviceFromIdentifier(String macAddress, String name, int type, Executor deviceCallbackExecutor) {
        // The address is checked first because getRemoteDevice throws IllegalArgumentException for
        // a malformed address.
        if (!BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            return null;
        }

        // Check to see if name is one we accept
        if (!jblFilter.isMatch(name)) {
            return null;
        }

        BluetoothAdapter bluetoothAdapter = BleUtil.getBluetoothAdapter(context);
        if (bluetoothAdapter == null){
            DeviceLog.error("Bluetooth Not Supported");
            return null;
        }

        // The platform device is wrapped together with the stored name and type given by the
        // caller, not values read from the device.
        BluetoothDevice bleDevice = bluetoothAdapter.getRemoteDevice(macAddress);

        JblDevice jblDevice = null;
        try {
            jblDevice = new JblDevice(bleDevice, macAddress, name, type);
        } catch (DeviceTypeNotSupportedException e) {
            DeviceLog.error("Device Type Not Supported", e);
        }
        return jblDevice;
    }
}
