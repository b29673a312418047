package com.velvadex.android.activity.trainingplan.emptystate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the empty state's row holders: the header, a carousel of plans, and the gym workouts
 * entry point.
 */
public abstract class TrainingPlanViewHolder extends RecyclerView.ViewHolder {

    public TrainingPlanViewHolder(View itemView) {
        super(itemView);
    }
}
