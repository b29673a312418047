package com.ralrevio.api.data;

/**
 * Fields for the crank torque frequency page of a bike power sensor; this class only holds values
 * and does no conversion.
 */
public class WFBikePowerCTFData extends WFSensorData {

    /** bike power sensor torque frequency */
    public long torqueFrequency;

    /** bike power sensor average cadence */
    public long averageCadence;

    /** bike power sensor average power */
    public long averagePower;

    /** bike power sensor average torque */
    public long averageTorque;

    /** bike power sensor slope */
    public int slope;

    /** bike power sensor calibration offset */
    public int calibrationOffset;

    /** bike power sensor event count */
    public short eventCount;

    /** bike power sensor timestamp */
    public int timestamp;

    /** bike power sensor torque tick stamp */
    public int torqueTickStamp;

    /** bike power sensor accumulated torque */
    public float accumulatedTorque;

    /** bike power sensor accumulated crank ticks */
    public long accumulatedCrankTicks;




    /**
     * time is the receipt time in milliseconds, used by isStale.
     */
    public WFBikePowerCTFData(long time) {
        super(time);
    }
}
