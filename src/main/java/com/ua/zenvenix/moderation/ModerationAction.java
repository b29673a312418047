package com.ua.zenvenix.moderation;

import com.google.gson.annotations.SerializedName;

/**
 * A moderation action on the server, at "/v7.0/moderation/action/": what is done ("flag") to which
 * resource (its href).
 */
public class ModerationAction {

    public static final String ACTION_FLAG = "flag";

    @SerializedName("action")
    String action;

    @SerializedName("resource")
    String resource;

    public ModerationAction() {
    }

    public ModerationAction(String action, String resource) {
        this.action = action;
        this.resource = resource;
    }

    public String getAction() {
        return action;
    }

    public String getResource() {
        return resource;
    }
}
