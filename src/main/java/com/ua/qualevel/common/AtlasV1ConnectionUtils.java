/*
 * Converts a millisecond timestamp to whole seconds as an int, failing rather than wrapping when
 * out of range.
 */
package com.ua.qualevel.common;

public class AtlasV1ConnectionUtils {

    public static int getCurrentTimeInSeconds(long currentTimeInMillis) {
        long seconds = currentTimeInMillis / 1000;
        // Division truncates, so 1999 ms gives 1.
        if (seconds > Integer.MAX_VALUE || seconds < Integer.MIN_VALUE)
            throw new NumberFormatException("Number too large");
        return (int) seconds;
    }
}
