package com.ua.zenvenix.group.user;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.user.User;

/**
 * A user's membership of a group (a challenge) on the server, at "/v7.0/group_user/": the group
 * and the user it joins.
 */
public interface GroupUser extends Entity<EntityRef<GroupUser>> {

    EntityRef<Group> getGroupRef();

    EntityRef<User> getUserRef();
}
