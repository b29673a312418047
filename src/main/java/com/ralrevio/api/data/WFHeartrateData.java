/*
 * Holds one heart rate reading and formats the computed BPM for display. It swaps in the
 * stale-data string from the active settings once isStale() reports that the general stale timeout
 * has passed since receipt.
 */
package com.ralrevio.api.data;

import com.ralrevio.api.WFHardwareConnector;

public class WFHeartrateData extends WFSensorData {

    /** Computed heartrate in BPM */
    public short computedHeartrate;

    /** Most recent heartrate timestamp information. */
    public long timestamp;

    public boolean timestampOverflow;
    
    /** Accumulated heartbeat count. */
    public long accumBeatCount;

    public WFHeartrateData(long time) {
        super(time);
    }

    public String getFormattedHeartrate(boolean showUnits) {
        
        if (isStale())
            return WFHardwareConnector.activeSettings().staleDataString;
        else {
            // A reading of 72 shows as "72", or "72 BPM" with units.
            String heartrateStr = Integer.toString(computedHeartrate);
            if (showUnits)
                heartrateStr += " BPM";
            return heartrateStr;
        }
    }
}
