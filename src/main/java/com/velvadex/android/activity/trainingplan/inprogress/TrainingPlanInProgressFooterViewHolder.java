package com.velvadex.android.activity.trainingplan.inprogress;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvadex.android.R;

/**
 * The list's last row when no routine entry points show.
 */
public class TrainingPlanInProgressFooterViewHolder extends TrainingPlanInProgressViewHolder {

    public TrainingPlanInProgressFooterViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.training_plan_in_progress_footer, parent, false));
    }
}
