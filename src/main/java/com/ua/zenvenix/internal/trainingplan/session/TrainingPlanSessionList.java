/*
 * Typed list of training plan sessions built on AbstractEntityList. It supplies the list key
 * "sessions" and a factory that turns an href into a TrainingPlanSessionListRef, and its CREATOR
 * restores instances through the base class's Parcel constructor.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

public class TrainingPlanSessionList extends AbstractEntityList<TrainingPlanSession, TrainingPlanSessionListRef> {

    private static final String LIST_KEY = "sessions";

    public TrainingPlanSessionList() {
        super();
    }

    /** Parcelable support */
    private TrainingPlanSessionList(Parcel source){
        super(source);
    }

    @Override
    public String getListKey() {
        return LIST_KEY;
    }

    @Override
    public TrainingPlanSessionListRef createEntityListRef(String self) {
        return new TrainingPlanSessionListRef(self);
    }

    public static final Parcelable.Creator<TrainingPlanSessionList> CREATOR = new Parcelable.Creator<TrainingPlanSessionList>() {

        @Override
        public TrainingPlanSessionList createFromParcel(Parcel source) {
            return new TrainingPlanSessionList(source);
        }

        @Override
        public TrainingPlanSessionList[] newArray(int size) {
            return new TrainingPlanSessionList[size];
        }
    };
}
