package com.ua.zenvenix.internal.trainingplan;

import com.google.gson.annotations.SerializedName;

/**
 * A day of the week as training plans name it.
 */
public enum WeekDay {
    @SerializedName("monday")
    MONDAY("monday"),
    @SerializedName("tuesday")
    TUESDAY("tuesday"),
    @SerializedName("wednesday")
    WEDNESDAY("wednesday"),
    @SerializedName("thursday")
    THURSDAY("thursday"),
    @SerializedName("friday")
    FRIDAY("friday"),
    @SerializedName("saturday")
    SATURDAY("saturday"),
    @SerializedName("sunday")
    SUNDAY("sunday");

    private final String value;

    WeekDay(String value) {
        this.value = value;
    }

    /** The day's name as the server writes it, e.g. "monday". */
    public String getValue() {
        return value;
    }
}
