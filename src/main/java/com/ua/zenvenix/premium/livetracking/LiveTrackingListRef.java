package com.ua.zenvenix.premium.livetracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/** Reference to a user's live tracking sessions, a page at a time. */
public class LiveTrackingListRef implements EntityListRef<LiveTracking> {

    static final String PATH = "/v7.2/live_tracking/";

    private final String href;

    public LiveTrackingListRef(String href) {
        this.href = href;
    }

    private LiveTrackingListRef(Parcel in) {
        href = in.readString();
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getHref() {
        return href;
    }

    /** A page has no id of its own. */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    public static final Parcelable.Creator<LiveTrackingListRef> CREATOR = new Parcelable.Creator<LiveTrackingListRef>() {
        @Override
        public LiveTrackingListRef createFromParcel(Parcel in) {
            return new LiveTrackingListRef(in);
        }

        @Override
        public LiveTrackingListRef[] newArray(int size) {
            return new LiveTrackingListRef[size];
        }
    };

    public static final class Builder extends BaseReferenceBuilder {
        private Builder() {
            super(PATH);
        }

        /** The user whose sessions these are. */
        public Builder setUser(String userId) {
            setParam("user", userId);
            return this;
        }

        public LiveTrackingListRef build() {
            return new LiveTrackingListRef(getHref());
        }
    }
}
