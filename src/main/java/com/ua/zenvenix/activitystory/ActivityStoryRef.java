package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to one activity story, at "/v7.0/activity_story/{id}/".
 */
public class ActivityStoryRef extends LinkEntityRef<ActivityStory> implements EntityRef<ActivityStory> {

    public ActivityStoryRef(String id, String href) {
        super(id, href);
    }

    private ActivityStoryRef(Builder builder) {
        super(builder.id, builder.getHref());
    }

    private ActivityStoryRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        private Builder() {
            super("/v7.0/activity_story/{id}/");
        }

        public Builder setId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public ActivityStoryRef build() {
            if (id == null) {
                throw new IllegalArgumentException("An activity story id must be set");
            }
            return new ActivityStoryRef(this);
        }
    }

    public static final Parcelable.Creator<ActivityStoryRef> CREATOR = new Parcelable.Creator<ActivityStoryRef>() {
        @Override
        public ActivityStoryRef createFromParcel(Parcel source) {
            return new ActivityStoryRef(source);
        }

        @Override
        public ActivityStoryRef[] newArray(int size) {
            return new ActivityStoryRef[size];
        }
    };
}
