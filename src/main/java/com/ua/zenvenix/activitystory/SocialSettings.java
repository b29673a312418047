package com.ua.zenvenix.activitystory;

/**
 * The social networks a new story is also shared to; a built settings names none (the callers
 * build it empty), so the story stays in the app's own feed.
 */
public class SocialSettings {

    SocialSettings() {
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {

        Builder() {
        }

        public SocialSettings build() {
            return new SocialSettings();
        }
    }
}
