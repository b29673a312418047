package com.ua.zenvenix.activitystory;

/** A narrowed view of a feed: the user's own stories only. */
public enum ActivityStoryView {
    USER_ME("me");

    final String param;

    ActivityStoryView(String param) {
        this.param = param;
    }
}
