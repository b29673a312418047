package com.ua.zenvenix.heartrate;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** A page of heart-rate zones, under the "heart_rate_zones" key of the server's answer. */
public class HeartRateZonesList extends AbstractEntityList<HeartRateZones, HeartRateZonesListRef> {

    public HeartRateZonesList() {
    }

    private HeartRateZonesList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "heart_rate_zones";
    }

    @Override
    public HeartRateZonesListRef createEntityListRef(String href) {
        return new HeartRateZonesListRef(href);
    }

    public static final Parcelable.Creator<HeartRateZonesList> CREATOR = new Parcelable.Creator<HeartRateZonesList>() {
        @Override
        public HeartRateZonesList createFromParcel(Parcel in) {
            return new HeartRateZonesList(in);
        }

        @Override
        public HeartRateZonesList[] newArray(int size) {
            return new HeartRateZonesList[size];
        }
    };
}
