package com.ua.qualevel.common;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceConnectionSettings;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.AndroidGattWrapper;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.GattWrapper;

import java.util.concurrent.Executor;

/**
 * Atlas flavour of BleDevice whose only real change is the connection type it creates.
 */
public class AtlasDevice extends BleDevice {
	
	/**
	 * Parcels back into an AtlasDevice so the subtype survives being passed between components.
	 */
	public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
		
		@Override
		public AtlasDevice createFromParcel(Parcel source) {
			return new AtlasDevice(source);
		}
		
		@Override
		public AtlasDevice[] newArray(int size) {
			return new AtlasDevice[size];
		}
	};
	
	/**
	 * Constructor for a Atlas device from a Bluetooth Device.
	 *
	 * @param bluetoothDevice a Bluetooth LE Device
	 *
	 * @throws DeviceTypeNotSupportedException
	 */
	public AtlasDevice(BluetoothDevice bluetoothDevice) throws DeviceTypeNotSupportedException {
		// The superclass may reject the device with DeviceTypeNotSupportedException.
		super(bluetoothDevice);
	}

	/**
	 * Constructor for a Atlas device from a Bluetooth Device.
	 *
	 * @param bluetoothDevice  a Bluetooth LE Device
	 * @param address the address to use as the identifier if we don't have any GATT spec / profile
	 *                (ie not connected)
	 * @param name    the name to use as the identifier if we don't have any GATT spec / profile
	 *                (ie not connected)
	 * @param rssi    the RSSI to use as the identifier if we don't have any GATT spec / profile
	 *                (ie not connected)
	 *
	 * @throws DeviceTypeNotSupportedException
	 */
	public AtlasDevice(BluetoothDevice bluetoothDevice, String address, String name, int rssi) throws DeviceTypeNotSupportedException {
		// The address, name and RSSI stand in as the identifier until a GATT profile is known.
		super(bluetoothDevice, address, name, rssi);
	}

	/**
	 * Every connection for this device is an AtlasV1Connection, whichever GATT wrapper backs it.
	 */
	@Override
	public BleConnection createBleConnection(@NonNull DeviceConnectionSettings settings) {

		GattWrapper gattWrapper;
		// With no provider set, the platform GATT wrapper is used; a provider can supply its own,
		// for example in tests.
		if (settings.getProvider() == null) {
			gattWrapper = new AndroidGattWrapper(this, settings.getContext());
		} else {
			gattWrapper = settings.getProvider().createGattWrapper(this, settings.getContext());
		}

		return new AtlasV1Connection(this,
			settings.getContext(),
			settings.getConnectStrategy(),
			settings.getDeviceCallback(),
			settings.getCallbackExecutor(),
			gattWrapper);
	}
	
	/**
	 * Reads only what the superclass wrote, so this must stay in step with writeToParcel.
	 */
	protected AtlasDevice(Parcel in) {
		super(in);
	}

	/**
	 * Adds no fields of its own, so the parcel layout is the superclass's alone.
	 */
	@Override public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
	}

    @Override
	protected DeviceConnection connect(Context context, ConnectStrategy strategy,
										 DeviceCallback deviceCallback, Executor callbackExecutor,
										 long connectionTimeout) {
		return super.connect(context, strategy, deviceCallback, callbackExecutor,
			connectionTimeout);
	}
}
