/*
 * Serves training plan sessions by passing every call on to AbstractManager, which receives the
 * cache settings, memory and disk caches, entity service and executor at construction. Fetching
 * and patching a single session each come in two forms: one takes a callback and returns a
 * Request, the other returns the result or throws UaException. A list is fetched through fetchPage
 * with a TrainingPlanSessionListRef; this class offers no create or delete calls.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Provides the core Training Plan Session logic, including fetching and updating the Training Plan Session resource from remote and local sources.
 */
public class TrainingPlanSessionManagerImpl extends AbstractManager<TrainingPlanSession> implements TrainingPlanSessionManager {
    public TrainingPlanSessionManagerImpl(CacheSettings cacheSettings, Cache memoryCache, DiskCache<TrainingPlanSession> diskCache, EntityService<TrainingPlanSession> service, ExecutorService executorService) {
        super(cacheSettings, memoryCache, diskCache, service, executorService);
    }

    @Override
    public Request fetchTrainingPlanSession(TrainingPlanSessionRef trainingPlanSessionRef, CachePolicy policy, FetchCallback<TrainingPlanSession> callback) {
        return this.fetch(trainingPlanSessionRef, policy, callback);
    }

    @Override
    public TrainingPlanSession fetchTrainingPlanSession(TrainingPlanSessionRef trainingPlanSessionRef, CachePolicy policy) throws UaException {
        return this.fetch(trainingPlanSessionRef, policy);
    }

    @Override
    public EntityList<TrainingPlanSession> fetchTrainingPlanSessions(TrainingPlanSessionListRef trainingPlanReference, CachePolicy policy) throws UaException {
        return this.fetchPage(trainingPlanReference, policy);
    }

    @Override
    public Request patchTrainingPlanSession(TrainingPlanSession trainingPlanSession, TrainingPlanSessionRef trainingPlanSessionRef, CreateCallback<TrainingPlanSession> callback) {
        // The session supplies the changed content and the ref names the session resource to
        // patch.
        return this.patch(trainingPlanSession, trainingPlanSessionRef, callback);
    }

    @Override
    public TrainingPlanSession patchTrainingPlanSession(TrainingPlanSession trainingPlanSession, TrainingPlanSessionRef trainingPlanSessionRef) throws UaException {
        return this.patch(trainingPlanSession, trainingPlanSessionRef);
    }
}
