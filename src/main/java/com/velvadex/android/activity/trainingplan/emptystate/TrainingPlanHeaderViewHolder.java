package com.velvadex.android.activity.trainingplan.emptystate;

import android.view.View;
import android.widget.TextView;

import com.velvadex.android.databinding.TrainingPlanHeaderHolderBinding;

/**
 * The empty state's first row: the app flavour's description of its training plans.
 */
public class TrainingPlanHeaderViewHolder extends TrainingPlanViewHolder {
    private final TrainingPlanHeaderHolderBinding binding;

    public TrainingPlanHeaderViewHolder(View itemView) {
        super(itemView);
        binding = TrainingPlanHeaderHolderBinding.bind(itemView);
    }

    public TextView getDescriptionTextView() {
        return binding.trainingPlanHeaderDescription;
    }
}
