package com.ua.qualevel.core.util;

import com.ua.dalnelia.ble.spec.UuidUtility;

import java.util.UUID;

/**
 * Builds the 128-bit UUIDs of the Atlas services and characteristics from their 16-bit assigned
 * numbers, on the Atlas vendor base UUID.
 */
public final class AtlasBleSpecUtil {

    /** Most significant bits of the Atlas base UUID (the assigned number goes in bits 32-47). */
    public static final long ATLAS_BASE_MSB = 0xA7B10000_0000_4D2AL;
    /** Least significant bits of the Atlas base UUID. */
    public static final long ATLAS_BASE_LSB = 0x8C3E_5A1F0B6D2E94L;

    private AtlasBleSpecUtil() {
    }

    public static UUID generateUuid(int assignedNumber) {
        return UuidUtility.createUuidFromBits(ATLAS_BASE_MSB, assignedNumber, ATLAS_BASE_LSB);
    }
}
