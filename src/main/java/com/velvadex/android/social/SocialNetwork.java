package com.velvadex.android.social;

/**
 * Where a workout or post is shared.
 */
public enum SocialNetwork {
    NONE,
    FACEBOOK,
    INSTAGRAM,
    CLIPBOARD,
    /** The device's own messages: SMS and e-mail to the member's contacts. */
    CONTACTS
}
