/*
 * Decodes a running measurement byte array into an RscMeasurement. The layout is a flags byte, a
 * little-endian unsigned 16-bit speed, a cadence byte, and then optional stride and total distance
 * fields. isMeasurementPresent maps each Field to one flag bit. The same check decides which bytes
 * getRscMeasurement reads and fills the two presence booleans, so absent values come out as 0 with
 * their flag false.
 */
package com.ua.dalnelia.ble.feature.running.characteristic;

import com.ua.dalnelia.core.features.running.RscMeasurement;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BleRscMeasurement {

    /**
     * Exercise type strings: RUNNING when flag bit 0x04 is set, WALKING otherwise.
     */
    public static final String RUNNING = "RUNNING";
    public static final String WALKING = "WALKING";

    /**
     * Divisors that turn raw unsigned integers into values: speed is raw/256, stride raw/100 and
     * distance raw/10.
     */
    private final static double SPEED_RESOLUTION = 256.000d;
    private final static double STRIDE_LEN_RESOLUTION = 100.00d;
    private final static double DISTANCE_RESOLUTION = 10.0000d;

    /**
     * Optional parts of the measurement; isMeasurementPresent tests bits 0x01, 0x02 and 0x04 for
     * them in this order.
     */
    public enum Field {
        INST_STRIDE_LEN,
        TOTAL_DIST,
        EXERCISE_TYPE
    }

    /**
     * Reads flags, speed and cadence, then stride and total distance only when their flag bits are
     * set; an array shorter than the flagged fields throws BufferUnderflowException.
     */
    public static RscMeasurement getRscMeasurement(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // Multi-byte fields arrive low byte first; with the default big-endian order, getShort and
        // getInt would swap the bytes.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        int flags = buffer.get() & 0xff;
        // Masking keeps the speed in 0..65535; bytes 0x00 0x03 give 768, and 768 / 256 = 3.0.
        int instantaneousSpeed256 = buffer.getShort() & 0xffff;
        double instantaneousSpeed = (double) instantaneousSpeed256 / SPEED_RESOLUTION;
        int instantaneousCadence = buffer.get() & 0xff;
        // Stride must be read before distance, because each optional read advances the buffer only
        // when its flag is set.
        int instantaneousStrideCentimeters = isMeasurementPresent(flags, Field.INST_STRIDE_LEN)
                ? buffer.getShort() & 0xffff : 0;
        double instantaneousStride = (double) instantaneousStrideCentimeters / STRIDE_LEN_RESOLUTION;
        // The long mask reads the 32-bit field as unsigned; a raw 12345 becomes 1234.5 after
        // dividing by 10.
        long totalDistanceDecimeters = isMeasurementPresent(flags, Field.TOTAL_DIST)
                ? buffer.getInt() & 0xffffffffL : 0L;
        double totalDistance = (double) totalDistanceDecimeters / DISTANCE_RESOLUTION;
        String exerciseType = isMeasurementPresent(flags, Field.EXERCISE_TYPE) ? RUNNING : WALKING;
        // The timestamp is taken at decode time, not from the data.
        return new RscMeasurement(
                instantaneousSpeed,
                instantaneousCadence,
                instantaneousStride,
                totalDistance,
                exerciseType,
                System.currentTimeMillis(),
                isMeasurementPresent(flags, Field.TOTAL_DIST),
                isMeasurementPresent(flags, Field.INST_STRIDE_LEN)
        );
    }

    /**
     * Tests only the single bit for the given field, so other bits in value have no effect; for
     * example, value 0x05 makes INST_STRIDE_LEN and EXERCISE_TYPE true and TOTAL_DIST false.
     */
    public static boolean isMeasurementPresent(int value, Field field) {
        boolean result;

        switch (field) {
            case INST_STRIDE_LEN:
                result = (value & 0x01) != 0;
                break;
            case TOTAL_DIST:
                result = (value & 0x02) != 0;
                break;
            case EXERCISE_TYPE:
                result = (value & 0x04) != 0;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
}
