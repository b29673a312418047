package com.ua.zenvenix.group.invite;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.concurrent.CreateRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;

/**
 * Sends a batch of invites in one PATCH of the invite collection and gives back the invites the
 * server made; fetches pages of a group's or a user's invites.
 */
public class GroupInviteManagerImpl extends AbstractManager<GroupInvite> implements GroupInviteManager {

    public GroupInviteManagerImpl(CacheSettings cacheSettings, Cache memCache, EntityService<GroupInvite> service,
                                  ExecutorService executor) {
        super(cacheSettings, memCache, null, service, executor);
    }

    @Override
    public EntityList<GroupInvite> patchGroupInvite(GroupInvite invite) throws UaException {
        Precondition.isNotNull(invite);
        GroupInvite answer = service.patch(invite, null);
        GroupInviteList invites = new GroupInviteList();
        if (answer != null) {
            for (GroupInvite made : answer.getGroupInvites()) {
                invites.add(made);
            }
        }
        invites.setTotalCount(invites.getSize());
        return invites;
    }

    @Override
    public Request patchGroupInvite(final GroupInvite invite, CreateCallback<EntityList<GroupInvite>> callback) {
        final CreateRequest<EntityList<GroupInvite>> request = new CreateRequest<>(callback);
        request.setFuture(executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(patchGroupInvite(invite), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        }));
        return request;
    }

    @Override
    public EntityList<GroupInvite> fetchGroupInviteList(EntityListRef<GroupInvite> ref) throws UaException {
        return fetchPage(ref);
    }
}
