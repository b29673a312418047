package com.ua.zenvenix.internal.trainingplan.recurring;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;

/** Reference to a page of recurring plans, identified only by its href. */
public class TrainingPlanRecurringListRef implements EntityListRef<TrainingPlanRecurring> {

    private final String href;

    public TrainingPlanRecurringListRef(String href) {
        this.href = href;
    }

    private TrainingPlanRecurringListRef(Parcel in) {
        href = in.readString();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    public static final Parcelable.Creator<TrainingPlanRecurringListRef> CREATOR = new Parcelable.Creator<TrainingPlanRecurringListRef>() {
        @Override
        public TrainingPlanRecurringListRef createFromParcel(Parcel in) {
            return new TrainingPlanRecurringListRef(in);
        }

        @Override
        public TrainingPlanRecurringListRef[] newArray(int size) {
            return new TrainingPlanRecurringListRef[size];
        }
    };
}
