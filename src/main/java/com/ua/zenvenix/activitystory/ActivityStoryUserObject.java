package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.friendship.FriendshipStatus;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.user.User;

/** A story's user object (a friendship story's other user): who they are and the reader's friendship with them. */
public interface ActivityStoryUserObject extends ActivityStoryObject {

    String getId();

    String getTitle();

    EntityRef<User> getUserRef();

    FriendshipStatus getFriendshipStatus();

    Location getLocation();
}
