package com.ralrevio.api.data;

/**
 * Raw heart-rate page values; beat times are kept as received, and commonData is created in the
 * constructor.
 */
public class WFHeartrateRawData extends WFSensorData {

    /** Computed heartrate in BPM */
    public short computedHeartrate;

    /** Most recent heartrate timestamp information. */
    public int beatTime;
    
    /** Previous heartrate timestamp information. */
    public int previousBeatTime;
    
    /** Accumulated heartbeat count. */
    public short beatCount;

    /** common pages */
    public WFCommonData commonData;

    public WFHeartrateRawData(long time) {
        super(time);
        commonData = new WFCommonData();
    }
}
