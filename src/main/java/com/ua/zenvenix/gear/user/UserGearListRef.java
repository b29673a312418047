package com.ua.zenvenix.gear.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.user.User;

/**
 * A page of a user's gear, by its href: built from the user, or as the server links the next and
 * previous pages.
 */
public class UserGearListRef implements EntityListRef<UserGear> {

    private final String href;

    public UserGearListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserGearListRef> CREATOR = new Parcelable.Creator<UserGearListRef>() {
        @Override
        public UserGearListRef createFromParcel(Parcel source) {
            return new UserGearListRef(source.readString());
        }

        @Override
        public UserGearListRef[] newArray(int size) {
            return new UserGearListRef[size];
        }
    };

    public static class Builder extends BaseReferenceBuilder {

        private String userId;

        private Builder() {
            super("/v7.1/usergear/");
        }

        public Builder setUser(EntityRef<User> user) {
            userId = user == null ? null : user.getId();
            setParam("user", userId);
            return this;
        }

        public UserGearListRef build() {
            if (userId == null) {
                throw new IllegalArgumentException("The gear's user must be set");
            }
            return new UserGearListRef(getHref());
        }
    }
}
