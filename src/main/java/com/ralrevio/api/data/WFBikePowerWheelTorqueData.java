package com.ralrevio.api.data;

/**
 * Fields for the wheel torque page of a bike power sensor; values only.
 */
public class WFBikePowerWheelTorqueData extends WFSensorData {

    /** bike power sensor instant cadence */
    public short instantCadence;

    /** bike power sensor average power */
    public long averagePower;

    /** bike power sensor average torque */
    public long averageTorque;

    /** bike power sensor wheel rpm */
    public int wheelRPM;

    /** bike power sensor calculated crank ticks */
    public long calculatedCrankTicks;

    /** bike power sensor event count */
    public short eventCount;

    /** bike power sensor wheel ticks */
    public short wheelTicks;

    public long distance;

    public long averageSpeed;

    /** bike power sensor accumulated torque */
    public float accumulatedTorque;

    /** bike power sensor accumulated wheel ticks */
    public long accumulatedWheelTicks;
    
    /** bike power sensor accumulated wheel period */
    public long accumulatedWheelPeriod;

    /** bike power sensor angular velocity */
    public long angularVelocity;


    public WFBikePowerWheelTorqueData(long time) {
        super(time);
    }
}
