package com.ua.zenvenix.internal.trainingplan.recurring;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** A page of recurring plans, under the "recurringPlans" key of the server's answer. */
public class TrainingPlanRecurringList extends AbstractEntityList<TrainingPlanRecurring, TrainingPlanRecurringListRef> {

    public TrainingPlanRecurringList() {
    }

    private TrainingPlanRecurringList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "recurringPlans";
    }

    @Override
    public TrainingPlanRecurringListRef createEntityListRef(String href) {
        return new TrainingPlanRecurringListRef(href);
    }

    public static final Parcelable.Creator<TrainingPlanRecurringList> CREATOR = new Parcelable.Creator<TrainingPlanRecurringList>() {
        @Override
        public TrainingPlanRecurringList createFromParcel(Parcel in) {
            return new TrainingPlanRecurringList(in);
        }

        @Override
        public TrainingPlanRecurringList[] newArray(int size) {
            return new TrainingPlanRecurringList[size];
        }
    };
}
