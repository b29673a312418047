package com.ua.zenvenix.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to one group, at "/v7.0/group/{id}/".
 */
public class GroupRef extends LinkEntityRef<Group> implements EntityRef<Group> {

    public GroupRef(String id, String href) {
        super(id, href);
    }

    private GroupRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        private Builder() {
            super("/v7.0/group/{id}/");
        }

        public Builder setGroupId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public GroupRef build() {
            if (id == null) {
                throw new IllegalArgumentException("A group id must be set");
            }
            return new GroupRef(id, getHref());
        }
    }

    public static final Parcelable.Creator<GroupRef> CREATOR = new Parcelable.Creator<GroupRef>() {
        @Override
        public GroupRef createFromParcel(Parcel source) {
            return new GroupRef(source);
        }

        @Override
        public GroupRef[] newArray(int size) {
            return new GroupRef[size];
        }
    };
}
