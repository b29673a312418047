/*
 * Places a WorkoutDetailShowAllDataModel in the workout detail list. The row's position is read
 * from the model on each call, and its view type is fixed at 10.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailShowAllDataModel;

import javax.inject.Inject;

public class WorkoutDetailShowAllDataModule extends WorkoutDetailModule<WorkoutDetailShowAllDataModel> {

    @Inject
    WorkoutDetailShowAllDataModule() {
        super();
    }

    @Override
    protected int getPosition() {
        return getModel().getPosition();
    }

    @Override
    protected int getType() {
        return 10;
    }
}
