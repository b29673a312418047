package com.ua.zenvenix.internal.trainingplan.recurring;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;

import java.util.concurrent.ExecutorService;

/** Recurring plans through the generic create, fetch and patch of AbstractManager. */
public class TrainingPlanRecurringManagerImpl extends AbstractManager<TrainingPlanRecurring> implements TrainingPlanRecurringManager {

    public TrainingPlanRecurringManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<TrainingPlanRecurring> diskCache,
                                            EntityService<TrainingPlanRecurring> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public TrainingPlanRecurringBuilder getBuilder() {
        return new TrainingPlanRecurringBuilderImpl();
    }

    @Override
    public TrainingPlanRecurringBuilder getPatchBuilder(TrainingPlanRecurring trainingPlanRecurring) {
        return new TrainingPlanRecurringBuilderImpl(trainingPlanRecurring);
    }

    @Override
    public Request createTrainingPlanRecurring(TrainingPlanRecurring trainingPlanRecurring, CreateCallback<TrainingPlanRecurring> callback) {
        return create(trainingPlanRecurring, callback);
    }

    @Override
    public Request patchTrainingPlanRecurring(TrainingPlanRecurring trainingPlanRecurring, TrainingPlanRef ref, CreateCallback<TrainingPlanRecurring> callback) {
        return patch(trainingPlanRecurring, ref, callback);
    }

    @Override
    public TrainingPlanRecurring fetchTrainingPlanRecurring(TrainingPlanRef ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public Request fetchTrainingPlanRecurring(TrainingPlanRef ref, CachePolicy cachePolicy, FetchCallback<TrainingPlanRecurring> callback) {
        return fetch(ref, cachePolicy, callback);
    }
}
