package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** Workout stats through the generic fetch of AbstractManager. */
public class TrainingPlanWorkoutStatsManagerImpl extends AbstractManager<TrainingPlanWorkoutStats> implements TrainingPlanWorkoutStatsManager {

    public TrainingPlanWorkoutStatsManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<TrainingPlanWorkoutStats> diskCache,
                                               EntityService<TrainingPlanWorkoutStats> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public Request fetchWorkoutStats(TrainingPlanWorkoutStatsRef ref, FetchCallback<TrainingPlanWorkoutStats> callback) {
        return fetch(ref, callback);
    }
}
