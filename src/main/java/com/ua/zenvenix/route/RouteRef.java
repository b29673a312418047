package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to one route, at "/v7.1/route/{id}/", with the field set to fetch.
 */
public class RouteRef extends LinkEntityRef<Route> implements EntityRef<Route> {

    public RouteRef(String id, String href) {
        super(id, href);
    }

    private RouteRef(Builder builder) {
        super(builder.id, builder.getHref());
    }

    private RouteRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        private Builder() {
            super("/v7.1/route/{id}/");
        }

        public Builder setId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        /** "detailed" asks for the route's points too. */
        public Builder setFieldSet(String fieldSet) {
            setParam("field_set", fieldSet);
            return this;
        }

        public RouteRef build() {
            if (id == null) {
                throw new IllegalArgumentException("A route id must be set");
            }
            return new RouteRef(this);
        }
    }

    public static final Parcelable.Creator<RouteRef> CREATOR = new Parcelable.Creator<RouteRef>() {
        @Override
        public RouteRef createFromParcel(Parcel source) {
            return new RouteRef(source);
        }

        @Override
        public RouteRef[] newArray(int size) {
            return new RouteRef[size];
        }
    };
}
