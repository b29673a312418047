package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.databinding.TrainingPlanPaceEstimateItemBinding;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;

import javax.inject.Inject;

/**
 * Lists the three fitness levels as radio-button rows, each with the easy-effort pace that stands
 * for it (metric 7:00 and 5:30 min/km, imperial 11:00 and 9:00 min/mi: LOW is slower than the slow
 * bound, MEDIUM between the two, HIGH faster than the fast one). The first row starts out picked.
 */
public class TrainingPlanDistanceEstimateAdapter extends RecyclerView.Adapter<TrainingPlanDistanceEstimateAdapter.PaceEstimateViewHolder> {

    private static final TrainingPlanFitnessLevel[] LEVELS = TrainingPlanFitnessLevel.values();

    private final Context context;
    private boolean isImperial;
    private int selectedPosition = 0;

    @Inject
    public TrainingPlanDistanceEstimateAdapter(@ForFragment Context context) {
        this.context = context;
    }

    public void setIsImperial(boolean isImperial) {
        this.isImperial = isImperial;
        notifyDataSetChanged();
    }

    public TrainingPlanFitnessLevel getSelectedFitnessLevel() {
        return LEVELS[selectedPosition];
    }

    @Override
    public PaceEstimateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaceEstimateViewHolder(TrainingPlanPaceEstimateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PaceEstimateViewHolder holder, int position) {
        holder.binding.workoutTitle.setText(getStringForLevel(LEVELS[position]));
        holder.binding.radioButton.setChecked(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return LEVELS.length;
    }

    private String getStringForLevel(TrainingPlanFitnessLevel level) {
        String minPer = context.getString(isImperial ? R.string.minPerMile : R.string.minPerKm);
        String paceSlow = isImperial ? "11:00" : "7:00";
        String paceMed = isImperial ? "9:00" : "5:30";
        switch (level) {
            case LOW:
                return context.getString(R.string.tp_pace_conversational_low_desc, paceSlow, minPer);
            case MEDIUM:
                return context.getString(R.string.tp_pace_conversational_medium_desc, paceMed, paceSlow, minPer);
            default:
                return context.getString(R.string.tp_pace_conversational_high_desc, paceMed, minPer);
        }
    }

    class PaceEstimateViewHolder extends RecyclerView.ViewHolder {
        final TrainingPlanPaceEstimateItemBinding binding;

        PaceEstimateViewHolder(TrainingPlanPaceEstimateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.paceRowContainer.setOnClickListener(v -> select());
            binding.radioButton.setOnClickListener(v -> select());
        }

        private void select() {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                selectedPosition = getAdapterPosition();
                notifyDataSetChanged();
            }
        }
    }
}
