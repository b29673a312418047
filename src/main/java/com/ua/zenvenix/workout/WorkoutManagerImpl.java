package com.ua.zenvenix.workout;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Workouts through the generic create, fetch, page fetch, update and delete of AbstractManager.
 */
public class WorkoutManagerImpl extends AbstractManager<Workout> implements WorkoutManager {

    private static final String TIME_SERIES_FIELD_SET = "field_set=time_series";

    public WorkoutManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<Workout> diskCache,
                              EntityService<Workout> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    private CachePolicy defaultCachePolicy() {
        return cacheSettings == null ? CachePolicy.NETWORK_ONLY : cacheSettings.getDefaultCachePolicy();
    }

    private static WorkoutRef toWorkoutRef(EntityRef<Workout> ref) {
        return ref instanceof WorkoutRef ? (WorkoutRef) ref : new WorkoutRef(ref.getId(), ref.getHref());
    }

    @Override
    public WorkoutBuilder getWorkoutBuilderCreate() {
        return new WorkoutBuilderImpl();
    }

    @Override
    public WorkoutBuilder getWorkoutBuilderUpdate(Workout workout, boolean trimmed) {
        return new WorkoutBuilderImpl(workout, trimmed);
    }

    @Override
    public Workout createWorkout(Workout workout) throws UaException {
        // A workout the server already holds is saved at its own href.
        return workout.getRef() != null ? update(workout) : create(workout);
    }

    @Override
    public Request createWorkout(Workout workout, CreateCallback<Workout> callback) {
        return create(workout, callback);
    }

    @Override
    public Workout fetchWorkout(EntityRef<Workout> ref, boolean withTimeSeries) throws UaException {
        return fetchWorkout(ref, withTimeSeries, defaultCachePolicy());
    }

    @Override
    public Workout fetchWorkout(EntityRef<Workout> ref, boolean withTimeSeries, CachePolicy cachePolicy) throws UaException {
        if (!withTimeSeries) {
            return fetch(ref, cachePolicy);
        }
        // The time series come only with the field set; the answer is kept under the workout's
        // own reference, so the cache never answers a request for them.
        String href = ref.getHref();
        href += (href.contains("?") ? "&" : "?") + TIME_SERIES_FIELD_SET;
        return fetch(new WorkoutRef(ref.getId(), href), cachePolicy);
    }

    @Override
    public Request fetchWorkout(final EntityRef<Workout> ref, final boolean withTimeSeries, FetchCallback<Workout> callback) {
        if (!withTimeSeries) {
            return fetch(ref, callback);
        }
        String href = ref.getHref();
        href += (href.contains("?") ? "&" : "?") + TIME_SERIES_FIELD_SET;
        return fetch(new WorkoutRef(ref.getId(), href), callback);
    }

    @Override
    public WorkoutList fetchWorkoutList(EntityListRef<Workout> ref) throws UaException {
        return (WorkoutList) fetchPage(ref);
    }

    @Override
    public WorkoutList fetchWorkoutList(EntityListRef<Workout> ref, CachePolicy cachePolicy) throws UaException {
        return (WorkoutList) fetchPage(ref, cachePolicy);
    }

    @Override
    public Request fetchWorkoutList(EntityListRef<Workout> ref, FetchCallback<EntityList<Workout>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public Workout updateWorkout(Workout workout) throws UaException {
        return update(workout);
    }

    @Override
    public Request updateWorkout(Workout workout, SaveCallback<Workout> callback) {
        return update(workout, callback);
    }

    @Override
    public void deleteWorkout(EntityRef<Workout> ref) throws UaException {
        delete(ref);
    }

    @Override
    public Request deleteWorkout(EntityRef<Workout> ref, DeleteCallback<WorkoutRef> callback) {
        return delete(toWorkoutRef(ref), callback);
    }
}
