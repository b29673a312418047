package com.ua.zenvenix.user.profilephoto;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/**
 * The server's form of a profile photo, at "/v7.2/user_profile_photo/{id}/": each image size is a
 * link ("small", "medium", "large") whose href is the image's address.
 */
public class UserProfilePhotoImpl extends ApiTransferObject implements UserProfilePhoto {

    private static final String LINK_SELF = "self";
    private static final String LINK_SMALL = "small";
    private static final String LINK_MEDIUM = "medium";
    private static final String LINK_LARGE = "large";

    public UserProfilePhotoImpl() {
    }

    private UserProfilePhotoImpl(Parcel in) {
        super(in);
    }

    private String hrefOf(String key) {
        Link link = getLink(key);
        return link == null ? null : link.getHref();
    }

    @Override
    public String getSmallImageURL() {
        return hrefOf(LINK_SMALL);
    }

    @Override
    public String getMediumImageURL() {
        return hrefOf(LINK_MEDIUM);
    }

    @Override
    public String getLargeImageURL() {
        return hrefOf(LINK_LARGE);
    }

    @Override
    public UserProfilePhotoRef getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : UserProfilePhotoRef.getBuilder().setId(self.getId()).build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserProfilePhotoImpl> CREATOR = new Parcelable.Creator<UserProfilePhotoImpl>() {
        @Override
        public UserProfilePhotoImpl createFromParcel(Parcel source) {
            return new UserProfilePhotoImpl(source);
        }

        @Override
        public UserProfilePhotoImpl[] newArray(int size) {
            return new UserProfilePhotoImpl[size];
        }
    };
}
