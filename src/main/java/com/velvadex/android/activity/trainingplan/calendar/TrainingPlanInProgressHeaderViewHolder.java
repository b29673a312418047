package com.velvadex.android.activity.trainingplan.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressViewHolder;

/**
 * The header row of the training plan tab: the plan's title and the button that edits the plan.
 */
public class TrainingPlanInProgressHeaderViewHolder extends TrainingPlanInProgressViewHolder {
    private final TextView title;

    public TrainingPlanInProgressHeaderViewHolder(@NonNull ViewGroup parent, View.OnClickListener editTpClickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.training_plan_in_progress_header, parent, false));
        title = itemView.findViewById(R.id.training_plan_in_progress_title);
        itemView.findViewById(R.id.training_plan_in_progress_edit).setOnClickListener(editTpClickListener);
    }

    public void setHeaderTitle(String headerTitle) {
        title.setText(headerTitle);
    }
}
