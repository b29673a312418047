package com.velvadex.android.activity.trainingplan.edit;

import com.ua.zenvenix.internal.trainingplan.TrainingPlan;

/**
 * The choice of the training plan to edit: what a tap on one of the member's active plans calls.
 */
public class SelectEditTrainingPlanController {

    public interface TrainingPlanClickListener {
        void onTrainingPlanClicked(TrainingPlan trainingPlan);
    }
}
