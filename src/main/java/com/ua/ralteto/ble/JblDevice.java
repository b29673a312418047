/*
 * BLE device type for JBL hardware. It builds JblConnection instances and can be written to and
 * read from a Parcel. A connection can be built from a settings object, which also picks the GATT
 * wrapper, or from explicit arguments with a wrapper supplied by the caller. Parceling is handed
 * entirely to the base device, so no JBL-specific state is written or read.
 */
package com.ua.ralteto.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnectionSettings;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.AndroidGattWrapper;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.GattWrapper;

import java.util.concurrent.Executor;

public class JblDevice extends BleDevice {


    //================================================================================
    //      Constructors
    //================================================================================

    /**
     * Construct the JblDevice.
     * @param device the Bluetooth device associated to the JBL device.
     * @throws DeviceTypeNotSupportedException if the device type is not supported.
     */
    public JblDevice(BluetoothDevice device) throws DeviceTypeNotSupportedException {
        super(device);
    }

    /**
     * Do not call this. Not expected to be used outside of the sdk.
     */
    public JblDevice(BluetoothDevice device, String macAddress, String name, int type) throws DeviceTypeNotSupportedException {
        super(device, macAddress, name, type);
    }

    //================================================================================
    //      Connection
    //================================================================================

    @Override
    public BleConnection createBleConnection(DeviceConnectionSettings connectionSettings) {
        GattWrapper gattWrapper;
        // With no provider in the settings, the Android GATT wrapper is used. Otherwise the
        // provider builds the wrapper for this device and context.
        if (connectionSettings.getProvider() == null) {
            gattWrapper = new AndroidGattWrapper(this, connectionSettings.getContext());
        }else {
            gattWrapper = connectionSettings.getProvider().createGattWrapper(this, connectionSettings.getContext());
        }
        // Context, strategy, callback and executor all come from the same settings object. The
        // callback executor also becomes the executor of the JBL custom feature.
        return new JblConnection(this, connectionSettings.getContext(),
                connectionSettings.getConnectStrategy(), connectionSettings.getDeviceCallback(),
                connectionSettings.getCallbackExecutor(), gattWrapper);
    }

    @Override
    public BleConnection createBleConnection(Context context, DeviceCallback callback, ConnectStrategy connectStrategy, Executor executor, GattWrapper gattWrapper){
        // Builds the same connection type as the settings-based overload, but takes the wrapper as
        // given instead of choosing one from a provider.
        return new JblConnection(this, context, connectStrategy, callback, executor, gattWrapper);
    }


    //================================================================================
    //      Parcelable
    //================================================================================

    protected JblDevice(Parcel source) {
        // Reads only what the base class wrote, matching writeToParcel below.
        super(source);
    }

    public static final Parcelable.Creator<JblDevice> CREATOR = new Parcelable.Creator<JblDevice>() {
        public JblDevice createFromParcel(Parcel source)
        {
            return new JblDevice(source);
        }

        public JblDevice[] newArray(int size)
        {
            return new JblDevice[size];
        }
    };

    public int describeContents(){
        // Zero means the parceled form holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags){
        // Nothing beyond the base device state is written, so the Parcel constructor only needs
        // super(source).
        super.writeToParcel(dest, flags);
    }

}
