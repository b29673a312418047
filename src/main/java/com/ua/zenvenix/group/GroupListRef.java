package com.ua.zenvenix.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/**
 * A page of a user's groups, of one view type.
 */
public class GroupListRef implements EntityListRef<Group> {

    private final String href;

    public GroupListRef(String href) {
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

    public static final Parcelable.Creator<GroupListRef> CREATOR = new Parcelable.Creator<GroupListRef>() {
        @Override
        public GroupListRef createFromParcel(Parcel source) {
            return new GroupListRef(source.readString());
        }

        @Override
        public GroupListRef[] newArray(int size) {
            return new GroupListRef[size];
        }
    };

    public static class Builder extends BaseReferenceBuilder {

        private String userId;

        private Builder() {
            super("/v7.0/group/");
        }

        public Builder setUser(String userId) {
            this.userId = userId;
            setParam("user_id", userId);
            return this;
        }

        public Builder setGroupViewType(GroupViewType viewType) {
            setParam("view", viewType == null ? null : viewType.getValue());
            return this;
        }

        public GroupListRef build() {
            if (userId == null) {
                throw new IllegalArgumentException("The groups' user must be set");
            }
            return new GroupListRef(getHref());
        }
    }
}
