package com.ua.zenvenix.internal.trainingplan;

import com.google.gson.annotations.SerializedName;

/**
 * A day of the week as training plans name it.
 */
public enum WeekDay {
    @SerializedName("monday")
    MONDAY,
    @SerializedName("tuesday")
    TUESDAY,
    @SerializedName("wednesday")
    WEDNESDAY,
    @SerializedName("thursday")
    THURSDAY,
    @SerializedName("friday")
    FRIDAY,
    @SerializedName("saturday")
    SATURDAY,
    @SerializedName("sunday")
    SUNDAY
}
