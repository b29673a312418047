/*
 * Declares a plain enum of thirteen named constants, from GOOD through UNKNOWN, with no fields or
 * methods.
 */
package com.velvadex.android.gps;

public enum LocationFilterResult
{
    GOOD,
    NULL_POINTS,

    BELOW_USABLE_ACCURACY,
    BELOW_GOOD_ACCURACY,

    NEGATIVE_TIME,

    DISTANCE_TO_LOW,
    INSIDE_ACCURACY_CIRCLES,
    NEW_POINT_NOT_SIGNIFICANT,
    OLD_POINT_NOT_SIGNIFICANT,
    EXCESSIVE_SPEED,

    WIFI_NOT_NEEDED,


    CALCULATE_STATS_REJECT,

    UNKNOWN
}
