package com.velvadex.android.social;

/**
 * Where a workout or post is shared.
 */
public enum SocialNetwork {
    NONE,
    FACEBOOK,
    INSTAGRAM,
    CLIPBOARD
}
