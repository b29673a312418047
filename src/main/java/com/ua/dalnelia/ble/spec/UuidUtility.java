package com.ua.dalnelia.ble.spec;

import java.util.UUID;

/**
 * Builds UUIDs from a base and a 16-bit assigned number, the way Bluetooth SIG short UUIDs sit in
 * bits 32-47 of the most significant half.
 */
public final class UuidUtility {

    public static final long SIG_BASE_MSB = 0x0000000000001000L;
    public static final long SIG_BASE_LSB = 0x800000805F9B34FBL;

    private UuidUtility() {
    }

    public static UUID createUuidFromBits(long mostSignificantBits, int assignedNumber, long leastSignificantBits) {
        long msb = (mostSignificantBits & ~(0xFFFFL << 32)) | (((long) assignedNumber & 0xFFFFL) << 32);
        return new UUID(msb, leastSignificantBits);
    }

    /** The Bluetooth SIG UUID of a 16-bit assigned number. */
    public static UUID createSigUuid(int assignedNumber) {
        return createUuidFromBits(SIG_BASE_MSB, assignedNumber, SIG_BASE_LSB);
    }
}
