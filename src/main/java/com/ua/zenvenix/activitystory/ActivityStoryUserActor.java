package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.friendship.FriendshipStatus;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.user.User;

/** A story's actor that is a user: their names, photo, and their friendship with the reader. */
public interface ActivityStoryUserActor extends ActivityStoryActor {

    String getFirstName();

    String getLastName();

    String getTitle();

    ImageUrl getProfilePhoto();

    void setProfilePhoto(ImageUrl profilePhoto);

    FriendshipStatus getFriendshipStatus();

    Gender getGender();

    Boolean isMvp();

    EntityRef<User> getUserRef();
}
