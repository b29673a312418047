package com.velvadex.android.activity.trainingplan.signup.dynamic;

import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkout;

/** One row of the recent workouts list: the run, its date and description as shown, and whether it is picked. */
public class TrainingPlanRecentWorkoutRowItem {

    private final TrainingPlanFitnessWorkout fitnessWorkout;
    private final String workoutDate;
    private final String workoutTitle;
    private boolean isSelected;

    public TrainingPlanRecentWorkoutRowItem(TrainingPlanFitnessWorkout fitnessWorkout, String workoutDate,
                                            String workoutTitle, boolean isSelected) {
        this.fitnessWorkout = fitnessWorkout;
        this.workoutDate = workoutDate;
        this.workoutTitle = workoutTitle;
        this.isSelected = isSelected;
    }

    public TrainingPlanFitnessWorkout getFitnessWorkout() {
        return fitnessWorkout;
    }

    public String getWorkoutDate() {
        return workoutDate;
    }

    public String getWorkoutTitle() {
        return workoutTitle;
    }

    public boolean iSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
