package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * One page of routes.
 */
public class RouteList extends AbstractEntityList<Route, RouteListRef> {

    private static final String LIST_KEY = "routes";

    public RouteList() {
    }

    private RouteList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected RouteListRef createEntityListRef(String href) {
        return new RouteListRef(href);
    }

    public static final Parcelable.Creator<RouteList> CREATOR = new Parcelable.Creator<RouteList>() {
        @Override
        public RouteList createFromParcel(Parcel source) {
            return new RouteList(source);
        }

        @Override
        public RouteList[] newArray(int size) {
            return new RouteList[size];
        }
    };
}
