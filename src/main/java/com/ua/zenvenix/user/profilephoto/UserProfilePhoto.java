package com.ua.zenvenix.user.profilephoto;

import com.ua.zenvenix.Entity;

/** A user's profile photo, as the addresses of its small, medium and large images. */
public interface UserProfilePhoto extends Entity<UserProfilePhotoRef> {

    String getSmallImageURL();

    String getMediumImageURL();

    String getLargeImageURL();
}
