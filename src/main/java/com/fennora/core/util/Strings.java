package com.fennora.core.util;

/**
 * Null-safe string helpers.
 */
public final class Strings {

    private Strings() {
    }

    public static boolean isEmpty(Object value) {
        return value == null || value.toString().length() == 0;
    }

    public static boolean notEmpty(Object value) {
        return !isEmpty(value);
    }

    public static boolean equals(Object a, Object b) {
        return toString(a).equals(toString(b));
    }

    public static boolean equalsIgnoreCase(Object a, Object b) {
        return toString(a).equalsIgnoreCase(toString(b));
    }

    /**
     * The value's text, or "" for null.
     */
    public static String toString(Object value) {
        return toString(value, "");
    }

    /**
     * The value's text, or defaultValue when the value is null.
     */
    public static String toString(Object value, String defaultValue) {
        return value == null ? defaultValue : value.toString();
    }

    public static String join(String delimiter, Object... values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(delimiter);
            }
            builder.append(toString(values[i]));
        }
        return builder.toString();
    }
}
