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
import com.ua.zenvenix.cache.CachePolicy;

/**
 * Creates, fetches, updates and deletes workouts. A fetch with time series asks the server for
 * the workout's time series too, and so is never answered from the cache.
 */
public interface WorkoutManager {

    /** A builder for a new workout. */
    WorkoutBuilder getWorkoutBuilderCreate();

    /** A builder for an update of the workout; trimmed tells that its time series were cut. */
    WorkoutBuilder getWorkoutBuilderUpdate(Workout workout, boolean trimmed);

    Workout createWorkout(Workout workout) throws UaException;

    Request createWorkout(Workout workout, CreateCallback<Workout> callback);

    Workout fetchWorkout(EntityRef<Workout> ref, boolean withTimeSeries) throws UaException;

    Workout fetchWorkout(EntityRef<Workout> ref, boolean withTimeSeries, CachePolicy cachePolicy) throws UaException;

    Request fetchWorkout(EntityRef<Workout> ref, boolean withTimeSeries, FetchCallback<Workout> callback);

    WorkoutList fetchWorkoutList(EntityListRef<Workout> ref) throws UaException;

    WorkoutList fetchWorkoutList(EntityListRef<Workout> ref, CachePolicy cachePolicy) throws UaException;

    Request fetchWorkoutList(EntityListRef<Workout> ref, FetchCallback<EntityList<Workout>> callback);

    Workout updateWorkout(Workout workout) throws UaException;

    Request updateWorkout(Workout workout, SaveCallback<Workout> callback);

    void deleteWorkout(EntityRef<Workout> ref) throws UaException;

    Request deleteWorkout(EntityRef<Workout> ref, DeleteCallback<WorkoutRef> callback);
}
