package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

/** Reference to one program; a dynamic plan names its program by the program's href. */
public class TrainingPlanProgramRef extends LinkEntityRef<TrainingPlanProgram> {

    public TrainingPlanProgramRef(String href) {
        super(TrainingPlanUtil.parseHrefId(href), href);
    }

    public TrainingPlanProgramRef(String id, String href) {
        super(id, href);
    }

    private TrainingPlanProgramRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TrainingPlanProgramRef> CREATOR = new Parcelable.Creator<TrainingPlanProgramRef>() {
        @Override
        public TrainingPlanProgramRef createFromParcel(Parcel source) {
            return new TrainingPlanProgramRef(source);
        }

        @Override
        public TrainingPlanProgramRef[] newArray(int size) {
            return new TrainingPlanProgramRef[size];
        }
    };
}
