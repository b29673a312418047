package io.uacf.userday.sdk;

import java.util.Date;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

/**
 * <code>Time</code> represents an arbitrary point in time.
 */
public class Time {
    public static final long NANOSECONDS_PER_SECOND = 1_000_000_000L;

    /**
     * Both fields start at -1 but every constructor overwrites them through setTimestamp.
     */
    private long seconds = -1L;
    private long nanoseconds = -1L;
    private long timestampNanoseconds;

    public Time() {
        this(new Date(System.currentTimeMillis()));
    }

    public Time(LocalDateTime localDateTime) {
        // assuming LocalDateTime is in UTC
        setTimestamp(localDateTime.toDateTime(DateTimeZone.UTC).getMillis());
    }

    public Time(long seconds, long nanoseconds) {
        setTimestamp(seconds, nanoseconds);
    }

    /**
     * Whole seconds are scaled to milliseconds, so 5 becomes 5000 ms and any overflow of seconds *
     * 1000 is not checked.
     */
    private Time(long seconds) {
        this(new Date(seconds * 1000));
    }

    private Time(Date date) {
        setTimestamp(date.getTime());
    }

    public static Time fromDate(Date date) {
        return new Time(date);
    }

    public static Time fromSecondsAndNanoseconds(long seconds, long nanoseconds) {
        return new Time(seconds, nanoseconds);
    }

    public static Time fromTotalNanoseconds(long nanoseconds) {
        // Division truncates toward zero, so for negative input the nanosecond part is negative:
        // -1,500,000,000 gives -1 s and -500,000,000 ns.
        long seconds = nanoseconds / NANOSECONDS_PER_SECOND;
        return new Time(seconds, nanoseconds - (seconds * NANOSECONDS_PER_SECOND));
    }

    public static Time fromTotalSeconds(long seconds) {
        return new Time(seconds);
    }

    /**
     * Converts this Time to a Date
     *
     * @return Date
     */
    public Date asDate() {
        return new Date(asTimestampUtc());
    }

    /**
     * Converts time into UTC timestamp in nanoseconds.
     *
     * @return returns time as a number of nanoseconds from the epoch.
     * If date is before the epoch returns a negative number.
     */
    public long asTimestamp() {
        // Recomputed on each call because seconds and nanoseconds could differ from the cached
        // total.
        updateTimestamp();
        return timestampNanoseconds;
    }

    /**
     * Converts time into utc timestamp in milliseconds
     *
     * @return returns time as a number of milliseconds from the epoch.
     * If date is before the epoch returns a negative number.
     */
    public long asTimestampUtc() {
        long timestamp = asTimestamp();
        // Truncating division, e.g. 1,999,999 ns gives 1 ms and -1,999,999 ns gives -1 ms.
        return timestamp / 1_000_000L;
    }

    public long getNanoseconds() {
        return nanoseconds;
    }

    public long getSeconds() {
        return seconds;
    }

    public Time setTimestamp(long timestampMillis) {
        updateTimestamp(timestampMillis);
        return this;
    }

    public Time setTimestamp(long sec, long nano) {
        updateTimestamp(sec, nano);
        return this;
    }

    public void updateTimestamp() {
        this.timestampNanoseconds = (seconds * NANOSECONDS_PER_SECOND) + nanoseconds;
    }

    public void updateTimestamp(long timestampMillis) {
        long utcSeconds = timestampMillis / 1000L;
        // Example: 1500 ms gives 1 s and 500,000,000 ns; -1500 ms gives -1 s and -500,000,000 ns.
        updateTimestamp(utcSeconds, (timestampMillis * 1_000_000L) - (utcSeconds * NANOSECONDS_PER_SECOND));
    }

    public void updateTimestamp(long sec, long nano) {
        this.seconds = sec;
        this.nanoseconds = nano;
        updateTimestamp();
    }
}
