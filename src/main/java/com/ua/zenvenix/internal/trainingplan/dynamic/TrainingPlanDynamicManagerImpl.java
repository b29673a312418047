/*
 * Implements the dynamic plan manager by passing each call to the generic create, fetch, patch and
 * delete methods of AbstractManager. Those methods work with the cache settings, memory cache,
 * disk cache, HTTP service and executor given to the constructor. Each builder request returns a
 * new builder object, so builders are never shared between callers.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;

import java.util.concurrent.ExecutorService;

public class TrainingPlanDynamicManagerImpl extends AbstractManager<TrainingPlanDynamic> implements TrainingPlanDynamicManager {

    public TrainingPlanDynamicManagerImpl(CacheSettings cacheSettings,
                                          Cache cache, DiskCache<TrainingPlanDynamic> diskCache,
                                    EntityService<TrainingPlanDynamic> service,
                                          ExecutorService executorService) {
        // The caches, service and executor are all passed straight to the base manager, which
        // performs the actual work.
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public TrainingPlanDynamicBuilder getBuilder() {
        // Each call returns a fresh, empty builder.
        return new TrainingPlanDynamicBuilderImpl();
    }

    @Override
    public TrainingPlanDynamicBuilder getBuilderPatch(TrainingPlanDynamic trainingPlanDynamic) {
        // Passes the existing plan to the builder so a patch can begin from that plan's values.
        return new TrainingPlanDynamicBuilderImpl(trainingPlanDynamic);
    }

    @Override
    public Request createTrainingPlanDynamic(TrainingPlanDynamic trainingPlanDynamic, CreateCallback<TrainingPlanDynamic> callback) {
        return create(trainingPlanDynamic, callback);
    }

    @Override
    public Request fetchTrainingPlanDynamic(TrainingPlanRef ref, FetchCallback<TrainingPlanDynamic> callback) {
        return fetch(ref, callback);
    }

    @Override
    public Request patchTrainingPlanDynamic(TrainingPlanDynamic trainingPlanDynamic, TrainingPlanRef ref, CreateCallback<TrainingPlanDynamic> callback) {
        // The ref chooses which stored plan is changed, and the plan object supplies the new
        // values.
        return patch(trainingPlanDynamic, ref, callback);
    }

    @Override
    public Request deleteTrainingPlanDynamic(TrainingPlanRef ref, DeleteCallback<TrainingPlanRef> callback) {
        return delete(ref, callback);
    }

    @Override
    public TrainingPlanDynamic fetchTrainingPlanDynamic(TrainingPlanRef ref) throws UaException{
        // Returns the plan itself or throws UaException, instead of reporting through a callback.
        return fetch(ref);
    }
}
