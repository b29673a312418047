package com.ua.zenvenix.activitystory;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * Who a like or comment is made as, when not as the signed-in user (a page or group the user
 * speaks for): sent as the reply's "actor". The managers take null for the signed-in user, whom
 * the server knows from the request's authentication.
 */
public class ActivityStoryActorRef {

    @SerializedName("type")
    final String type;

    @SerializedName("id")
    final String id;

    public ActivityStoryActorRef(ActivityStoryActor.Type type, String id) {
        this.type = type.name().toLowerCase(Locale.US);
        this.id = id;
    }

    public ActivityStoryActor.Type getType() {
        return ActivityStoryActor.Type.valueOf(type.toUpperCase(Locale.US));
    }

    public String getId() {
        return id;
    }
}
