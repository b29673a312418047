package com.velvadex.android.activity.trainingplan.inprogress;

import android.view.View;

import com.velvadex.android.ui.view.BaseViewHolder;

/**
 * Base of the training plan tab's row holders.
 */
public abstract class TrainingPlanInProgressViewHolder extends BaseViewHolder {

    public TrainingPlanInProgressViewHolder(View itemView) {
        super(itemView);
    }
}
