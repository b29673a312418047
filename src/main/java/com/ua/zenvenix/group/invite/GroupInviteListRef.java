package com.ua.zenvenix.group.invite;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/**
 * A page of the invites of one group, or of one user.
 */
public class GroupInviteListRef implements EntityListRef<GroupInvite> {

    public enum Type {
        GROUP("group_id"),
        USER("user_id");

        private final String param;

        Type(String param) {
            this.param = param;
        }
    }

    private final String href;

    public GroupInviteListRef(String href) {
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

    public static final Parcelable.Creator<GroupInviteListRef> CREATOR = new Parcelable.Creator<GroupInviteListRef>() {
        @Override
        public GroupInviteListRef createFromParcel(Parcel source) {
            return new GroupInviteListRef(source.readString());
        }

        @Override
        public GroupInviteListRef[] newArray(int size) {
            return new GroupInviteListRef[size];
        }
    };

    public static class Builder extends BaseReferenceBuilder {

        private String id;
        private Type type;

        public Builder() {
            super("/v7.0/group_invite/");
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public GroupInviteListRef build() {
            if (id == null || type == null) {
                throw new IllegalArgumentException("The invites' group or user id and its type must be set");
            }
            setParam(type.param, id);
            return new GroupInviteListRef(getHref());
        }
    }
}
