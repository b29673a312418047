package com.ua.zenvenix.group.invite;

import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to one group invite.
 */
public class GroupInviteRef extends LinkEntityRef<GroupInvite> {

    public GroupInviteRef(String id, String href) {
        super(id, href);
    }
}
