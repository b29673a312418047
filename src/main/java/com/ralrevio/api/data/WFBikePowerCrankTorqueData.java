package com.ralrevio.api.data;

/**
 * Fields for the crank torque page of a bike power sensor; values only, no formatting.
 */
public class WFBikePowerCrankTorqueData extends WFSensorData {

    /** bike power sensor instant cadence */
    public short instantCadence;

    /** bike power sensor average cadence */
    public long averageCadence;

    /** bike power sensor average power */
    public long averagePower;

    /** bike power sensor average torque */
    public long averageTorque;

    /** bike power sensor accumulated crank period */
    public long accumulatedCrankPeriod;

    /** bike power sensor accumulated crank ticks */
    public long accumulatedCrankTicks;

    /** bike power sensor event count */
    public short eventCount;

    /** bike power sensor crank ticks */
    public short crankTicks;

    /** bike power sensor accumulated torque */
    public float accumulatedTorque;

    /** bike power sensor angular velocity */
    public long angularVelocity;


    public WFBikePowerCrankTorqueData(long time) {
        super(time);
    }
};
