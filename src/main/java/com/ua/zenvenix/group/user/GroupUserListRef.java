package com.ua.zenvenix.group.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/**
 * A page of memberships: the members of one group.
 */
public class GroupUserListRef implements EntityListRef<GroupUser> {

    /** What the id of the list names, and the query parameter it goes in. */
    public enum Type {
        GROUP("group_id");

        private final String param;

        Type(String param) {
            this.param = param;
        }
    }

    private final String href;

    public GroupUserListRef(String href) {
        this.href = href;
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

    public static final Parcelable.Creator<GroupUserListRef> CREATOR = new Parcelable.Creator<GroupUserListRef>() {
        @Override
        public GroupUserListRef createFromParcel(Parcel source) {
            return new GroupUserListRef(source.readString());
        }

        @Override
        public GroupUserListRef[] newArray(int size) {
            return new GroupUserListRef[size];
        }
    };

    public static class Builder extends BaseReferenceBuilder {

        private String id;
        private Type type;

        public Builder() {
            super(GroupUserService.GROUP_USER);
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public GroupUserListRef build() {
            if (id == null || type == null) {
                throw new IllegalArgumentException("The list's id and type must be set");
            }
            setParam(type.param, id);
            return new GroupUserListRef(getHref());
        }
    }
}
