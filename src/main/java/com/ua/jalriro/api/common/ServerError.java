package com.ua.jalriro.api.common;

import com.google.gson.annotations.SerializedName;

/**
 * One error of a server's error reply.
 */
public final class ServerError {

    @SerializedName("message")
    private final String message;

    public ServerError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
