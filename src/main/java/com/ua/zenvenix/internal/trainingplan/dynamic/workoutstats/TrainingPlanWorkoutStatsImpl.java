package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkout;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkoutImpl;

import java.util.ArrayList;
import java.util.List;

/** The server's form of the workout stats, at "/v7.2/training_plan_workout_stats/". */
public class TrainingPlanWorkoutStatsImpl extends ApiTransferObject implements TrainingPlanWorkoutStats {

    private static final String LINK_SELF = "self";

    @SerializedName("weekly_distance")
    Double weeklyDistance;

    @SerializedName("days_priority")
    List<List<WeekDay>> daysPriority;

    @SerializedName("fitness_workouts")
    List<TrainingPlanFitnessWorkoutImpl> fitnessWorkouts;

    public TrainingPlanWorkoutStatsImpl() {
    }

    @SuppressWarnings("unchecked")
    private TrainingPlanWorkoutStatsImpl(Parcel in) {
        super(in);
        weeklyDistance = (Double) in.readValue(Double.class.getClassLoader());
        daysPriority = (ArrayList<List<WeekDay>>) in.readSerializable();
        fitnessWorkouts = (ArrayList<TrainingPlanFitnessWorkoutImpl>) in.readSerializable();
    }

    @Override
    public Double getWeeklyDistance() {
        return weeklyDistance;
    }

    @Override
    public List<List<WeekDay>> getDaysPriority() {
        if (daysPriority == null) {
            daysPriority = new ArrayList<>();
        }
        return daysPriority;
    }

    @Override
    public List<TrainingPlanFitnessWorkout> getTrainingPlanFitnessWorkouts() {
        return fitnessWorkouts == null ? new ArrayList<>() : new ArrayList<>(fitnessWorkouts);
    }

    @Override
    public TrainingPlanWorkoutStatsRef getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new TrainingPlanWorkoutStatsRef(self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(weeklyDistance);
        ArrayList<List<WeekDay>> days = new ArrayList<>();
        if (daysPriority != null) {
            for (List<WeekDay> group : daysPriority) {
                days.add(new ArrayList<>(group));
            }
        }
        dest.writeSerializable(days);
        dest.writeSerializable(fitnessWorkouts == null ? null : new ArrayList<>(fitnessWorkouts));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrainingPlanWorkoutStatsImpl> CREATOR = new Parcelable.Creator<TrainingPlanWorkoutStatsImpl>() {
        @Override
        public TrainingPlanWorkoutStatsImpl createFromParcel(Parcel source) {
            return new TrainingPlanWorkoutStatsImpl(source);
        }

        @Override
        public TrainingPlanWorkoutStatsImpl[] newArray(int size) {
            return new TrainingPlanWorkoutStatsImpl[size];
        }
    };
}
