package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to one user, at "/v7.2/user/{id}/".
 */
public class UserRef extends LinkEntityRef<User> implements EntityRef<User> {

    private UserRef(Builder builder) {
        super(builder.id, builder.getHref());
    }

    private UserRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        private Builder() {
            super("/v7.2/user/{id}/");
        }

        public Builder setId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public UserRef build() {
            if (id == null) {
                throw new IllegalArgumentException("A user id must be set");
            }
            return new UserRef(this);
        }
    }

    public static final Parcelable.Creator<UserRef> CREATOR = new Parcelable.Creator<UserRef>() {
        @Override
        public UserRef createFromParcel(Parcel source) {
            return new UserRef(source);
        }

        @Override
        public UserRef[] newArray(int size) {
            return new UserRef[size];
        }
    };
}
