package com.velvadex.android.social;

/**
 * Where a workout or post is shared: the network's app package (null: no app of its own) and
 * the name it goes by in settings and analytics.
 */
public enum SocialNetwork {
    NONE(null, "none"),
    FACEBOOK("com.facebook.katana", "facebook"),
    FB_MESSENGER("com.facebook.orca", "messenger"),
    TWITTER("com.twitter.android", "twitter"),
    INSTAGRAM("com.instagram.android", "instagram"),
    /** Matched in a chosen share target's name, as the clipboard targets name themselves. */
    CLIPBOARD("Clipboard", "clipboard"),
    /** The device's own messages: SMS and e-mail to the member's contacts. */
    CONTACTS(null, "contacts");

    private final String packageName;
    private final String fieldDescription;

    SocialNetwork(String packageName, String fieldDescription) {
        this.packageName = packageName;
        this.fieldDescription = fieldDescription;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getFieldDescription() {
        return fieldDescription;
    }
}
