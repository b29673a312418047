package com.ua.zenvenix.heartrate;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/** Reference to the heart-rate zones of a user. */
public class HeartRateZonesListRef implements EntityListRef<HeartRateZones> {

    static final String PATH = "/v7.0/heart_rate_zones/";

    private final String href;

    public HeartRateZonesListRef(String href) {
        this.href = href;
    }

    private HeartRateZonesListRef(Parcel in) {
        href = in.readString();
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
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
        dest.writeString(href);
    }

    public static final Parcelable.Creator<HeartRateZonesListRef> CREATOR = new Parcelable.Creator<HeartRateZonesListRef>() {
        @Override
        public HeartRateZonesListRef createFromParcel(Parcel in) {
            return new HeartRateZonesListRef(in);
        }

        @Override
        public HeartRateZonesListRef[] newArray(int size) {
            return new HeartRateZonesListRef[size];
        }
    };

    public static final class Builder extends BaseReferenceBuilder {
        private Builder() {
            super(PATH);
        }

        public Builder setUserId(String userId) {
            setParam("user", userId);
            return this;
        }

        public HeartRateZonesListRef build() {
            return new HeartRateZonesListRef(getHref());
        }
    }
}
