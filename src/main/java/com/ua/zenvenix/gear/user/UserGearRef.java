package com.ua.zenvenix.gear.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to one piece of a user's gear, at "/v7.1/usergear/{id}/".
 */
public class UserGearRef extends LinkEntityRef<UserGear> implements EntityRef<UserGear> {

    public UserGearRef(String id, String href) {
        super(id, href);
    }

    private UserGearRef(Builder builder) {
        super(builder.id, builder.getHref());
    }

    private UserGearRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        private Builder() {
            super("/v7.1/usergear/{id}/");
        }

        public Builder setGearId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public UserGearRef build() {
            if (id == null) {
                throw new IllegalArgumentException("A gear id must be set");
            }
            return new UserGearRef(this);
        }
    }

    public static final Parcelable.Creator<UserGearRef> CREATOR = new Parcelable.Creator<UserGearRef>() {
        @Override
        public UserGearRef createFromParcel(Parcel source) {
            return new UserGearRef(source);
        }

        @Override
        public UserGearRef[] newArray(int size) {
            return new UserGearRef[size];
        }
    };
}
