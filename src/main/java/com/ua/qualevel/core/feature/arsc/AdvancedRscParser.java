package com.ua.qualevel.core.feature.arsc;

import androidx.annotation.Nullable;

import com.ua.dalnelia.ble.feature.running.BleRscParser;
import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.ua.dalnelia.core.features.running.RscParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Parses the advanced RSC measurement of an Atlas V2.5 pod: the standard RSC measurement (flags,
 * speed in 1/256 m/s, cadence, then the instantaneous stride length in cm and the total distance
 * in dm when their flags are set) extended by flags 3-5 for the ground contact time (ms, 2 bytes),
 * the foot strike angle (degrees, signed byte) and the total stride count (4 bytes), in that
 * order. Only the fields whose flag is set are present.
 */
public class AdvancedRscParser implements RscParser<RscMeasurement> {

    private static final int FLAG_STRIDE_LENGTH = 0x01;
    private static final int FLAG_TOTAL_DISTANCE = 0x02;
    private static final int FLAG_RUNNING = 0x04;
    private static final int FLAG_GROUND_CONTACT_TIME = 0x08;
    private static final int FLAG_FOOT_STRIKE = 0x10;
    private static final int FLAG_TOTAL_STRIDES = 0x20;

    private static final double SPEED_RESOLUTION = 256.0;
    private static final double STRIDE_LEN_RESOLUTION = 100.0;
    private static final double DISTANCE_RESOLUTION = 10.0;

    private static final int MINIMUM_SIZE = 4;

    /**
     * @return the measurement, or null when the data is shorter than its flags announce
     */
    @Nullable
    @Override
    public RscMeasurement parse(@Nullable byte[] data) {
        if (data == null || data.length < MINIMUM_SIZE) {
            return null;
        }
        final ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        final int flags = buffer.get() & 0xFF;
        final double speed = (buffer.getShort() & 0xFFFF) / SPEED_RESOLUTION;
        final int cadence = buffer.get() & 0xFF;

        if (buffer.remaining() < expectedSize(flags)) {
            return null;
        }
        double strideLength = 0.0;
        double totalDistance = 0.0;
        int groundContactTime = 0;
        int footStrike = 0;
        long totalStrides = 0L;
        if ((flags & FLAG_STRIDE_LENGTH) != 0) {
            strideLength = (buffer.getShort() & 0xFFFF) / STRIDE_LEN_RESOLUTION;
        }
        if ((flags & FLAG_TOTAL_DISTANCE) != 0) {
            totalDistance = (buffer.getInt() & 0xFFFFFFFFL) / DISTANCE_RESOLUTION;
        }
        if ((flags & FLAG_GROUND_CONTACT_TIME) != 0) {
            groundContactTime = buffer.getShort() & 0xFFFF;
        }
        if ((flags & FLAG_FOOT_STRIKE) != 0) {
            footStrike = buffer.get();
        }
        if ((flags & FLAG_TOTAL_STRIDES) != 0) {
            totalStrides = buffer.getInt() & 0xFFFFFFFFL;
        }

        return new RscMeasurement(
                speed,
                cadence,
                strideLength,
                totalDistance,
                groundContactTime,
                footStrike,
                totalStrides,
                (flags & FLAG_RUNNING) != 0 ? BleRscParser.RUNNING : BleRscParser.WALKING,
                System.currentTimeMillis(),
                (flags & FLAG_TOTAL_DISTANCE) != 0,
                (flags & FLAG_STRIDE_LENGTH) != 0,
                (flags & FLAG_GROUND_CONTACT_TIME) != 0,
                (flags & FLAG_FOOT_STRIKE) != 0,
                (flags & FLAG_TOTAL_STRIDES) != 0);
    }

    private static int expectedSize(int flags) {
        int size = 0;
        if ((flags & FLAG_STRIDE_LENGTH) != 0) size += 2;
        if ((flags & FLAG_TOTAL_DISTANCE) != 0) size += 4;
        if ((flags & FLAG_GROUND_CONTACT_TIME) != 0) size += 2;
        if ((flags & FLAG_FOOT_STRIKE) != 0) size += 1;
        if ((flags & FLAG_TOTAL_STRIDES) != 0) size += 4;
        return size;
    }
}
