package com.ua.zenvenix.activitystory;

/**
 * Media attached to a workout's story; a new workout names the kinds it will carry, the media
 * itself is uploaded afterwards.
 */
public interface Attachment {

    enum Type {
        PHOTO("photo"),
        VIDEO("video");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
