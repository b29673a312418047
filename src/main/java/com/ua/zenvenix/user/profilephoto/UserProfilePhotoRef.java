package com.ua.zenvenix.user.profilephoto;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/** Reference to a user's profile photo; its id is the user's id. */
public class UserProfilePhotoRef extends LinkEntityRef<UserProfilePhoto> implements EntityRef<UserProfilePhoto> {

    private UserProfilePhotoRef(Builder builder) {
        super(builder.id, builder.getHref());
    }

    private UserProfilePhotoRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        private Builder() {
            super("/v7.2/user_profile_photo/{id}/");
        }

        public Builder setId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public UserProfilePhotoRef build() {
            if (id == null) {
                throw new IllegalArgumentException("A user id must be set");
            }
            return new UserProfilePhotoRef(this);
        }
    }

    public static final Parcelable.Creator<UserProfilePhotoRef> CREATOR = new Parcelable.Creator<UserProfilePhotoRef>() {
        @Override
        public UserProfilePhotoRef createFromParcel(Parcel source) {
            return new UserProfilePhotoRef(source);
        }

        @Override
        public UserProfilePhotoRef[] newArray(int size) {
            return new UserProfilePhotoRef[size];
        }
    };
}
