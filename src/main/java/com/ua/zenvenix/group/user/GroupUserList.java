package com.ua.zenvenix.group.user;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of memberships, under the JSON key "group_users".
 */
public class GroupUserList extends AbstractEntityList<GroupUser, GroupUserListRef> {

    @Override
    protected String getListKey() {
        return "group_users";
    }

    @Override
    protected GroupUserListRef createEntityListRef(String href) {
        return new GroupUserListRef(href);
    }
}
