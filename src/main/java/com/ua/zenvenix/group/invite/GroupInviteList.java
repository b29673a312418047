package com.ua.zenvenix.group.invite;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of group invites, under the JSON key "group_invites".
 */
public class GroupInviteList extends AbstractEntityList<GroupInvite, GroupInviteListRef> {

    @Override
    protected String getListKey() {
        return GroupInviteImpl.LIST_KEY;
    }

    @Override
    protected GroupInviteListRef createEntityListRef(String href) {
        return new GroupInviteListRef(href);
    }
}
