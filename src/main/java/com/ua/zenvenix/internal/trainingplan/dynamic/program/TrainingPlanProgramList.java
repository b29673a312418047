package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** One page of programs, under the "programs" key of the server's answer. */
public class TrainingPlanProgramList extends AbstractEntityList<TrainingPlanProgram, TrainingPlanProgramListRef> {

    public TrainingPlanProgramList() {
    }

    private TrainingPlanProgramList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "programs";
    }

    @Override
    public TrainingPlanProgramListRef createEntityListRef(String href) {
        return new TrainingPlanProgramListRef(href);
    }

    public static final Parcelable.Creator<TrainingPlanProgramList> CREATOR = new Parcelable.Creator<TrainingPlanProgramList>() {
        @Override
        public TrainingPlanProgramList createFromParcel(Parcel in) {
            return new TrainingPlanProgramList(in);
        }

        @Override
        public TrainingPlanProgramList[] newArray(int size) {
            return new TrainingPlanProgramList[size];
        }
    };
}
