package com.ua.zenvenix.group;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.group.objective.GroupObjectiveImpl;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.util.TimeSource;

import java.util.Date;
import java.util.concurrent.ExecutorService;

/**
 * Groups through the generic calls of AbstractManager; ending a challenge patches the group's
 * objective with the present as its end date.
 */
public class GroupManagerImpl extends AbstractManager<Group> implements GroupManager {

    private final TimeSource timeSource;

    public GroupManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<Group> diskCache,
                            EntityService<Group> service, ExecutorService executor, TimeSource timeSource) {
        super(cacheSettings, memCache, diskCache, service, executor);
        this.timeSource = timeSource;
    }

    @Override
    public Group createGroup(Group group) throws UaException {
        Precondition.isNotNull(group);
        return create(group);
    }

    @Override
    public Request createGroup(Group group, CreateCallback<Group> callback) {
        return create(group, callback);
    }

    @Override
    public Group fetchGroup(EntityRef<Group> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public EntityList<Group> fetchGroupList(EntityListRef<Group> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Group endGroupChallenge(EntityRef<Group> ref) throws UaException {
        return endGroupChallenge(fetch(ref, CachePolicy.NETWORK_ONLY));
    }

    @Override
    public Group endGroupChallenge(Group group) throws UaException {
        Precondition.isNotNull(group);
        GroupImpl patch = new GroupImpl();
        GroupObjectiveImpl objective = new GroupObjectiveImpl();
        objective.setEndDate(new Date(timeSource.currentTimeMillis()));
        patch.setGroupObjective(objective);
        return patch(patch, group.getRef());
    }
}
