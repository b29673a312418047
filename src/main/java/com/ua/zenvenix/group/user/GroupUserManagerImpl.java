package com.ua.zenvenix.group.user;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;

/** Memberships are created through the generic create of AbstractManager. */
public class GroupUserManagerImpl extends AbstractManager<GroupUser> implements GroupUserManager {

    public GroupUserManagerImpl(CacheSettings cacheSettings, EntityService<GroupUser> service,
                                ExecutorService executor) {
        super(cacheSettings, null, null, service, executor);
    }

    @Override
    public GroupUser joinGroup(EntityRef<Group> groupRef) throws UaException {
        Precondition.isNotNull(groupRef, "groupRef");
        return create(new GroupUser(groupRef.getHref(), groupRef.getId()));
    }
}
