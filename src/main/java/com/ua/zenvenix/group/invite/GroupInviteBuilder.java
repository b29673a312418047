package com.ua.zenvenix.group.invite;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.user.User;

/**
 * Collects invitations of users to groups into one batch for GroupInviteManager.patchGroupInvite.
 */
public class GroupInviteBuilder {

    private final GroupInviteImpl batch = new GroupInviteImpl();

    public GroupInviteBuilder addGroupInvite(EntityRef<User> user, EntityRef<Group> group) {
        batch.addGroupInvite(new GroupInviteImpl(user, group));
        return this;
    }

    public GroupInvite build() {
        return batch;
    }
}
