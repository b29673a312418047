package com.velvadex.android.device.data;

import android.bluetooth.BluetoothGatt;

import android.content.Context;

import androidx.annotation.Nullable;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.sensor.HwSensorEnum;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceManager;

import io.uacf.studio.data.DeviceConnectionInformation;
import io.uacf.studio.data.DeviceDataEmitter;

import javax.inject.Inject;

/**
 * Base for one peripheral: holds the device and its current connection, and reports connection
 * state changes to the DeviceDataEmitter.
 */
public abstract class DeviceWrapper {

    private static final String TAG = "DeviceWrapper";
    private static final long CONNECT_TIMEOUT = 30 * 1000; //30 seconds

    /**
     * Default strategy outside workouts; a null strategy passed to setConnectStrategy also falls
     * back to this.
     */
    public static final ConnectStrategy NON_WORKOUT_CONNECT_STRATEGY = new ConnectStrategy(1, 1);
    public static final ConnectStrategy WORKOUT_CONNECT_STRATEGY = ConnectStrategy.DIRECT_WITH_RECONNECT;

    @Inject
    Context appContext;

    @Inject
    DeviceDataEmitter deviceDataEmitter;


    protected DeviceManager baseDeviceManager;
    protected Device device;
    protected DeviceConnection deviceConnection;

    private ConnectStrategy connectStrategy = NON_WORKOUT_CONNECT_STRATEGY;

    private DeviceCallback deviceCallback;

    /**
     * True if we are waiting for onConnectionStateChange callback, false otherwise.
     */
    protected boolean waitingConnectStatusResponse = false;

    /**
     * Must run before connect, getSerialNumber or getDeviceAddress, which all dereference device.
     */
    public void init(DeviceManager deviceManager, Device device) {
        this.baseDeviceManager = deviceManager;
        this.device = device;
    }

    public abstract HwSensorEnum getType();

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public DeviceConnection getDeviceConnection() { return deviceConnection; }

    public String getSerialNumber() {
        return device.getSerialNumber();
    }

    protected abstract DeviceCallback getDeviceCallback();

    /**
     * Stores the strategy and also pushes it to a live connection so it applies without
     * reconnecting.
     */
    public void setConnectStrategy(@Nullable ConnectStrategy connectStrategy) {
        if (connectStrategy == null) {
            this.connectStrategy = NON_WORKOUT_CONNECT_STRATEGY;
        } else {
            this.connectStrategy = connectStrategy;
        }
        if (deviceConnection != null) {
            deviceConnection.setConnectStrategy(this.connectStrategy);
        }
    }

    /**
     * This initiates our connection with the peripheral device.
     */
    public void connect() {
        connect(CONNECT_TIMEOUT);
    }

    /**
     * Connects, giving up after timeout milliseconds (the shoe home passes its own).
     */
    public void connect(long timeout) {
        MmfLogger.info(TAG + " connect  deviceAddress=" + device.getAddress());

        // Logs; an old connection that the manager does not hand back is disconnected and closed
        // below.
        if (deviceConnection != null) {
            MmfLogger.error("DeviceWrapper.connect() called but deviceCallback is not null");
        }

        // Clears the previous callbacks before a new callback is created, so old events do not
        // reach this wrapper.
        resetDeviceConnectionCallbacks();

        // Set before connecting so isConnecting reports true while the result is pending.
        waitingConnectStatusResponse = true;

        deviceCallback = getDeviceCallback();
        DeviceConnection oldConnection = deviceConnection;
        deviceConnection = baseDeviceManager.connect(device, connectStrategy, deviceCallback, timeout);
        if (oldConnection != null && oldConnection != deviceConnection) {
            oldConnection.disconnect();
            oldConnection.close();
        }

        // report the pending connection attempt
        if (!deviceConnection.isConnected()) {
            // Reported only when the connection is not already up, so an
            // immediate connection reports no connecting state.
            reportConnectionState(BluetoothGatt.STATE_CONNECTING);
        }
    }

