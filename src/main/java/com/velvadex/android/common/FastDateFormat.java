package com.velvadex.android.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A date format that may be shared between threads: each thread formats with its own
 * SimpleDateFormat of the same pattern, time zone and locale. Instances are cached per pattern,
 * zone and locale.
 */
public final class FastDateFormat {

    private static final ConcurrentHashMap<String, FastDateFormat> CACHE = new ConcurrentHashMap<>();

    private final ThreadLocal<SimpleDateFormat> format;

    private FastDateFormat(String pattern, TimeZone timeZone, Locale locale) {
        this.format = ThreadLocal.withInitial(() -> {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
            sdf.setTimeZone(timeZone);
            return sdf;
        });
    }

    public static FastDateFormat getInstance(String pattern, TimeZone timeZone, Locale locale) {
        String key = pattern + '\u0000' + timeZone.getID() + '\u0000' + locale;
        return CACHE.computeIfAbsent(key, k -> new FastDateFormat(pattern, timeZone, locale));
    }

    /** Appends the formatted date to buf and returns buf. */
    public StringBuffer format(Date date, StringBuffer buf) {
        return buf.append(format.get().format(date));
    }

}
