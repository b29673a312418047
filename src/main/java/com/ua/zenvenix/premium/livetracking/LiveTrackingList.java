package com.ua.zenvenix.premium.livetracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** One page of live tracking sessions, under the "live_tracking" key of the server's answer. */
public class LiveTrackingList extends AbstractEntityList<LiveTracking, LiveTrackingListRef>
        implements Parcelable {

    public LiveTrackingList() {
    }

    private LiveTrackingList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "live_tracking";
    }

    @Override
    public LiveTrackingListRef createEntityListRef(String url) {
        return new LiveTrackingListRef(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveTrackingList> CREATOR = new Creator<LiveTrackingList>() {
        @Override
        public LiveTrackingList createFromParcel(Parcel in) {
            return new LiveTrackingList(in);
        }

        @Override
        public LiveTrackingList[] newArray(int size) {
            return new LiveTrackingList[size];
        }
    };
}
