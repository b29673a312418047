package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * The server's form of a route bookmark, at "/v7.0/route_bookmark/{id}/": its "self" link and
 * the "route" link (the bookmarked route's id).
 */
public class RouteBookmarkImpl extends ApiTransferObject implements RouteBookmark, Parcelable {

    private static final String LINK_SELF = "self";
    private static final String LINK_ROUTE = "route";

    public RouteBookmarkImpl() {
    }

    /** A new bookmark of the route, to be created on the server. */
    public RouteBookmarkImpl(EntityRef<Route> route) {
        setLink(LINK_ROUTE, new Link(route.getHref(), route.getId()));
    }

    @Override
    public EntityRef<RouteBookmark> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null || self.getId() == null ? null : new LinkEntityRef<RouteBookmark>(self.getId(), self.getHref());
    }

    @Override
    public EntityRef<Route> getRoute() {
        Link route = getLink(LINK_ROUTE);
        return route == null || route.getId() == null ? null : RouteRef.getBuilder().setId(route.getId()).build();
    }

    protected RouteBookmarkImpl(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RouteBookmarkImpl> CREATOR = new Parcelable.Creator<RouteBookmarkImpl>() {
        @Override
        public RouteBookmarkImpl createFromParcel(Parcel source) {
            return new RouteBookmarkImpl(source);
        }

        @Override
        public RouteBookmarkImpl[] newArray(int size) {
            return new RouteBookmarkImpl[size];
        }
    };
}
