package com.ua.zenvenix.heartrate;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.LinkEntityRef;

/** Reference to one set of heart-rate zones. */
public class HeartRateZonesRef extends LinkEntityRef<HeartRateZones> {

    public HeartRateZonesRef(String id, String href) {
        super(id, href);
    }

    private HeartRateZonesRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<HeartRateZonesRef> CREATOR = new Parcelable.Creator<HeartRateZonesRef>() {
        @Override
        public HeartRateZonesRef createFromParcel(Parcel source) {
            return new HeartRateZonesRef(source);
        }

        @Override
        public HeartRateZonesRef[] newArray(int size) {
            return new HeartRateZonesRef[size];
        }
    };
}
