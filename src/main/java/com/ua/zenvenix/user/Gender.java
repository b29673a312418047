package com.ua.zenvenix.user;

import com.google.gson.annotations.SerializedName;

public enum Gender {
    @SerializedName("M")
    MALE,
    @SerializedName("F")
    FEMALE
}
