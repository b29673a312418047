/*
 * Holds one stat value of unknown type and reads it as a long, double or string; the string
 * constants name stat keys.
 */
package com.velvadex.android.record.hotness;

public class TimeStat {
    public static final String ACTUAL_START_TIME = "actual_start_time_msec";
    public static final String IS_USER_PAUSED = "is_paused";
    public static final String IS_AUTO_PAUSED = "is_paused_by_auto_paused";
    public static final String IS_RECORDING_WORKOUT = "is_recording_workout";
    public static final String MOVING_START_TIME = "start_time_msec";
    public static final String PAUSE_TIME = "pause_time";

    public @interface Key {}

    private final Object value;

    public TimeStat(Object value) {
        this.value = value;
    }

    /**
     * Strings are parsed, so a non-numeric string such as "abc" throws NumberFormatException.
     * Numbers are truncated toward zero, so 2.9 gives 2. Null or any other type gives 0.
     */
    public Long asLong() {
        if (value instanceof String) {
            return Long.parseLong((String) value);
        } else if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return 0L;
    }

    /**
     * Follows the same rules as asLong, except that numbers keep their fraction.
     */
    public Double asDouble() {
        if (value instanceof String) {
            return Double.parseDouble((String) value);
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return 0.0;
    }

    /**
     * A null value yields the text "null", not an empty string.
     */
    public String asString() {
        return String.valueOf(value);
    }

}
