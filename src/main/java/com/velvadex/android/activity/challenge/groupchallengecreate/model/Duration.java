/*
 * Lists challenge lengths, each with a display string, an event label and, except for CUSTOM, a
 * Period. The getType overloads map a display string, a list position or a Period back to a
 * constant. For a Period, anything unmatched, including null, falls back to CUSTOM.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.model;

import android.content.Context;

import com.velvadex.android.R;
import com.ua.zenvenix.internal.Period;

public enum Duration {
    DAY(R.string.dayChallenge, "Day"),
    WEEK(R.string.week, "Week"),
    MONTH(R.string.month, "Month"),
    CUSTOM(R.string.custom, "Custom");

    private int resourceId;
    private String eventLabel;

    Duration(int id, String label) {
        this.resourceId = id;
        this.eventLabel = label;
    }

    public String getString(Context context) {
        return context.getString(resourceId);
    }

    public String getEventLabel() {
        return eventLabel;
    }

    /**
     * CUSTOM has no case and reaches the default, so it is the only constant with a null period.
     */
    public Period getPeriod() {
        switch (this) {
            case DAY:
                return Period.ONE_DAY;
            case WEEK:
                return Period.ONE_WEEK;
            case MONTH:
                return Period.ONE_MONTH;
            default:
                return null;
        }
    }

    public static Duration getType(Context context, String text) {
        for (Duration type : Duration.values()) {
            if (type.getString(context).equals(text)) {
                return type;
            }
        }
        return null;
    }

    public static Duration getType(int position) {
        return Duration.values()[position];
    }

    /**
     * Periods are compared by their toString text rather than by reference. CUSTOM is skipped by
     * the null check, so it is returned only as the fallback.
     */
    public static Duration getType(Period period) {
        if (period == null) {
            return CUSTOM;
        }

        for (Duration type : Duration.values()) {
            if (type.getPeriod() != null &&
                    type.getPeriod().toString().equals(period.toString())) {
                return type;
            }
        }
        return CUSTOM;
    }

    public static String[] getAllValues(Context context) {
        String[] array = new String[Duration.values().length];
        for (int i = 0; i < array.length; i++) {
            array[i] = Duration.values()[i].getString(context);
        }
        return array;
    }
}
