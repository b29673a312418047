package com.fennora.core.constants;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time constants of the UACF services.
 */
public final class DateTime {

    private DateTime() {
    }

    public static final class Format {

        private Format() {
        }

        /**
         * A new (so not shared between threads) ISO-8601 date-time format with milliseconds and a
         * zone offset, such as 2024-03-01T10:15:30.123Z or 2024-03-01T10:15:30.123+01:00.
         */
        public static SimpleDateFormat newIso8601DateTimeFormatWithMs() {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }
    }
}
