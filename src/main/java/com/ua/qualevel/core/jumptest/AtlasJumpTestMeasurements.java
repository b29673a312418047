package com.ua.qualevel.core.jumptest;

import com.ua.dalnelia.DeviceLog;

import java.util.Date;

/**
 * Immutable class that represents the data in a notify read response from the Atlas Peripheral
 * in Jump Test mode.
 */
public class AtlasJumpTestMeasurements {

    /** Tag for printing logs from this class */
    private static final String TAG = AtlasJumpTestMeasurements.class.getSimpleName();

    /**
     * This is returned for any field that could not be parsed or was out of range. Every field
     * starts at this value.
     */
    public static final int INVALID_MEASUREMENT = -1;

    /** Maximum value supported for the air time propoerty */
    public static final int MAX_AIR_TIME = 1023;

    /** Maximum value supported for the ground contact time property */
    public static final int MAX_GROUND_CONTACT_TIME = 1023;

    /** Maximum value supported for the impact rate property */
    public static final int MAX_IMPACT_RATE = 255;

    //
    // Properties
    //

    /** The amount of ground contact time measured in a single Jump */
    private int groundContactTime = INVALID_MEASUREMENT;

    /** The amount of time measured in the air (non-contact with ground) for a single Jump */
    private int airTime = INVALID_MEASUREMENT;

    /** The rate of impact measured from a single Jump */
    private int impactRate = INVALID_MEASUREMENT;

    /** The date the jump was captured */
    private Date jumpDate = null;

    //
    // Constructor
    //

    /**
     * Constructor for instantiating a Jump Test Measurement
     * This expects that the incoming byte array is
     * 5 bytes long
     * @param measurements The byte array representation
     *                     of the jump test incoming data
     */
    public AtlasJumpTestMeasurements(byte[] measurements) {
        // Assign the properties for the object
        if (measurements != null && measurements.length == 5) {
            // Each field is parsed and range-checked on its own, so one bad field does not
            // invalidate the others. Byte 0 is never read.
            this.groundContactTime = parseGroundContactTime(measurements);
            this.airTime = parseAirTime(measurements);
            this.impactRate = parseImpactRate(measurements);
            // The timestamp is the moment of parsing on this device, not a time sent by the
            // peripheral.
            this.jumpDate = new Date(); // get the jump date in current time
        } else {
            DeviceLog.error(TAG, "measurements are invalid, cannot parse data");
        }
    }

    //
    // Private Methods
    //

    /**
     * Parses the incoming measurements byte array for the ground contact time value.
     * This is stored in bytes 1 and 2. The low 8 bits are the value of byte 1, and the
     * high bits are byte 2 shifted right by two (0-based byte indexes).
     *
     * @param measurements The byte array representation of the jump test to parse
     * @return The value of the ground contact time. If this returns -1, then either
     * the incoming measurement byte array is invalid or bad input.
     */
    private int parseGroundContactTime(byte[] measurements) {
        int groundContactTime = INVALID_MEASUREMENT;
        // This repeats the constructor's length check so the method can be called safely without
        // it.
        if (measurements.length == 5) {
            // take the least signficant 8 bits of this number, which is contained in byte 1
            int LSB = measurements[1] & 0xFF;

            // take the upper bits from byte 2, shifted right by two
            int MSB = (measurements[2] & 0xFF) >> 2;

            // combine the two values
            groundContactTime = ((MSB << 8) | LSB);

            // if the ground contact time is outside the bounds of the max, then invalidate
            if (groundContactTime < 0 || groundContactTime > MAX_GROUND_CONTACT_TIME) {
                DeviceLog.error(TAG, "Parsed Ground Contact time value is invalid");
                groundContactTime = INVALID_MEASUREMENT;
            }
        }
        return groundContactTime;
    }

    /**
     * Parses the incoming measurements byte array for the air time value.
     * This is stored in bytes 2 and 3. The 2 least significant bits of byte 2 are the
     * high bits, and byte 3 holds the low 8 bits of the air time value.
     *
     * @param measurements The byte array representation of the jump test to parse
     * @return The value of the air time. If this returns -1, then either
     * the incoming measurement byte array is invalid or bad input.
     */
    private int parseAirTime(byte[] measurements) {
        int airTime = INVALID_MEASUREMENT;
        if (measurements.length == 5) {
            // take the least significant 2 bits of byte 2
            int MSB = (measurements[2] & 0xFF) & 0x3;

            // take all 8 bits, which is contained in byte 3
            int LSB = (measurements[3] & 0xFF);

            // combine the two values
            airTime = ((MSB << 8) | LSB);

            // if the air time is outside the bounds of the max, then invalidate
            if (airTime < 0 || airTime > MAX_AIR_TIME) {
                DeviceLog.error(TAG, "Parsed Air Time value is invalid");
                airTime = INVALID_MEASUREMENT;
            }
        }
        return airTime;
    }

    /**
     * Parses the incoming measurements byte array for the impact rate value.
     * This value is contained on byte 4, so only take
     * the value of that byte as the result.
     * @param measurements The measurements array that denotes the jump test values.
     *                     This expects the array to be of size 5.
     * @return The impact rate measurement, as an integer. If this returns -1, then either
     * the incoming measurement byte array is invalid or bad input.
     */
    private int parseImpactRate(byte[] measurements) {
        int impactRate = INVALID_MEASUREMENT;
        if (measurements.length == 5) {
            // This is simple, impact rate is already contained in 1 byte, byte 4.
            impactRate = measurements[4] & 0xFF;

            // if the impact rate is outside the bounds of the max, then invalidate
            if (impactRate < 0 || impactRate > MAX_IMPACT_RATE) {
                DeviceLog.error(TAG, "Parsed Impact Rate value is invalid");
                impactRate = INVALID_MEASUREMENT;
            }
        }
        return impactRate;
    }

    //
    // Getters
    //

    /**
     * Returns the ground contact time value, if valid,
     * parsed from the incoming measurements byte array
     * @return The amount of ground contact time measured
     * in a single Jump. -1 if the object is invalid
     */
    public int getGroundContactTime() {
        return groundContactTime;
    }

    /**
     * Returns the air time value, if valid,
     * parsed from the incoming measurements byte array
     * @return The amount of time measured in the air/for the jump. -1 if the object is invalid
     */
    public int getAirTime() {
        return airTime;
    }

    /**
     * Returns the impact rate value, if valid,
     * parsed from the incoming measurements byte array
     * @return The rate of impact measured from a single Jump. -1 if the object is invalid
     */
    public int getImpactRate() {
        return impactRate;
    }

    /**
     * @return The date that is associated with when this jump occurred. Will be the time
     * in which this object is instantiated, or null if the measurements were invalid.
     */
    public Date getJumpDate() {
        return jumpDate;
    }
}
