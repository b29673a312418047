package com.ua.zenvenix.group.user;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.FetchCallback;

/** Group memberships on the server. */
public interface GroupUserManager {

    /** Makes the signed-in user a member of the group; the answer is the membership. */
    GroupUser joinGroup(EntityRef<Group> groupRef) throws UaException;

    /** Sends a new membership; the callback gets the membership as the server keeps it. */
    Request createGroupUser(GroupUser groupUser, CreateCallback<GroupUser> callback);

    /** Fetches a page of memberships, such as the members of one group. */
    Request fetchGroupUserList(EntityListRef<GroupUser> ref, FetchCallback<EntityList<GroupUser>> callback);

    /** Ends the membership; the answer is its ref. */
    EntityRef<GroupUser> deleteGroupUser(EntityRef<GroupUser> ref) throws UaException;
}
