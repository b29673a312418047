/*
 * Retriever step that takes no payload and returns the workout database's ready pending saves with
 * their workout info, as the list handed to a GetPendingWorkoutCallback.
 */
package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.PendingWorkout;
import com.velvadex.android.dal.workouts.WorkoutDatabase;

import java.util.List;

public class GetReadyPendingWorkout extends Retriever<Void,List<PendingWorkout>,PendingWorkoutManager.GetPendingWorkoutCallback> {

    private WorkoutDatabase database;

    /**
     * Package-private, so only classes in this package create it.
     */
    GetReadyPendingWorkout(WorkoutDatabase database) {
        this.database = database;
    }

    @Override
    protected List<PendingWorkout> retrieveData(Void payload) {
        //call method through retriever
        return database.getAllReadyPendingSaveWithWorkoutInfo();
    }

}
