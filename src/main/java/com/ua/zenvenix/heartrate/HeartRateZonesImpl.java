package com.ua.zenvenix.heartrate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

import java.util.ArrayList;
import java.util.List;

/** The server's form of a user's heart-rate zones, at "/v7.0/heart_rate_zones/". */
public class HeartRateZonesImpl extends ApiTransferObject implements HeartRateZones {

    private static final String LINK_SELF = "self";

    @SerializedName("zones")
    ArrayList<HeartRateZone> zones = new ArrayList<>();

    public HeartRateZonesImpl() {
    }

    private HeartRateZonesImpl(Parcel in) {
        super(in);
        zones = in.createTypedArrayList(HeartRateZone.CREATOR);
    }

    /** Adds the next zone, above the ones already added. */
    public void add(HeartRateZone zone) {
        zones.add(zone);
    }

    @Override
    public List<HeartRateZone> getZones() {
        return zones;
    }

    @Override
    public HeartRateZone getZone(int index) {
        return zones.get(index);
    }

    @Override
    public HeartRateZonesRef getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new HeartRateZonesRef(self.getId(), self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(zones);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HeartRateZonesImpl> CREATOR = new Parcelable.Creator<HeartRateZonesImpl>() {
        @Override
        public HeartRateZonesImpl createFromParcel(Parcel source) {
            return new HeartRateZonesImpl(source);
        }

        @Override
        public HeartRateZonesImpl[] newArray(int size) {
            return new HeartRateZonesImpl[size];
        }
    };
}
