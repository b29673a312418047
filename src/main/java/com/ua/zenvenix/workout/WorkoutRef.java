package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to one workout, at "/v7.1/workout/{id}/".
 */
public class WorkoutRef extends LinkEntityRef<Workout> implements EntityRef<Workout> {

    public WorkoutRef(String id, String href) {
        super(id, href);
    }

    private WorkoutRef(Builder builder) {
        super(builder.id, builder.getHref());
    }

    private WorkoutRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        private Builder() {
            super("/v7.1/workout/{id}/");
        }

        public Builder setId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public WorkoutRef build() {
            if (id == null) {
                throw new IllegalArgumentException("A workout id must be set");
            }
            return new WorkoutRef(this);
        }
    }

    public static final Parcelable.Creator<WorkoutRef> CREATOR = new Parcelable.Creator<WorkoutRef>() {
        @Override
        public WorkoutRef createFromParcel(Parcel source) {
            return new WorkoutRef(source);
        }

        @Override
        public WorkoutRef[] newArray(int size) {
            return new WorkoutRef[size];
        }
    };
}
