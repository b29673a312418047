package com.ua.zenvenix.group.leaderboard;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of a group's leaderboard, under the JSON key "group_leaderboards".
 */
public class GroupLeaderboardList extends AbstractEntityList<GroupLeaderboard, GroupLeaderboardListRef> {

    @Override
    protected String getListKey() {
        return "group_leaderboards";
    }

    @Override
    protected GroupLeaderboardListRef createEntityListRef(String href) {
        return new GroupLeaderboardListRef(href);
    }
}
