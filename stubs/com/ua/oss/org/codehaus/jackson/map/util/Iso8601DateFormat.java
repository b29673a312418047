// Stands in for Jackson 1.x's ISO-8601 date format utility, repackaged under com.ua.oss in the
// app; no registry serves that copy. Only the static format/parse the app calls are here.
package com.ua.oss.org.codehaus.jackson.map.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class Iso8601DateFormat {

    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    private Iso8601DateFormat() {
    }

    private static SimpleDateFormat newFormat() {
        return newFormat(PATTERN);
    }

    private static SimpleDateFormat newFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** The date in UTC, e.g. "2026-01-02T03:04:05.000Z". */
    public static String format(Date date) {
        return newFormat().format(date);
    }

    /**
     * Reads the form {@link #format} writes, with or without the milliseconds and with any zone
     * offset; text in no such form throws
     * IllegalArgumentException (unchecked, as Jackson's ISO-8601 parse does; the app calls it bare).
     */
    public static Date parse(String text) {
        try {
            return newFormat().parse(text);
        } catch (ParseException withoutMillis) {
            // falls through to the form without milliseconds
        }
        try {
            return newFormat("yyyy-MM-dd'T'HH:mm:ssXXX").parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not an ISO-8601 date: " + text, e);
        }
    }
}
