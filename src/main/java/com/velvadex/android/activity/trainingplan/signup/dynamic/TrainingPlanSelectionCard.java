package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.velvadex.android.databinding.TrainingPlanSelectionCardBinding;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

import javax.inject.Inject;

/**
 * One card of the selection screen: a goal (its motivation) or a program, with its title, text,
 * icon and outline; a tap on it reports its goal or program to the screen's listener.
 */
public class TrainingPlanSelectionCard {

    private TrainingPlanSelectionCardBinding binding;

    @Inject
    public TrainingPlanSelectionCard() {
    }

    public TrainingPlanSelectionCard setView(View view) {
        binding = TrainingPlanSelectionCardBinding.bind(view);
        return this;
    }

    public TrainingPlanSelectionCard setTitleText(String titleText) {
        binding.titleText.setText(titleText);
        return this;
    }

    public TrainingPlanSelectionCard setDetailText(String detailText) {
        binding.detailText.setText(detailText);
        return this;
    }

    public TrainingPlanSelectionCard setDurationText(String durationText) {
        binding.durationText.setText(durationText);
        return this;
    }

    public TrainingPlanSelectionCard setBadgeText(String badgeText) {
        binding.cardBadge.setText(badgeText);
        return this;
    }

    public TrainingPlanSelectionCard setIconImage(Drawable icon) {
        binding.trainingPlanBadgeHeader.setImageDrawable(icon);
        return this;
    }

    public TrainingPlanSelectionCard setOutlineDrawable(Drawable outline) {
        binding.getRoot().setBackground(outline);
        return this;
    }

    /** The card of a goal: a tap reports the goal's motivation. */
    public View createTrainingPlanSelectionCard(TrainingPlanSelectionFragment.TrainingPlanCardSelectedListener listener,
                                                TrainingPlanMotivation motivation) {
        binding.trainingPlanCardContainer.setOnClickListener(v -> listener.trainingPlanCardSelected(motivation));
        return binding.getRoot();
    }

    /** The card of a program: a tap reports the program. */
    public View createChoosePlanSelectionCard(TrainingPlanSelectionFragment.TrainingPlanProgramSelectedListener listener,
                                              TrainingPlanProgram program) {
        binding.trainingPlanCardContainer.setOnClickListener(v -> listener.trainingPlanProgramSelected(program));
        return binding.getRoot();
    }
}
