/*
 * Refers to the activity type list by its href alone, and equality and hashing compare that href.
 * An instance is built from a raw href, from a Parcel filled by writeToParcel, or from the
 * Builder, which hands its base path to BaseReferenceBuilder.
 */
package com.ua.zenvenix.activitytype;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

public class ActivityTypeListRef implements EntityListRef<ActivityType> {

    private final String href;

    /**
     * This must read fields in the same order writeToParcel writes them, which is the single href
     * string.
     */
    private ActivityTypeListRef(Parcel in) {
        this.href = in.readString();
    }

    public ActivityTypeListRef(String href) {
        this.href = href;
    }

    public ActivityTypeListRef(Builder builder) {
        this.href = builder.getHref();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    @Override
    public String getId() {
        // A list reference carries no id, so callers can identify it only by href.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        public Builder() {
            super("/v7.2/activity_type/");
        }

        public ActivityTypeListRef build() {
            return new ActivityTypeListRef(this);
        }

    }


    /**
     * Android unmarshals the reference through this static CREATOR, which goes through the private
     * Parcel constructor.
     */
    public static Parcelable.Creator<ActivityTypeListRef> CREATOR =
            new Creator<ActivityTypeListRef>() {

                @Override
                public ActivityTypeListRef createFromParcel(Parcel source) {
                    return new ActivityTypeListRef(source);
                }


                @Override
                public ActivityTypeListRef[] newArray(int size) {
                    return new ActivityTypeListRef[size];
                }

            };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ActivityTypeListRef that = (ActivityTypeListRef) o;

        // Both equals and hashCode dereference href, so each throws NullPointerException on a
        // reference built with a null href.
        return href.equals(that.href);

    }

    @Override
    public int hashCode() {
        return href.hashCode();
    }

}
