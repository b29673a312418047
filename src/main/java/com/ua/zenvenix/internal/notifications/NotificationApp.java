/*
 * Maps the app identifiers used in notification JSON to enum constants. Each constant's
 * SerializedName equals its stored value, so Gson and parse work with the same strings.
 */
package com.ua.zenvenix.internal.notifications;

import com.google.gson.annotations.SerializedName;

import unnamed.Assert;

public enum  NotificationApp {
    @SerializedName("run")
    RUN("run"),
    @SerializedName("run_plus")
    RUN_PLUS("run_plus"),
    @SerializedName("ride")
    RIDE("ride"),
    @SerializedName("ride_plus")
    RIDE_PLUS("ride_plus"),
    @SerializedName("walk")
    WALK("walk"),
    @SerializedName("walk_plus")
    WALK_PLUS("walk_plus"),
    @SerializedName("fitness")
    FITNESS("fitness"),
    @SerializedName("fitness_plus")
    FITNESS_PLUS("fitness_plus"),
    @SerializedName("hike")
    HIKE("hike"),
    @SerializedName("hike_plus")
    HIKE_PLUS("hike_plus"),
    @SerializedName("dog_walk")
    DOG_WALK("dog_walk"),
    @SerializedName("record")
    RECORD("record"),
    @SerializedName("nbafit")
    NBA_FIT("nbafit");

    /**
     * Enumeration value.
     */
    private String value;

    NotificationApp(String value) {
        this.value = value;
    }

    /**
     * Returns the {@link NotificationApp} that relates to the passed
     * string.
     *
     * @param value Enumeration value to parse.
     * @return {@link NotificationApp}.
     */
    public static NotificationApp parse(String value) {
        if (value != null) {
            for (NotificationApp enumeration : values()) {
                // Matching checks whether a constant's value contains the input and runs in
                // declaration order, so the first hit wins. For example, parse("ride") returns
                // RIDE rather than RIDE_PLUS, because RIDE is checked first and "ride" contains
                // "ride".
                if (enumeration.getValue().contains(value)) {
                    return enumeration;
                }
            }
        }
        // Reached for null input, which skips the loop, or for input that no value contains.
        // Assert.fail receives the input and the message, and if that call returns, parse yields
        // null.
        Assert.fail(value, " is not a valid NotificationApp type");
        return null;
    }

    /**
     * Returns the value of this enumeration.
     *
     * @return Enumeration value.
     */
    public String getValue() {
        return value;
    }
}
