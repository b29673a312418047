package com.ua.zenvenix.group.invite;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Declares the invite operations offered to callers; single-invite fetch and save are not among
 * them.
 */
public interface GroupInviteManager {

    /**
     * Patch a GroupInvite
     */
    EntityList<GroupInvite> patchGroupInvite(GroupInvite invite) throws UaException;

    /**
     * Asynchronous form of the patch; the returned Request can be used to track the call, and the
     * result goes to the callback.
     */
    Request patchGroupInvite(GroupInvite tag,
                             final CreateCallback<EntityList<GroupInvite>> callback);


    /**
     * Fetches a list of {@link GroupInvite}.
     *
     * @return Entity list of GroupInvites.
     * @throws com.ua.zenvenix.UaException
     */
    EntityList<GroupInvite> fetchGroupInviteList(final EntityListRef<GroupInvite> ref)
            throws UaException;

}
