/*
 * Marks the calendar row of the in-progress adapter. Both its type and its position are
 * TYPE_CALENDAR, 1, which matches its place after the header in init.
 */
package com.velvadex.android.activity.trainingplan.inprogress;

import javax.inject.Inject;

public class TrainingPlanInProgressCalendarModule extends TrainingPlanModule<TrainingPlanInProgressCalendarModule> {

    @Inject
    public TrainingPlanInProgressCalendarModule() {
        // nothing to construct
    }

    @Override
    public int getType() {
        return TrainingPlanInProgressAdapter.TYPE_CALENDAR;
    }

    @Override
    public int getPosition() {
        return TrainingPlanInProgressAdapter.TYPE_CALENDAR;
    }

}
