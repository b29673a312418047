package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to one workout attribution (what recorded or took part in a workout, such as
 * "record_equipped" or "studio"), at "/v7.1/workout_attribution/{id}/"; its id is the attribution.
 */
public class WorkoutAttributionRef extends LinkEntityRef<WorkoutAttributionRef> {

    public WorkoutAttributionRef(String id, String href) {
        super(id, href);
    }

    private WorkoutAttributionRef(Builder builder) {
        super(builder.attribution, builder.getHref());
    }

    private WorkoutAttributionRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String attribution;

        private Builder() {
            super("/v7.1/workout_attribution/{id}/");
        }

        public Builder setWorkoutAttribution(String attribution) {
            this.attribution = attribution;
            setParam("id", attribution);
            return this;
        }

        public WorkoutAttributionRef build() {
            if (attribution == null) {
                throw new IllegalArgumentException("A workout attribution must be set");
            }
            return new WorkoutAttributionRef(this);
        }
    }

    public static final Parcelable.Creator<WorkoutAttributionRef> CREATOR = new Parcelable.Creator<WorkoutAttributionRef>() {
        @Override
        public WorkoutAttributionRef createFromParcel(Parcel source) {
            return new WorkoutAttributionRef(source);
        }

        @Override
        public WorkoutAttributionRef[] newArray(int size) {
            return new WorkoutAttributionRef[size];
        }
    };
}
