package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

/** Reference to a page of programs, identified only by its href. */
public class TrainingPlanProgramListRef implements EntityListRef<TrainingPlanProgram> {

    private final String href;

    public TrainingPlanProgramListRef(String href) {
        this.href = href;
    }

    private TrainingPlanProgramListRef(Parcel in) {
        href = in.readString();
    }

    public static Builder getBuilder() {
        return new Builder();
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

    public static final Parcelable.Creator<TrainingPlanProgramListRef> CREATOR = new Parcelable.Creator<TrainingPlanProgramListRef>() {
        @Override
        public TrainingPlanProgramListRef createFromParcel(Parcel in) {
            return new TrainingPlanProgramListRef(in);
        }

        @Override
        public TrainingPlanProgramListRef[] newArray(int size) {
            return new TrainingPlanProgramListRef[size];
        }
    };

    /** Builds page refs on the program collection's URL. */
    public static class Builder extends BaseReferenceBuilder {

        public Builder() {
            super(TrainingPlanUtil.getTrainingPlanProgramUrl());
        }

        /** Narrows the programs to those for the goal (its server name). */
        public Builder setGoalType(String goalType) {
            setParam("goal_type", goalType);
            return this;
        }

        public TrainingPlanProgramListRef build() {
            return new TrainingPlanProgramListRef(getHref());
        }
    }
}
