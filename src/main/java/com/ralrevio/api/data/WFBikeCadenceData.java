package com.ralrevio.api.data;

import com.ralrevio.api.WFDisplaySettings;
import com.ralrevio.api.WFHardwareConnector;

/**
 * Cadence-only sensor reading, with a display helper that hides values once the sensor has gone
 * quiet.
 */
public class WFBikeCadenceData extends WFSensorData {

    /** bike cadence sensor instant rpm */
    public short instantCrankRPM;
    
    /** bike cadence sensor accumulated crank revolutions */
    public long accumCrankRevolutions;

    /** bike cadence sensor accumulated crank revolution time */
    public float accumCadenceTime;
    
    /** bike cadence sensor time of last revolution */
    public long timestamp;

    public boolean timestampOverflow;

    /**
     * The time passed here becomes receivedTime, which the coasting check compares against
     * System.currentTimeMillis, so it should be in epoch milliseconds.
     */
    public WFBikeCadenceData(long time) {
        super(time);
    }
    
    public String getFormattedCadence(boolean showUnits) {
        
        // Elapsed seconds since receipt; cadence uses bikeCoastingTimeout rather than
        // staleDataTimeout, so it can blank sooner or later than other readings.
        float timeSinceLastReceived = (System.currentTimeMillis() - receivedTime) / 1000.0f;

        WFDisplaySettings settings = WFHardwareConnector.activeSettings();
        
        if (timeSinceLastReceived > settings.bikeCoastingTimeout) {
            return settings.staleDataString;
        }
        else {
            String cadenceStr = Integer.toString(instantCrankRPM);
            if (showUnits)
                cadenceStr += " RPM";
            return cadenceStr;
        }
    }
}
