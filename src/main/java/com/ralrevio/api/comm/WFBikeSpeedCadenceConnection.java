package com.ralrevio.api.comm;

import com.ralrevio.api.data.WFBikeSpeedCadenceData;
import com.ralrevio.api.data.WFBikeSpeedCadenceRawData;
import com.ralrevio.api.data.WFSensorData;

/**
 * Represents a WF Bike Combined Speed and Cadence sensor connection.
 */
public class WFBikeSpeedCadenceConnection extends WFSensorConnection {

    WFBikeSpeedCadenceConnection(byte channelNumber, ConnectionBackend backend) {
        // Sensor type 8 must match the case in WFSensorConnection.create that builds this class.
        super((short) 8, channelNumber, backend);
    }

    /**
     * Retrieves processed Bike Speed and Cadence sensor data.
     * 
     * @return Processed sensor data, or null if unavailable
     */
    public WFBikeSpeedCadenceData getBikeSpeedCadenceData() {
        WFSensorData data = super.getData();
        // When the session holds no data, or data of another type, this returns null instead of
        // throwing.
        return data instanceof WFBikeSpeedCadenceData ? (WFBikeSpeedCadenceData) data : null;
    }

    /**
     * Retrieves raw Bike Speed and Cadence sensor data.
     * 
     * @return Raw sensor data, or null if unavailable
     */
    public WFBikeSpeedCadenceRawData getBikeSpeedCadenceRawData() {
        WFSensorData data = super.getRawData();
        // Raw data of another type also gives null, the same as no data.
        return data instanceof WFBikeSpeedCadenceRawData ? (WFBikeSpeedCadenceRawData) data : null;
    }

}
