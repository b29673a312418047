/*
 * Decodes a little-endian measurement packet into an RscMeasurement. The packet holds a flags
 * byte, an unsigned 16-bit speed and an unsigned cadence byte, followed by an optional stride
 * length and total distance that the flag bits select. The exercise type comes from flag bit 0x04.
 * The measurement's two presence booleans mirror the stride and distance flags.
 */
package com.ua.dalnelia.ble.feature.running;

import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.ua.dalnelia.core.features.running.RscParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Implementation of the RSC Parser
 */
public class BleRscParser implements RscParser<RscMeasurement> {

    public final static String RUNNING = "RUNNING";
    public final static String WALKING = "WALKING";

    /**
     * Divisors that turn raw integers into values: a raw distance of 1234 gives 1234 / 10.0 =
     * 123.4.
     */
    private final static double SPEED_RESOLUTION = 256.0;
    private final static double STRIDE_LEN_RESOLUTION = 100.0;
    private final static double DISTANCE_RESOLUTION = 10.0;

    public enum Field {
        INST_STRIDE_LEN,
        TOTAL_DIST,
        EXERCISE_TYPE,

    }

    /**
     * Each field maps to one flag bit: stride 0x01, distance 0x02 and exercise type 0x04. For
     * example, flags 0x05 marks stride and exercise type.
     */
    private boolean isMeasurementPresent(int flags, Field field) {
        switch (field) {
            case INST_STRIDE_LEN:
                return ((flags & 0x01) != 0);
            case TOTAL_DIST:
                return ((flags & 0x02) != 0);
            case EXERCISE_TYPE:
                return ((flags & 0x04) != 0);
            default:
                return false;
        }
    }

    @Override
    public RscMeasurement parse(byte[] data) {
        // Four bytes is the fixed header (flags, two speed bytes, cadence). Null or shorter input
        // yields null rather than a partial reading.
        if (data == null || data.length < 4) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        int flags = 0;
        double speed = 0.0;
        int cadence = 0;
        double inta_stride = 0.0;
        double total_distance = 0.0;
        String exercise_type;

        flags = buffer.get() & 0x00FF;
        // The mask keeps the 16-bit value unsigned: bytes 0x00 0x03 read as 768, which gives 768 /
        // 256.0 = 3.0.
        speed = ((double)(buffer.getShort() & 0xFFFF)) / SPEED_RESOLUTION;
        cadence = buffer.get() & 0x00FF;
        // Optional fields are read when their flag bit is set, in this order; absent ones stay
        // 0.0. Raw 150 gives 1.5.
        if (isMeasurementPresent(flags, Field.INST_STRIDE_LEN) && buffer.remaining() >= 2) {
            inta_stride = ((double)(buffer.getShort() & 0xFFFF)) / STRIDE_LEN_RESOLUTION;
        }
        if (isMeasurementPresent(flags, Field.TOTAL_DIST) && buffer.remaining() >= 4) {
            // The long mask keeps a raw value at or above 2^31 positive instead of letting it wrap
            // negative.
            total_distance = ((double) (buffer.getInt() & 0xFFFFFFFFL)) / DISTANCE_RESOLUTION;
        }

        exercise_type = isMeasurementPresent(flags, Field.EXERCISE_TYPE) ? RUNNING : WALKING;

        // The presence booleans come from the flags alone, so a flag whose bytes were too short
        // still reports true alongside a 0.0 value.
        return new RscMeasurement(
                speed,
                cadence,
                inta_stride,
                total_distance,
                0,
                0,
                0L,
                exercise_type,
                System.currentTimeMillis(),
                isMeasurementPresent(flags, Field.TOTAL_DIST),
                isMeasurementPresent(flags, Field.INST_STRIDE_LEN),
                false,
                false,
                false
        );
    }
}
