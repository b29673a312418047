package com.fennora.core.util;

/**
 * Logical operation utilities.
 */
public final class LogicUtils {
    /**
     * Check whether a long contains flags, long can be used to hold up to 64 boolean flags with set/check/clear capabilities.
     * @param currentFlags The bitflags that will be checked.
     * @param testFlags The flags to check for in currentFlags.
     * @return True if all bits in testFlags are set otherwise false.
     */
    public static final boolean checkFlags(final long currentFlags, final long testFlags) {
        // All bits of testFlags must be set: flags 0b1010 with test 0b0010 give true, with test
        // 0b0110 false. A testFlags of 0 always gives true.
        return (currentFlags & testFlags) == testFlags;
    }

    /**
     * Clear bits in a long.
     * @param currentFlags The bitflags to modify.
     * @param clearFlags The flags to clear in currentFlags.
     * @return The currentFlags value with clearFlags bits unset. 
     */
    public static final long clearFlags(final long currentFlags, final long clearFlags) {
        // Only the bits in clearFlags are dropped: 0b1110 with 0b0110 gives 0b1000.
        return (currentFlags & ~clearFlags);
    }

    /**
     * Set bits in a long.
     * @param currentFlags The bitflags to modify.
     * @param setFlags The flags to set in the currentFlags.
     * @return The currentFlags value with setFlags set. 
     */
    public static final long setFlags(final long currentFlags, final long setFlags) {
        // Setting bits already set leaves the value unchanged: 0b1000 with 0b1010 gives 0b1010.
        return (currentFlags | setFlags);
    }
}
