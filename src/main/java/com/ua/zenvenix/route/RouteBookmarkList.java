package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * One page of route bookmarks.
 */
public class RouteBookmarkList extends AbstractEntityList<RouteBookmark, RouteBookmarkListRef> {

    private static final String LIST_KEY = "route_bookmarks";

    public RouteBookmarkList() {
    }

    private RouteBookmarkList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected RouteBookmarkListRef createEntityListRef(String href) {
        return new RouteBookmarkListRef(href);
    }

    public static final Parcelable.Creator<RouteBookmarkList> CREATOR = new Parcelable.Creator<RouteBookmarkList>() {
        @Override
        public RouteBookmarkList createFromParcel(Parcel source) {
            return new RouteBookmarkList(source);
        }

        @Override
        public RouteBookmarkList[] newArray(int size) {
            return new RouteBookmarkList[size];
        }
    };
}
