package com.velvadex.android.activity.trainingplan.calendar;

import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanModule;

/**
 * Module for the header row (the plan's title and its edit button).
 */
public class TrainingPlanInProgressHeaderModule extends TrainingPlanModule<Void> {

    @Override
    public int getType() {
        return TrainingPlanInProgressAdapter.TYPE_HEADER;
    }

    @Override
    public int getPosition() {
        return TrainingPlanInProgressAdapter.TYPE_HEADER;
    }
}
