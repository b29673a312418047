package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.core.coroutines.DispatcherProvider;

/**
 * Retriever that loads the next pending workout not yet ready to save (a recording still being
 * finished), with its workout info, for a GetNotReadyPendingWorkoutCallback.
 */
public class GetNotReadyPendingWorkout extends Retriever<Void, PendingWorkout, PendingWorkoutManager.GetNotReadyPendingWorkoutCallback> {

    private final WorkoutDataSource workoutDataSource;

    GetNotReadyPendingWorkout(WorkoutDataSource workoutDataSource, DispatcherProvider dispatcherProvider) {
        super(dispatcherProvider);
        this.workoutDataSource = workoutDataSource;
    }

    @Override
    protected PendingWorkout retrieveData(Void request) {
        return workoutDataSource.getNextNotReadyPendingSaveWithWorkoutInfo();
    }
}
