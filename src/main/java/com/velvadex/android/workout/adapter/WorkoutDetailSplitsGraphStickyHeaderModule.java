/*
 * Uses the same splits graph model as the graph row, but takes its position from the model's
 * sticky-header position and reports view type 8. Implementing StickyHeader marks this row for the
 * sticky headers library to pin.
 */
package com.velvadex.android.workout.adapter;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.velvadex.android.workout.model.WorkoutDetailSplitsGraphModel;

import javax.inject.Inject;

public class WorkoutDetailSplitsGraphStickyHeaderModule extends WorkoutDetailModule<WorkoutDetailSplitsGraphModel> implements StickyHeader {

    @Inject
    WorkoutDetailSplitsGraphStickyHeaderModule() {
        super();
    }

    @Override
    protected int getPosition() {
        return getModel().getStickyHeaderPosition();
    }

    @Override
    protected int getType() {
        return 8;
    }
}
