package com.ua.zenvenix.group.user;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.group.Group;

/** Group memberships on the server. */
public interface GroupUserManager {

    /** Makes the signed-in user a member of the group; the answer is the membership. */
    GroupUser joinGroup(EntityRef<Group> groupRef) throws UaException;
}
