/*
 * Parcelable reference to a rating badge list that holds only the list's href. writeToParcel
 * writes that one string, and CREATOR rebuilds the ref by reading it back through the private
 * constructor.
 */
package com.ua.zenvenix.internal.workoutrating;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;

public class RatingBadgeListRef implements EntityListRef<RatingBadge>{

    private String href;

    public RatingBadgeListRef(String href) {
        this.href = href;
    }

    @Override
    public String getId() {
        // A list ref has no id of its own, so this is always null and callers must go by the href.
        return null;
    }

    @Override
    public String getHref() {
        return this.href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.href);
    }

    private RatingBadgeListRef(Parcel in) {
        this.href = in.readString();
    }

    public static Parcelable.Creator<RatingBadgeListRef> CREATOR = new Parcelable.Creator<RatingBadgeListRef>() {
        public RatingBadgeListRef createFromParcel(Parcel source) {
            return new RatingBadgeListRef(source);
        }

        public RatingBadgeListRef[] newArray(int size) {
            return new RatingBadgeListRef[size];
        }
    };
}
