package com.ralrevio.api.comm;

import com.ralrevio.api.data.WFBikeSpeedData;
import com.ralrevio.api.data.WFBikeSpeedRawData;
import com.ralrevio.api.data.WFSensorData;

/**
 * Represents a WF Bike Speed sensor connection.
 */
public class WFBikeSpeedConnection extends WFSensorConnection {

    WFBikeSpeedConnection(byte channelNumber, ConnectionBackend backend) {
        // Sensor type 2 must match the case in WFSensorConnection.create that builds this class.
        super((short) 2, channelNumber, backend);
    }

    /**
     * Retrieves processed Bike Speed sensor data.
     * 
     * @return Processed sensor data, or null if unavailable
     */
    public WFBikeSpeedData getBikeSpeedData() {
        WFSensorData data = super.getData();
        // When the session holds no data, or data of another type, this returns null instead of
        // throwing.
        return data instanceof WFBikeSpeedData ? (WFBikeSpeedData) data : null;
    }

    /**
     * Retrieves raw Bike Speed sensor data.
     * 
     * @return Raw sensor data, or null if unavailable
     */
    public WFBikeSpeedRawData getBikeSpeedRawData() {
        WFSensorData data = super.getRawData();
        // Raw data of another type also gives null.
        return data instanceof WFBikeSpeedRawData ? (WFBikeSpeedRawData) data : null;
    }

}
