package com.ralrevio.api.comm;

import com.ralrevio.api.data.WFSensorData;

/**
 * Represents a generic sensor connection of any type.
 */
public class WFSensorConnection {

    /**
     * Sensor Connection Callback.
     */
    public static interface Callback {
        /**
         * Handle an updated state of the sensor connection.
         * 
         * @param state new state of the sensor
         */
        public void connectionStateChanged(WFSensorConnectionStatus state);
    }

    /**
     * Backend that serves the connection: disconnects, provides the session
     * and reports signal efficiency.
     */
    public interface ConnectionBackend {
        public void requestDisconnect();

        public SensorSession getSession();

        public float getSignalEfficiency();
    }

    /**
     * Current status of the connection.
     */
    public static enum WFSensorConnectionStatus {
    	/**
    	 * Sensor is idle.
    	 */
        WF_SENSOR_CONNECTION_STATUS_IDLE,
        
        /**
         * Connecting in progress.
         */
        WF_SENSOR_CONNECTION_STATUS_CONNECTING,
        
        /**
         * Connected.
         */
        WF_SENSOR_CONNECTION_STATUS_CONNECTED,
        
        /**
         * Disconnecting in progress.
         */
        WF_SENSOR_CONNECTION_STATUS_DISCONNECTING
    }
    
    /**
     * May be null, either never set or cleared by invalidate. Status changes are then not
     * reported.
     */
    private Callback callback;              // Callback/listener
    
    // Current sensor information
    private short transmissionType;
    /**
     * Held as int although setDevice takes a short. The short is read as unsigned, so a short of
     * -1 is stored as 65535.
     */
    private int deviceNumber;

    /**
     * Null until the first updateConnectionStatus or backend-less disconnect, so isConnected is
     * false then.
     */
    private WFSensorConnectionStatus connectionStatus;

    // If sensor connection internals turn invalid
    private boolean valid;

    // Sensor type
    protected short mSensorType;

    // Channel Number
    protected byte mChannelNumber;

    /**
     * Null after invalidate. Every use checks for null and falls back to null data, false, or -1.
     */
    private ConnectionBackend backend;

    /**
     * Constructor
     */
    WFSensorConnection(short sensorType, byte channelNumber, ConnectionBackend backend) {
        this.mSensorType = sensorType;
        this.mChannelNumber = channelNumber;
        this.backend = backend;
        this.callback = null;
        // Only invalidate sets this to false, and nothing sets it back.
        this.valid = true;
    }

    /**
     * Retrieves the transmission type.
     * 
     * @return The transmission type.
     */
    public short getTransmissionType() {
        return this.transmissionType;
    }
    
    /**
     * Retrieves the device number.
     * 
     * @return The device number.
     */
    public int getDeviceNumber() {
        return this.deviceNumber;
    }

    /**
     * Retrieves the sensor type.
     * 
     * @return The sensor type.
     */
    public short getSensorType() {
        return this.mSensorType;
    }

    /**
     * Sets the Callback to use for subsequent device change notifications.
     * @param cb Callback to set.
     */
    public void setCallback(Callback cb) {
        this.callback = cb;
    }
    
    /**
     * Retrieve the connection status.
     * 
     * @return Connection status.
     */
    public WFSensorConnectionStatus getConnectionStatus() {
        return this.connectionStatus;
    }

    /**
     * Checks whether the sensor is currently connected
     * 
     * @return True if connected
     */
    public boolean isConnected() {
        return (this.connectionStatus == WFSensorConnectionStatus.WF_SENSOR_CONNECTION_STATUS_CONNECTED);
    }

    /**
     * Checks whether the sensor connection is still valid
     * 
     * @return True if valid
     */
    public boolean isValid() {
        return this.valid;
    }

    /**
     * Notify listener that connection state has been updated.
     */
    private void notifyCallback() {
        if (null != this.callback) {
            this.callback.connectionStateChanged(this.connectionStatus);
        }
    }

