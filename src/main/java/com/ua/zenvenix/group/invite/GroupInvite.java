package com.ua.zenvenix.group.invite;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.user.User;

import java.util.List;

/**
 * An invitation of a user to a group; one made with GroupInviteBuilder carries a batch of them,
 * sent in one call.
 */
public interface GroupInvite extends Entity<EntityRef<GroupInvite>> {

    EntityRef<User> getUserRef();

    EntityRef<Group> getGroupRef();

    List<GroupInvite> getGroupInvites();
}
