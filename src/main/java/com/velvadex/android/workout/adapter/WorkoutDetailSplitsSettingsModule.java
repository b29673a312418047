/*
 * Places the splits graph model's settings row in the detail list, using the model's settings
 * position rather than its graph position, with a fixed view type of 7.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.workout.model.WorkoutDetailSplitsGraphModel;

import javax.inject.Inject;

public class WorkoutDetailSplitsSettingsModule extends WorkoutDetailModule<WorkoutDetailSplitsGraphModel> {

    @Inject
    public WorkoutDetailSplitsSettingsModule() {
        super();
    }

    @Override
    protected int getPosition() {
        return getModel().getSettingsPosition();
    }

    @Override
    protected int getType() {
        return 7;
    }
}
