package io.uacf.identity.sdk.model.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A member's birth date in the v2 user profile ("birthdate_obj"): year, month (1-12) and day.
 */
public final class UacfV2UserBirthdate {

    @Expose
    @SerializedName("year")
    private Integer year;

    @Expose
    @SerializedName("month")
    private Integer month;

    @Expose
    @SerializedName("day")
    private Integer day;

    public Integer getYear() {
        return year;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getDay() {
        return day;
    }
}
