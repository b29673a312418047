package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** User goals through the generic create, fetch, patch and delete of AbstractManager. */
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

    @Override
    public Request fetchUserGoal(UserGoalRef ref, FetchCallback<UserGoal> callback) {
        return fetch(ref, callback);
    }

    @Override
    public UserGoalBuilder getPatchBuilder(UserGoal userGoal) {
        return new UserGoalBuilder();
    }

    @Override
    public Request patchUserGoal(UserGoal userGoal, UserGoalRef ref, CreateCallback<UserGoal> callback) {
        return patch(userGoal, ref, callback);
    }

    @Override
    public Request deleteUserGoal(UserGoalRef ref, DeleteCallback<UserGoalRef> callback) {
        return delete(ref, callback);
    }
}
