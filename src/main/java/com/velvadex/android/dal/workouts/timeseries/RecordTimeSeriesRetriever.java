package com.velvadex.android.dal.workouts.timeseries;

import android.content.Context;

import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.core.coroutines.DispatcherProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Retriever that loads the time series of the recording in progress: every point stored under the
 * record local id, oldest first (an empty list when no recording has started).
 */
public class RecordTimeSeriesRetriever extends Retriever<Void, List<TimeSeries>, ResponseCallback<List<TimeSeries>>> {

    private final Context context;
    private final WorkoutDataSource workoutDataSource;

    @Inject
    public RecordTimeSeriesRetriever(DispatcherProvider dispatcherProvider, Context context, WorkoutDataSource workoutDataSource) {
        super(dispatcherProvider);
        this.context = context;
        this.workoutDataSource = workoutDataSource;
    }

    @Override
    protected List<TimeSeries> retrieveData(Void request) {
        // The record local id lives in the user info preferences.
        UserInfo.init(context);
        String recordLocalId = PendingWorkoutManager.getRecordLocalId();
        if (recordLocalId == null || recordLocalId.isEmpty()) {
            return new ArrayList<>();
        }
        return workoutDataSource.getTimeSeries(recordLocalId);
    }
}
