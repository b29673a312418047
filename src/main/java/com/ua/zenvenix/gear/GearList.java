package com.ua.zenvenix.gear;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * One page of the gear catalogue.
 */
public class GearList extends AbstractEntityList<Gear, GearListRef> {

    private static final String LIST_KEY = "gear";

    public GearList() {
    }

    private GearList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected GearListRef createEntityListRef(String href) {
        return new GearListRef(href);
    }

    public static final Parcelable.Creator<GearList> CREATOR = new Parcelable.Creator<GearList>() {
        @Override
        public GearList createFromParcel(Parcel source) {
            return new GearList(source);
        }

        @Override
        public GearList[] newArray(int size) {
            return new GearList[size];
        }
    };
}
