/*
 * Places a WorkoutDetailSplitsGraphModel in the workout detail list as the graph row. Its position
 * comes from the model, and its view type is fixed at 9.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailSplitsGraphModel;

import javax.inject.Inject;

public class WorkoutDetailSplitsGraphModule extends WorkoutDetailModule<WorkoutDetailSplitsGraphModel> {

    @Inject
    WorkoutDetailSplitsGraphModule() {
        super();
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    @Override
    protected int getType() {
        return 9;
    }
}
