package com.ua.zenvenix.group;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Groups (challenges) on the server: create one, fetch one or a page of them, and end one.
 */
public interface GroupManager {

    Group createGroup(Group group) throws UaException;

    Request createGroup(Group group, CreateCallback<Group> callback);

    Group fetchGroup(EntityRef<Group> ref) throws UaException;

    EntityList<Group> fetchGroupList(EntityListRef<Group> ref) throws UaException;

    /** Ends the group's objective now: its end date becomes the present moment. */
    Group endGroupChallenge(EntityRef<Group> ref) throws UaException;

    Group endGroupChallenge(Group group) throws UaException;
}
