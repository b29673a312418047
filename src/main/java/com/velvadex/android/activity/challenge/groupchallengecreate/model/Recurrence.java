/*
 * Lists whether a challenge runs once or repeats, each option with a display string and an event
 * label. The getType overloads look a constant up by display string, returning null if none
 * matches, or by position in declaration order.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.model;

import android.content.Context;

import com.velvadex.android.R;

public enum Recurrence {
    ONE_TIME(R.string.one_time, "One Time"),
    RECURRING(R.string.recurring_label, "Recurring");

    private int resourceId;
    private String eventLabel;

    Recurrence(int id, String eventLabel) {
        this.resourceId = id;
        this.eventLabel = eventLabel;
    }

    public String getString(Context context) {
        return context.getString(resourceId);
    }

    public String getEventLabel() {
        return eventLabel;
    }

    public static Recurrence getType(Context context, String text) {
        for (Recurrence type : Recurrence.values()) {
            if (type.getString(context).equals(text)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Out-of-range positions throw ArrayIndexOutOfBoundsException. Valid positions are 0 and 1.
     */
    public static Recurrence getType(int position) {
        return Recurrence.values()[position];
    }

    public static String[] getAllValues(Context context) {
        String[] array = new String[Recurrence.values().length];
        for (int i = 0; i < array.length; i++) {
            array[i] = Recurrence.values()[i].getString(context);
        }
        return array;
    }
}
