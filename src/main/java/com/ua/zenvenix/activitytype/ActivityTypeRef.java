package com.ua.zenvenix.activitytype;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to one activity type, at "/v7.2/activity_type/{id}/".
 */
public class ActivityTypeRef extends LinkEntityRef<ActivityType> {

    public ActivityTypeRef(String id, String href) {
        super(id, href);
    }

    private ActivityTypeRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String activityTypeId;

        public Builder() {
            super("/v7.2/activity_type/{id}/");
        }

        /** The id, or the activity type's href (a training plan's exercise holds that), whose last part is the id. */
        public Builder setActivityTypeId(String activityTypeId) {
            if (activityTypeId != null && activityTypeId.contains("/")) {
                String path = activityTypeId.endsWith("/") ? activityTypeId.substring(0, activityTypeId.length() - 1) : activityTypeId;
                activityTypeId = path.substring(path.lastIndexOf('/') + 1);
            }
            this.activityTypeId = activityTypeId;
            setParam("id", activityTypeId);
            return this;
        }

        public ActivityTypeRef build() {
            if (activityTypeId == null) {
                throw new IllegalArgumentException("An activity type id must be set");
            }
            return new ActivityTypeRef(activityTypeId, getHref());
        }
    }

    public static final Parcelable.Creator<ActivityTypeRef> CREATOR = new Parcelable.Creator<ActivityTypeRef>() {
        @Override
        public ActivityTypeRef createFromParcel(Parcel source) {
            return new ActivityTypeRef(source);
        }

        @Override
        public ActivityTypeRef[] newArray(int size) {
            return new ActivityTypeRef[size];
        }
    };
}
