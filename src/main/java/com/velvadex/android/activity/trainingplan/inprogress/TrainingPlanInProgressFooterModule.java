/*
 * Marks the footer row. Its type and position are both TYPE_FOOTER, 4, and its model type is Unit,
 * so it carries no data.
 */
package com.velvadex.android.activity.trainingplan.inprogress;

import kotlin.Unit;

public final class TrainingPlanInProgressFooterModule extends TrainingPlanModule<Unit> {

    @Override
    public int getType() {
        return TrainingPlanInProgressAdapter.TYPE_FOOTER;
    }

    @Override
    public int getPosition() {
        return TrainingPlanInProgressAdapter.TYPE_FOOTER;
    }
}
