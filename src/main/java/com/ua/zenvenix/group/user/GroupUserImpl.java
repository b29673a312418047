package com.ua.zenvenix.group.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.group.GroupRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

/**
 * A membership as the server sends and takes it: its "self", "group" and "user" links.
 */
public class GroupUserImpl extends ApiTransferObject implements GroupUser {

    static final String LINK_SELF = "self";
    static final String LINK_GROUP = "group";
    static final String LINK_USER = "user";

    public GroupUserImpl() {
    }

    private GroupUserImpl(Parcel in) {
        super(in);
    }

    @Override
    public EntityRef<Group> getGroupRef() {
        Link group = getLink(LINK_GROUP);
        return group == null ? null : new GroupRef(group.getId(), group.getHref());
    }

    @Override
    public EntityRef<User> getUserRef() {
        Link user = getLink(LINK_USER);
        return user == null ? null : UserRef.getBuilder().setId(user.getId()).build();
    }

    @Override
    public EntityRef<GroupUser> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new LinkEntityRef<>(self.getId(), self.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GroupUserImpl> CREATOR = new Parcelable.Creator<GroupUserImpl>() {
        @Override
        public GroupUserImpl createFromParcel(Parcel source) {
            return new GroupUserImpl(source);
        }

        @Override
        public GroupUserImpl[] newArray(int size) {
            return new GroupUserImpl[size];
        }
    };

    /** A new membership: the group to join and, when given, the user who joins it. */
    public static class Builder {

        private EntityRef<Group> groupRef;
        private EntityRef<User> userRef;

        public Builder setGroupRef(EntityRef<Group> groupRef) {
            this.groupRef = groupRef;
            return this;
        }

        public Builder setUserRef(EntityRef<User> userRef) {
            this.userRef = userRef;
            return this;
        }

        public GroupUserImpl build() {
            if (groupRef == null) {
                throw new IllegalArgumentException("The group to join must be set");
            }
            GroupUserImpl groupUser = new GroupUserImpl();
            groupUser.setLink(LINK_GROUP, new Link(groupRef.getHref(), groupRef.getId()));
            if (userRef != null) {
                groupUser.setLink(LINK_USER, new Link(userRef.getHref(), userRef.getId()));
            }
            return groupUser;
        }
    }
}
