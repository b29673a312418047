package com.ua.zenvenix.activitystory;

import com.google.gson.annotations.SerializedName;

/** What the actor of a story did. */
public enum ActivityStoryVerb {
    @SerializedName("post") POST,
    @SerializedName("complete") COMPLETE,
    @SerializedName("like") LIKE,
    @SerializedName("comment") COMMENT,
    @SerializedName("join") JOIN,
    @SerializedName("achieve") ACHIEVE
}
