/*
 * Holds raw last event times and revolution totals for wheel and crank as plain ints.
 */
package com.ralrevio.api.data;

public class WFBikeSpeedCadenceRawData extends WFSensorData {
    public int lastSpeedTime;
    public int lastCadenceTime;
    public int totalWheelRevolutions;
    public int totalCrankRevolutions;
    
    public WFBikeSpeedCadenceRawData(long time) {
        super(time);
    }
}
