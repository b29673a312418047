package com.velvadex.android.activity.format;

import android.content.Context;
import android.text.format.DateUtils;

import com.velvadex.android.R;

import java.util.Date;

import javax.inject.Inject;

/**
 * Formats the dates of workouts and syncs in the device's locale and time zone.
 */
public class DateTimeFormat extends BaseFormat {

    @Inject
    Context context;

    @Inject
    public DateTimeFormat() {
        super();
    }

    /**
     * Weekday, date and time: "Saturday, December 12, 2026, 5:19 PM". No date gives "".
     */
    public String formatWorkoutDate(Date date) {
        if (date == null) {
            return "";
        }
        return DateUtils.formatDateTime(context, date.getTime(),
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR
                        | DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Short month and day: "Dec 12". No date gives "".
     */
    public String formatAbbreviatedDate(Date date) {
        if (date == null) {
            return "";
        }
        return DateUtils.formatDateTime(context, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_NO_YEAR);
    }

    /**
     * "Last synced Dec 12, 2026, 5:19 PM"; a date at the epoch (never synced) gives "Never synced".
     */
    public String formatLastSyncDate(Date date) {
        if (date == null || date.getTime() <= 0) {
            return getString(R.string.lastSyncNever);
        }
        String when = DateUtils.formatDateTime(context, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR
                        | DateUtils.FORMAT_SHOW_TIME);
        return res.getString(R.string.lastSyncDate, when);
    }
}
