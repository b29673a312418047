package com.ua.zenvenix.group;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of groups, under the JSON key "groups".
 */
public class GroupList extends AbstractEntityList<Group, GroupListRef> {

    @Override
    protected String getListKey() {
        return "groups";
    }

    @Override
    protected GroupListRef createEntityListRef(String href) {
        return new GroupListRef(href);
    }
}
