package com.velvadex.android.activity.format;

import android.content.Context;

import com.velvadex.android.R;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Formats a duration given in whole seconds.
 *
 * The clock forms (format, formatShort, formatShortCapped, formatHourMinute) need no resources, so
 * an instance made with new, without injection, can use them. The text forms read their words from
 * resources.
 */
@Singleton
public class DurationFormat extends BaseFormat {

    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_PER_HOUR = 3600;

    /**
     * The largest duration formatShortCapped shows: 99:59:59.
     */
    private static final int MAX_CAPPED_SECONDS = 100 * SECONDS_PER_HOUR - 1;

    @Inject
    public DurationFormat() {
        super();
    }

    /**
     * Turns a typed-in time into seconds. The entry holds up to three fields split by ':', read
     * from the right as seconds, minutes and hours: "1:02:03" gives 3723, "5:30" gives 330 and "45"
     * gives 45. An empty entry, or one that is not a number, gives 0.
     */
    public static int currentTimeToSeconds(String entry) {
        if (entry == null || entry.trim().isEmpty()) {
            return 0;
        }
        String[] fields = entry.trim().split(":");
        int seconds = 0;
        try {
            for (String field : fields) {
                seconds = seconds * SECONDS_PER_MINUTE + (field.isEmpty() ? 0 : Integer.parseInt(field.trim()));
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }

    /**
     * Clock form with two-digit minutes: "05:07" under an hour, "1:05:07" from an hour on.
     */
    public String format(int durationSeconds) {
        return format(durationSeconds, false);
    }

    /**
     * Clock form with two-digit minutes. With alwaysShowHours the hours field is shown even when it
     * is 0, e.g. "0:05:07". A negative duration counts as 0.
     */
    public String format(int durationSeconds, boolean alwaysShowHours) {
        int seconds = Math.max(durationSeconds, 0);
        int hours = seconds / SECONDS_PER_HOUR;
        int minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        int secs = seconds % SECONDS_PER_MINUTE;

        if (hours > 0 || alwaysShowHours) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }

    /**
     * Short clock form, without a leading zero: "0:45", "5:07", "1:05:07". A negative duration
     * counts as 0.
     */
    public String formatShort(int durationSeconds) {
        int seconds = Math.max(durationSeconds, 0);
        int hours = seconds / SECONDS_PER_HOUR;
        int minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        int secs = seconds % SECONDS_PER_MINUTE;

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%d:%02d", minutes, secs);
    }

    /**
     * Short clock form of an estimate, rounded to the minute and capped at 99:59:59.
     */
    public String formatShortCapped(int durationSeconds) {
        return formatShortCapped(durationSeconds, 0, true, false);
    }

    /**
     * Short clock form held between minimumSeconds and 99:59:59. With roundToMinute the seconds
     * are rounded to the nearest whole minute (30 s and up go up) before the cap; with
     * alwaysShowHours the hours field is shown even when it is 0.
     */
    public String formatShortCapped(int durationSeconds, int minimumSeconds, boolean roundToMinute,
            boolean alwaysShowHours) {
        int seconds = Math.max(durationSeconds, minimumSeconds);
        if (roundToMinute) {
            seconds = ((seconds + SECONDS_PER_MINUTE / 2) / SECONDS_PER_MINUTE) * SECONDS_PER_MINUTE;
        }
        seconds = Math.min(seconds, MAX_CAPPED_SECONDS);

        if (alwaysShowHours) {
            return format(seconds, true);
        }
        return formatShort(seconds);
    }

    /**
     * Hours and minutes as a clock, seconds dropped: 9000 s gives "2:30". With padHours the hours
     * take two digits: "02:30".
     */
    public String formatHourMinute(int durationSeconds, boolean padHours) {
        int seconds = Math.max(durationSeconds, 0);
        int hours = seconds / SECONDS_PER_HOUR;
        int minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;

        return String.format(Locale.getDefault(), padHours ? "%02d:%02d" : "%d:%02d", hours, minutes);
    }

    /**
     * Words form: "2 hr 5 min" from an hour on, "5 min 7 sec" under an hour, "7 sec" under a minute.
     */
    public String formatText(int durationSeconds) {
        int seconds = Math.max(durationSeconds, 0);
        int hours = seconds / SECONDS_PER_HOUR;
        int minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        int secs = seconds % SECONDS_PER_MINUTE;

        if (hours > 0) {
            return res.getString(R.string.durationHoursMinutes, hours, minutes);
        }
        if (minutes > 0) {
            return res.getString(R.string.durationMinutesSeconds, minutes, secs);
        }
        return res.getString(R.string.durationSeconds, secs);
    }

    /**
     * Compact words form: "2h 5m", or "2h 5m 7s" with includeSeconds. Fields that are 0 are left
     * out, except that a zero duration gives "0m" ("0s" with includeSeconds).
     */
    public String formatTextShort(int durationSeconds, boolean includeSeconds) {
        int seconds = Math.max(durationSeconds, 0);
        int hours = seconds / SECONDS_PER_HOUR;
        int minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        int secs = seconds % SECONDS_PER_MINUTE;

        StringBuilder text = new StringBuilder();
        if (hours > 0) {
            text.append(res.getString(R.string.durationHoursShort, hours));
        }
        if (minutes > 0) {
            appendField(text, res.getString(R.string.durationMinutesShort, minutes));
        }
        if (includeSeconds && secs > 0) {
            appendField(text, res.getString(R.string.durationSecondsShort, secs));
        }
        if (text.length() == 0) {
            text.append(includeSeconds ?
                    res.getString(R.string.durationSecondsShort, 0) :
                    res.getString(R.string.durationMinutesShort, 0));
        }
        return text.toString();
    }

    /**
     * Hours and minutes with their units, from milliseconds: "2 hr 5 min", or "25 min" under an
     * hour.
     */
    public String formatHourMinWithUnits(long durationMs, Context context) {
        int seconds = (int) Math.max(durationMs / 1000L, 0L);
        int hours = seconds / SECONDS_PER_HOUR;
        int minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        if (hours > 0) {
            return context.getString(R.string.durationHoursMinutes, hours, minutes);
        }
        return context.getString(R.string.durationMinutes, minutes);
    }

    private static void appendField(StringBuilder text, String field) {
        if (text.length() > 0) {
            text.append(' ');
        }
        text.append(field);
    }
}
