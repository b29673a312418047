package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** User goals through the generic create and page fetch of AbstractManager. */
public class UserGoalManagerImpl extends AbstractManager<UserGoal> implements UserGoalManager {

    public UserGoalManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<UserGoal> diskCache,
                               EntityService<UserGoal> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public UserGoal createUserGoal(UserGoal userGoal) throws UaException {
        return create(userGoal);
    }

    @Override
    public Request createUserGoal(UserGoal userGoal, CreateCallback<UserGoal> callback) {
        return create(userGoal, callback);
    }

    @Override
    public EntityList<UserGoal> fetchUserGoals(UserGoalListRef ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public UserGoalBuilder getBuilder() {
        return new UserGoalBuilder();
    }

    @Override
    public UserGoalCriteriaBuilder getCriteriaBuilder() {
        return new UserGoalCriteriaBuilder();
    }

    @Override
    public UserGoalThresholdMetricBuilder getThresholdMetricBuilder() {
        return new UserGoalThresholdMetricBuilder();
    }
}
