package com.ua.zenvenix.internal.trainingplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to one training plan, by its self link.
 */
public class TrainingPlanRef extends LinkEntityRef<TrainingPlan> {

    public TrainingPlanRef(String id, String href) {
        super(id, href);
    }

    private TrainingPlanRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TrainingPlanRef> CREATOR = new Parcelable.Creator<TrainingPlanRef>() {
        @Override
        public TrainingPlanRef createFromParcel(Parcel source) {
            return new TrainingPlanRef(source);
        }

        @Override
        public TrainingPlanRef[] newArray(int size) {
            return new TrainingPlanRef[size];
        }
    };
}
