package com.ua.zenvenix;

import com.google.gson.annotations.SerializedName;

/** How a goal's or challenge's threshold compares the value reached with its target. */
public enum Operator {
    @SerializedName("gte")
    GREATER_THAN_EQUAL
}
