package com.ralrevio.api.comm;

import com.ralrevio.api.data.WFFootpodData;
import com.ralrevio.api.data.WFFootpodRawData;
import com.ralrevio.api.data.WFSensorData;

/**
 * Represents a WF Footpod sensor connection.
 */
public class WFFootpodConnection extends WFSensorConnection {

    WFFootpodConnection(byte channelNumber, ConnectionBackend backend) {
        // Sensor type 16 must match the case in WFSensorConnection.create that builds this class.
        super((short) 16, channelNumber, backend);
    }

    /**
     * Retrieves processed sensor data from the sensor.
     * 
     * @return Processed sensor data, or null if unavailable
     */
    public WFFootpodData getFootpodData() {
        WFSensorData data = super.getData();
        // When the session holds no data, or data of another type, this returns null instead of
        // throwing.
        return data instanceof WFFootpodData ? (WFFootpodData) data : null;
    }

    /**
     * Retrieves raw sensor data from the sensor.
     * 
     * @return Raw sensor data, or null if unavailable
     */
    public WFFootpodRawData getFootpodRawData() {
        WFSensorData data = super.getRawData();
        // Raw data of another type also gives null.
        return data instanceof WFFootpodRawData ? (WFFootpodRawData) data : null;
    }

}
