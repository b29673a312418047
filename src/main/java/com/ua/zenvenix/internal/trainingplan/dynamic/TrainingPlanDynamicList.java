/*
 * A list of dynamic training plans whose entries are reported under the "dynamicPlans" key. Hrefs
 * are wrapped in typed list references, and parcel handling is left to the base list class,
 * reached through CREATOR.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

public class TrainingPlanDynamicList extends AbstractEntityList<TrainingPlanDynamic, TrainingPlanDynamicListRef> {
    private static final String LIST_KEY_DYNAMIC = "dynamicPlans";

    public TrainingPlanDynamicList(){
    }

    /**
     * Private, so it is reached only through CREATOR; the base class reads back its own parcelled
     * state.
     */
    private TrainingPlanDynamicList(Parcel in) {
        super(in);
    }

    @Override
    public TrainingPlanDynamicListRef createEntityListRef(String href) {
        return new TrainingPlanDynamicListRef(href);
    }

    @Override
    public String getListKey() {
        return LIST_KEY_DYNAMIC;
    }

    public static final Parcelable.Creator<TrainingPlanDynamicList> CREATOR = new Parcelable.Creator<TrainingPlanDynamicList>() {
        @Override
        public TrainingPlanDynamicList createFromParcel(Parcel in) {
            return new TrainingPlanDynamicList(in);
        }

        @Override
        public TrainingPlanDynamicList[] newArray(int size) {
            return new TrainingPlanDynamicList[size];
        }
    };
}