    public void disconnect() {
        // Callbacks are cleared before disconnecting so the teardown itself triggers no callback
        // handling here; the disconnected state is then reported.
        resetDeviceConnectionCallbacks();
        resetDeviceConnection();

        reportConnectionState(BluetoothGatt.STATE_DISCONNECTED);
    }

    /**
     * Tells the device data emitter's listeners (record stats, the connect screens, the studio
     * producers) the connection status of this device.
     */
    protected void reportConnectionState(int status) {
        deviceDataEmitter.updateDeviceConnectionData(new DeviceConnectionInformation(status,
                getType().getId(), getDeviceAddress(), getSerialNumber(), 0));
    }

    protected void resetDeviceConnection() {
        if (deviceConnection != null) {
            deviceConnection.disconnect();
            deviceConnection.close();
            deviceConnection = null;
        }
    }

    protected abstract void resetDeviceConnectionCallbacks();



    /**
     * Drops the connection reference without disconnecting or closing it, leaving the link itself
     * untouched.
     */
    public void unregisterConnection() {
        if(deviceConnection != null) {
            resetDeviceConnectionCallbacks();
            deviceConnection = null;
        }
    }

    /**
     * Returns true if the device is connected.
     *
     * @return true if the device is connected
     */
    public boolean isConnected() {
        if (deviceConnection == null) {
            return false;
        } else {
            return deviceConnection.isConnected();
        }
    }

    /**
     * Returns true if the device is attempting to connect.
     *
     * @return true true if the device is attempting to connect
     */
    public boolean isConnecting() {
        // waitingConnectStatusResponse is never cleared in this class; subclasses must reset it,
        // or this stays true after a failed attempt.
        return !this.isConnected() &&
                waitingConnectStatusResponse;
    }

    /**
     * Returns the address (BT address) of the device that this object is connected to.
     *
     * @return the address (BT address) of the device that this object is connected to.
     */
    public String getDeviceAddress() {
        return device.getAddress();
    }

    protected String convertDeviceStatusToDebug(int status) {
        switch (status) {
            case BluetoothGatt.STATE_CONNECTED:
                return "STATE_CONNECTED";

            case BluetoothGatt.STATE_CONNECTING:
                return "STATE_CONNECTING";

            case BluetoothGatt.STATE_DISCONNECTED:
                return "STATE_DISCONNECTED";

            case BluetoothGatt.STATE_DISCONNECTING:
                return " STATE_DISCONNECTING";

            // 4 and -1 are not BluetoothGatt state constants; they are mapped here as timeout and
            // error codes.
            case 4:
                return "STATE_TIMED_OUT";

            case -1:
                return  "CONNECTION_ERROR";

            default:
                return "WTF " + status;
        }
    }

    protected String convertGattStatusToDebug(int status) {
        switch (status) {
            case BluetoothGatt.GATT_FAILURE: //257
                return "GATT_FAILURE";

            case BluetoothGatt.GATT_SUCCESS: //0
                return "GATT_SUCCESS";

            case BluetoothGatt.GATT_CONNECTION_CONGESTED: //143
                return "GATT_CONNECTION_CONGESTED";

            case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION: //5
                return "GATT_INSUFFICIENT_AUTHENTICATION";

            case BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION: //15
                return "GATT_INSUFFICIENT_ENCRYPTION";

            case BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH: //13
                return "GATT_INVALID_ATTRIBUTE_LENGTH";

            case BluetoothGatt.GATT_INVALID_OFFSET: //7
                return "GATT_INVALID_OFFSET";

            case BluetoothGatt.GATT_READ_NOT_PERMITTED: //2
                return "GATT_READ_NOT_PERMITTED";

            case BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED: //6
                return "GATT_REQUEST_NOT_SUPPORTED";

            case BluetoothGatt.GATT_WRITE_NOT_PERMITTED: //3
                return "GATT_WRITE_NOT_PERMITTED";

            default:
                return "WTF " + status;
        }
    }
}
