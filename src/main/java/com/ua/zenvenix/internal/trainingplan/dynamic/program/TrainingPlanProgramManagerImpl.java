package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** Programs through the generic fetch and page fetch of AbstractManager. */
public class TrainingPlanProgramManagerImpl extends AbstractManager<TrainingPlanProgram> implements TrainingPlanProgramManager {

    public TrainingPlanProgramManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<TrainingPlanProgram> diskCache,
                                          EntityService<TrainingPlanProgram> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public Request fetchProgram(TrainingPlanProgramRef ref, FetchCallback<TrainingPlanProgram> callback) {
        return fetch(ref, callback);
    }

    @Override
    public Request fetchProgramList(TrainingPlanProgramListRef ref, FetchCallback<EntityList<TrainingPlanProgram>> callback) {
        return fetchPage(ref, callback);
    }
}
