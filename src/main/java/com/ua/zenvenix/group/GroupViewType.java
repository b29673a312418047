package com.ua.zenvenix.group;

/**
 * Which of a user's groups a list holds, as the server's "view" parameter names it.
 */
public enum GroupViewType {
    IN_PROGRESS("in_progress"),
    COMPLETED("completed"),
    UPCOMING("upcoming");

    private final String value;

    GroupViewType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
