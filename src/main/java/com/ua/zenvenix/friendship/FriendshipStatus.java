package com.ua.zenvenix.friendship;

/** Where a friendship stands, as the server names it. */
public enum FriendshipStatus {
    ACTIVE("active"),
    PENDING("pending"),
    NONE("none");

    private final String value;

    FriendshipStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The status the server's value names, or null for none or an unknown one. */
    public static FriendshipStatus fromValue(String value) {
        if (value == null) {
            return null;
        }
        for (FriendshipStatus status : values()) {
            if (status.value.equalsIgnoreCase(value)) {
                return status;
            }
        }
        return null;
    }
}
