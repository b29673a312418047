package com.velvadex.android.remote.transport;

/**
 * Keys for image assets.
 */
public final class ImageAssetKeys {
    /**
     * Key for the user profile image asset.
     */
    public static final String KEY_USER_PROFILE_PHOTO = "userProfilePhoto";
}
