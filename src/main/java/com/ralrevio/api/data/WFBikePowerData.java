package com.ralrevio.api.data;

import com.ralrevio.api.WFHardwareConnector;
import com.ralrevio.api.WFHardwareConnectorTypes;

/**
 * Summary power reading shown to the user; sensorType records which page kind last filled it.
 */
public class WFBikePowerData extends WFSensorData {
    
    /** bike power sensor cadence */
    public short ucInstCadence;
    
    /** bike power sensor event count */
    public short ucEventCount;
    
    /** bike power sensor average power */
    public long ulAveragePower;

    /** bike power sensor accumulated ticks */
    public long ulAccumulatedTicks;
    
    /** bike power sensor calculated crank ticks */
    public long ulCalculatedCrankTicks;
    
    /** bike power sensor accumulated torque */
    public float fpAccumulatedTorque;
    
    /** last received bike power sensor type (power, crank-torque, etc) */
    public WFHardwareConnectorTypes.WFBikePowerType sensorType;

    /** Used to know if recevied timestamp has overflowed */
    public boolean timestampOverflow;

    /** Most recent bike power timestamp. */
    public long timestamp;

    public WFBikePowerData(long time) {
        super(time);
    }

    /**
     * Returns the stale string once staleDataTimeout has passed, otherwise average power as a
     * whole number.
     */
    public String getFormattedPower(boolean showUnits) {
        if (isStale())
            return WFHardwareConnector.activeSettings().staleDataString;
        else {
            String powerString = Long.toString(ulAveragePower);
            if (showUnits)
                powerString += " watts";
            return powerString;
        }
    }
}
