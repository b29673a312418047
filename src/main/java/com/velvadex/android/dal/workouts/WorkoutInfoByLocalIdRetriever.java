package com.velvadex.android.dal.workouts;

import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;
import com.velvadex.core.coroutines.DispatcherProvider;

import javax.inject.Inject;

/**
 * Retriever that loads the workout info stored under a local id (null when there is none).
 */
public class WorkoutInfoByLocalIdRetriever extends Retriever<String, WorkoutInfo, ResponseCallback<WorkoutInfo>> {

    private final WorkoutDataSource workoutDataSource;

    @Inject
    public WorkoutInfoByLocalIdRetriever(DispatcherProvider dispatcherProvider, WorkoutDataSource workoutDataSource) {
        super(dispatcherProvider);
        this.workoutDataSource = workoutDataSource;
    }

    @Override
    protected WorkoutInfo retrieveData(String localId) {
        return workoutDataSource.getWorkoutInfoByLocalId(localId);
    }
}
