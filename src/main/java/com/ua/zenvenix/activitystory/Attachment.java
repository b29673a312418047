package com.ua.zenvenix.activitystory;

import com.google.gson.annotations.SerializedName;

/**
 * Media attached to a workout's story; a new workout names the kinds it will carry, the media
 * itself is uploaded afterwards.
 */
public interface Attachment {

    Type getType();

    /** Where the server is with the media: it shows only once READY. */
    Status getStatus();

    /** The media's own address; null until the server has it. */
    String getUri();

    enum Type {
        @SerializedName("photo")
        PHOTO("photo"),
        @SerializedName("video")
        VIDEO("video");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    enum Status {
        @SerializedName(value = "pending", alternate = {"PENDING"})
        PENDING,
        @SerializedName(value = "processing", alternate = {"PROCESSING"})
        PROCESSING,
        @SerializedName(value = "ready", alternate = {"READY"})
        READY
    }
}
