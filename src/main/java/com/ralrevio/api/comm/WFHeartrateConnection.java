package com.ralrevio.api.comm;

import com.ralrevio.api.data.WFHeartrateData;
import com.ralrevio.api.data.WFHeartrateRawData;
import com.ralrevio.api.data.WFSensorData;

/**
 * Represents a WF Heartrate sensor connection.
 */
public class WFHeartrateConnection extends WFSensorConnection {

    WFHeartrateConnection(byte channelNumber, ConnectionBackend backend) {
        // Sensor type 32 must match the case in WFSensorConnection.create that builds this class.
        super((short) 32, channelNumber, backend);
    }

    /**
     * Retrieves processed Heartrate sensor data.
     * 
     * @return Processed sensor data, or null if unavailable
     */
    public WFHeartrateData getHeartrateData() {
        WFSensorData data = super.getData();
        // When the session holds no data, or data of another type, this returns null instead of
        // throwing.
        return data instanceof WFHeartrateData ? (WFHeartrateData) data : null;
    }

    /**
     * Retrieves raw Heartrate sensor data.
     * 
     * @return Raw sensor data, or null if unavailable
     */
    public WFHeartrateRawData getHeartrateRawData() {
        WFSensorData data = super.getRawData();
        // Raw data of another type also gives null.
        return data instanceof WFHeartrateRawData ? (WFHeartrateRawData) data : null;
    }

}
