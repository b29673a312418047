package com.ua.zenvenix.group;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.objective.GroupObjective;
import com.ua.zenvenix.user.User;

/**
 * A group of users, such as a challenge: its name and rules, its owner, and what its members aim
 * for.
 */
public interface Group extends Entity<EntityRef<Group>> {

    String getName();

    String getDescription();

    Boolean getInvitationRequired();

    Boolean isPublic();

    Integer getMaxUsers();

    GroupObjective getGroupObjective();

    EntityRef<User> getGroupOwnerRef();
}
