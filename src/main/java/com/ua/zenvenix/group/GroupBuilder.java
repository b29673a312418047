package com.ua.zenvenix.group;

import com.ua.zenvenix.group.objective.GroupObjective;
import com.ua.zenvenix.group.objective.GroupObjectiveImpl;

/**
 * Makes a new group to create on the server.
 */
public class GroupBuilder {

    private final GroupImpl group = new GroupImpl();

    public GroupBuilder setName(String name) {
        group.name = name;
        return this;
    }

    public GroupBuilder setDescription(String description) {
        group.description = description;
        return this;
    }

    public GroupBuilder setInvitationRequired(boolean invitationRequired) {
        group.invitationRequired = invitationRequired;
        return this;
    }

    public GroupBuilder setPublic(boolean isPublic) {
        group.isPublic = isPublic;
        return this;
    }

    public GroupBuilder setMaxUsers(Integer maxUsers) {
        group.maxUsers = maxUsers;
        return this;
    }

    public GroupBuilder setGroupObjective(GroupObjective objective) {
        group.groupObjective = (GroupObjectiveImpl) objective;
        return this;
    }

    public Group build() {
        return group;
    }
}