    /**
     * Retrieves the current SensorSession from the backend.
     * 
     * @return SensorSession, or null if there is no backend
     */
    final SensorSession getSession() {
        // After invalidate this always returns null, so getData, getRawData and hasData return
        // null or false.
        return backend != null ? backend.getSession() : null;
    }

    /**
     * Invalidate this connection
     */
    final void invalidate() {
        // connectionStatus is left unchanged, so isConnected can still be true after invalidation.
        this.valid = false;
        this.backend = null;
        this.callback = null;
    }

    /**
     * Update the status of the connection.
     * 
     * @param newStatus Updated connection status.
     */
    final void updateConnectionStatus(WFSensorConnectionStatus newStatus) {
        // The callback fires even when the new status equals the old one.
        this.connectionStatus = newStatus;
        this.notifyCallback();
    }


    /**
     * Update the device information associated with this connection.
     * @param newNumber Updated device number.
     * @param newType Updated transmission type value.
     */
    final void setDevice(short newNumber, byte newType) {
        this.deviceNumber = newNumber & 0xFFFF;
        this.transmissionType = newType;
    }

    /**
     * Request a disconnect from the sensor
     * 
     * @return Request status
     */
    public boolean disconnect() {
        // With a backend, the status is not changed here. It changes only when
        // updateConnectionStatus is called.
        boolean result = (backend != null);
        if (result) {
            backend.requestDisconnect();
        } else {
            // With no backend, the status goes straight to IDLE. After invalidate the callback is
            // already null, so nobody is notified.
            this.connectionStatus = WFSensorConnectionStatus.WF_SENSOR_CONNECTION_STATUS_IDLE;
            this.notifyCallback();
        }
        return result;
    }

    /**
     * Retrieves processed sensor data from the sensor.
     * 
     * @return Processed sensor data, or null if unavailable
     */
    public WFSensorData getData() {
        SensorSession session = getSession();
        return session != null ? session.getData() : null;
    }

    /**
     * Retrieves raw sensor data from the sensor.
     *
     * @return Raw sensor data, or null if unavailable
     */
    public WFSensorData getRawData() {
        SensorSession session = getSession();
        return session != null ? session.getRawData() : null;
    }

    /**
     * Checks whether there is any data available from the data source
     *
     * @return True if available, otherwise false
     */
    public boolean hasData() {
        SensorSession session = getSession();
        return session != null ? session.hasData() : false;
    }

    /**
     * Read the current signal efficiency.
     *
     * @return Signal efficiency reported by the backend, or -1 if there is no backend.
     */
    public float signalEfficiency() {
        // -1.0 marks the absence of a backend.
        return backend != null ? backend.getSignalEfficiency() : -1.0f;
    }

    /**
     * Construct a connection object based on the given sensor type.
     *
     * @param type Sensor type to be monitored.
     *
     * @return Sensor connection object suitable for the given type.
     */
    static WFSensorConnection create(short type, byte channelNumber, ConnectionBackend backend) {
        WFSensorConnection connection;
        // Case values must match the type each subclass passes to this constructor. An unknown
        // type gives a plain WFSensorConnection without typed getters.
        switch (type) {
            case 1:
                connection = new WFBikePowerConnection(channelNumber, backend);
                break;
            case 4:
                connection = new WFBikeCadenceConnection(channelNumber, backend);
                break;
            case 8:
                connection = new WFBikeSpeedCadenceConnection(channelNumber, backend);
                break;
            case 2:
                connection = new WFBikeSpeedConnection(channelNumber, backend);
                break;
            case 32:
                connection = new WFHeartrateConnection(channelNumber, backend);
                break;
            case 16:
                connection = new WFFootpodConnection(channelNumber, backend);
                break;
            default:
                connection = new WFSensorConnection(type, channelNumber, backend);
                break;
        }
        return connection;
    }
}
