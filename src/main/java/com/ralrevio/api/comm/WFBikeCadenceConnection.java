package com.ralrevio.api.comm;

import com.ralrevio.api.data.WFBikeCadenceData;
import com.ralrevio.api.data.WFBikeCadenceRawData;
import com.ralrevio.api.data.WFSensorData;

/**
 * Represents a WF Bike Cadence sensor connection.
 */
public class WFBikeCadenceConnection extends WFSensorConnection {

    /**
     * Sensor type 4 must match the case in WFSensorConnection.create that builds this class, so
     * change both together.
     */
    WFBikeCadenceConnection(byte channelNumber, ConnectionBackend backend) {
        super((short) 4, channelNumber, backend);
    }

    /**
     * Retrieves processed Bike Cadence sensor data.
     * 
     * @return Processed sensor data, or null if unavailable
     */
    public WFBikeCadenceData getBikeCadenceData() {
        WFSensorData data = super.getData();
        // When the session holds no data, or data of another type, this returns null instead of
        // throwing a ClassCastException.
        return data instanceof WFBikeCadenceData ? (WFBikeCadenceData) data : null;
    }

    /**
     * Retrieves raw Bike Cadence sensor data.
     * 
     * @return Raw sensor data, or null if unavailable
     */
    public WFBikeCadenceRawData getBikeCadenceRawData() {
        WFSensorData data = super.getRawData();
        // Raw data of another type also gives null, the same as no data.
        return data instanceof WFBikeCadenceRawData ? (WFBikeCadenceRawData) data : null;
    }

}
