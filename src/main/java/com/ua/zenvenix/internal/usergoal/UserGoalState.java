package com.ua.zenvenix.internal.usergoal;

import com.google.gson.annotations.SerializedName;

/** Where a goal stands; a goal the member ends before its time is abandoned. */
public enum UserGoalState {
    @SerializedName("abandoned")
    ABANDONED
}
