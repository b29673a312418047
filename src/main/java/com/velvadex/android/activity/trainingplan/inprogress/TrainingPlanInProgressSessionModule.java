package com.velvadex.android.activity.trainingplan.inprogress;

/**
 * Module for the session list row; its holder is filled by the tab.
 */
public class TrainingPlanInProgressSessionModule extends TrainingPlanModule<Void> {

    @Override
    public int getType() {
        return TrainingPlanInProgressAdapter.TYPE_SESSION_LIST;
    }

    @Override
    public int getPosition() {
        return TrainingPlanInProgressAdapter.TYPE_SESSION_LIST;
    }
}
