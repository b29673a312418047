package com.ua.zenvenix.group.user;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.Link;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A user's membership of a group on the server, at "/v7.0/group_user/": the "group" link (and the
 * "user" link the server adds for the signed-in user).
 */
public class GroupUser {

    static final String LINK_GROUP = "group";

    @SerializedName("_links")
    Map<String, ArrayList<Link>> links;

    public GroupUser() {
    }

    /** The signed-in user's membership of the group at that href. */
    GroupUser(String groupHref, String groupId) {
        links = new HashMap<>();
        ArrayList<Link> group = new ArrayList<>();
        group.add(new Link(groupHref, groupId));
        links.put(LINK_GROUP, group);
    }

    /** The id of the group, or null. */
    public String getGroupId() {
        ArrayList<Link> group = links == null ? null : links.get(LINK_GROUP);
        return group == null || group.isEmpty() ? null : group.get(0).getId();
    }
}
