package com.ua.zenvenix.activitystory;

/** The kind of feed a story list is read from, with its name in the query. */
public enum ActivityStoryType {
    USER("user"),
    EXPLORE("explore"),
    WORKOUT("workout"),
    GROUP("group");

    final String param;

    ActivityStoryType(String param) {
        this.param = param;
    }
}
