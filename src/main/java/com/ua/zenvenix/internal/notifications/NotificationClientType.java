/*
 * Lists the client kinds a notification registration can target, each carrying its wire string,
 * which is also its Gson SerializedName.
 */
package com.ua.zenvenix.internal.notifications;

import com.google.gson.annotations.SerializedName;

public enum NotificationClientType {
    @SerializedName("android")
    ANDROID("android"),

    /**
     * The constant name differs from its string "firebase_android".
     */
    @SerializedName("firebase_android")
    FIREBASE("firebase_android"),

    @SerializedName("ios")
    IOS("ios"),

    @SerializedName("email")
    EMAIL("email");

    /**
     * Enumeration value.
     */
    private String value;

    NotificationClientType(String value) {
        this.value = value;
    }

    /**
     * Returns the value of this enumeration.
     *
     * @return Enumeration value.
     */
    public String getValue() {
        return value;
    }
}
