package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.LinkEntityRef;

/** Reference to the signed-in user's workout stats, by href alone (the stats have no id). */
public class TrainingPlanWorkoutStatsRef extends LinkEntityRef<TrainingPlanWorkoutStats> {

    public TrainingPlanWorkoutStatsRef(String href) {
        super(href);
    }

    private TrainingPlanWorkoutStatsRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TrainingPlanWorkoutStatsRef> CREATOR = new Parcelable.Creator<TrainingPlanWorkoutStatsRef>() {
        @Override
        public TrainingPlanWorkoutStatsRef createFromParcel(Parcel source) {
            return new TrainingPlanWorkoutStatsRef(source);
        }

        @Override
        public TrainingPlanWorkoutStatsRef[] newArray(int size) {
            return new TrainingPlanWorkoutStatsRef[size];
        }
    };
}
