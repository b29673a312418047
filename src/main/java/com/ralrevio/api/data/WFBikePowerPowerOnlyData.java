package com.ralrevio.api.data;

/**
 * Fields for the power-only page of a bike power sensor.
 */
public class WFBikePowerPowerOnlyData extends WFSensorData {

    /** bike power sensor average power */
    public long averagePower;

    /** bike power sensor instant cadence */
    public short instantCadence;

    /** bike power sensor accumulated power */
    public int accumulatedPower;

    /** bike power sensor event count */
    public short eventCount;

    /** bike power sensor instant power */
    public int instantPower;


    public WFBikePowerPowerOnlyData(long time) {
        super(time);
    }
}
