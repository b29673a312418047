/*
 * References a list of dynamic training plans by its href alone, so getId always returns null. A
 * reference is made either from a known href or through Builder, which starts from the training
 * plan base URL given by TrainingPlanUtil. It crosses process boundaries as a Parcelable that
 * stores only the href.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

public class TrainingPlanDynamicListRef implements EntityListRef<TrainingPlanDynamic>, Parcelable {

    private String href;

    public TrainingPlanDynamicListRef() {
    }

    /**
     * Takes the href that the builder has assembled from its base URL.
     */
    private TrainingPlanDynamicListRef(Builder builder) {
        this.href = builder.getHref();
    }

    private TrainingPlanDynamicListRef(Parcel in) {
        href = in.readString();
    }

    /**
     * Constructor to configure a reference with a HREF.
     *
     * @param href the api HREF
     */
    public TrainingPlanDynamicListRef(String href) {
        this.href = href;
    }

    @Override
    public String getId() {
        // List references carry no id; the href alone identifies the list.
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
        // Only the href is written, and the private Parcel constructor reads it back in the same
        // way.
        dest.writeString(href);
    }

    public static final Parcelable.Creator<TrainingPlanDynamicListRef> CREATOR = new Parcelable.Creator<TrainingPlanDynamicListRef>() {
        @Override
        public TrainingPlanDynamicListRef createFromParcel(Parcel in) {
            return new TrainingPlanDynamicListRef(in);
        }

        @Override
        public TrainingPlanDynamicListRef[] newArray(int size) {
            return new TrainingPlanDynamicListRef[size];
        }
    };

    public static class Builder extends BaseReferenceBuilder {

        public Builder() {
            // Starts every built reference from the training plan base URL.
            super(TrainingPlanUtil.getTrainingPlanUrl());
        }

        public TrainingPlanDynamicListRef build() {
            return new TrainingPlanDynamicListRef(this);
        }
    }
}
