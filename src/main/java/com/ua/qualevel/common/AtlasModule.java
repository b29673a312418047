package com.ua.qualevel.common;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceModule;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.BleUtil;

import java.util.concurrent.Executor;

public class AtlasModule implements DeviceModule {

    private Context context;

	/**
	 * Constructor for the AtlasModule.
	 *
	 * @param context used to look up the Bluetooth adapter
	 */
	public AtlasModule(Context context) {
        // Keeps the application context so the module does not hold on to a shorter-lived one.
        this.context = context.getApplicationContext();
	}
	
	/**
	 * Hook that will be called after the constructor and before any devices are created. This gives
	 * the module a chance to fetch dependant modules that could be used to create the {@link
	 * AtlasModule#createDevice(BluetoothDevice, java.util.concurrent.Executor)} call.
	 */
	@Override
	public void initialize() {
		// nothing to do yet.
	}

	@Override
	public Device createDevice(BluetoothDevice bluetoothDevice, Executor discoveryExecutor) {
		// Devices with names outside the valid list give null, meaning this module does not handle
		// them.
		if (AtlasDeviceFilter.isAtlasDeviceName( bluetoothDevice.getName() )) {
			try {
				return new AtlasDevice(bluetoothDevice);
			} catch (DeviceTypeNotSupportedException e) {
				DeviceLog.error(e.getMessage());
			}
		}
		return null;
	}

	@Override
	public Device createDeviceFromIdentifier(String address, String name, int rssi, Executor discoveryExecutor) {

		BluetoothAdapter adapter = BleUtil.getBluetoothAdapter(context);
		if (adapter == null) {
			DeviceLog.error("Bluetooth not supported");
			return null;
		}

		// Checks the address before getRemoteDevice, which rejects malformed addresses.
		if (BluetoothAdapter.checkBluetoothAddress(address) == false) {
			// not a bluetooth address
			return null;
		}

		// The name supplied here, not the remote device's own name, decides whether it counts as
		// Atlas.
		if (AtlasDeviceFilter.isAtlasDeviceName(name)) {
			try {
				return new AtlasDevice(adapter.getRemoteDevice(address), address, name, rssi);
			} catch (DeviceTypeNotSupportedException e) {
				DeviceLog.error(e.getMessage());
			}
		}

		// unknown / not a match
		return null;
	}
}
