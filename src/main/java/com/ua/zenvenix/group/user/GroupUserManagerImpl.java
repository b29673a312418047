package com.ua.zenvenix.group.user;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;

/** Memberships through the generic create, page fetch and delete of AbstractManager. */
public class GroupUserManagerImpl extends AbstractManager<GroupUser> implements GroupUserManager {

    public GroupUserManagerImpl(CacheSettings cacheSettings, EntityService<GroupUser> service,
                                ExecutorService executor) {
        super(cacheSettings, null, null, service, executor);
    }

    @Override
    public GroupUser joinGroup(EntityRef<Group> groupRef) throws UaException {
        Precondition.isNotNull(groupRef, "groupRef");
        return create(new GroupUserImpl.Builder().setGroupRef(groupRef).build());
    }

    @Override
    public Request createGroupUser(GroupUser groupUser, CreateCallback<GroupUser> callback) {
        return create(groupUser, callback);
    }

    @Override
    public Request fetchGroupUserList(EntityListRef<GroupUser> ref, FetchCallback<EntityList<GroupUser>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public EntityRef<GroupUser> deleteGroupUser(EntityRef<GroupUser> ref) throws UaException {
        Precondition.isNotNull(ref, "ref");
        delete(ref);
        return ref;
    }
}
