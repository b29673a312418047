package com.ua.zenvenix.group.invite;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.group.GroupRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A group invite as the server sends and takes it: links to its user and group, or, for a batch,
 * the invites under "_embedded".
 */
public class GroupInviteImpl extends ApiTransferObject implements GroupInvite {

    static final String LIST_KEY = "group_invites";
    private static final String LINK_USER = "user";
    private static final String LINK_GROUP = "group";

    @SerializedName("_embedded")
    Map<String, ArrayList<GroupInviteImpl>> embedded;

    public GroupInviteImpl() {
    }

    GroupInviteImpl(EntityRef<User> user, EntityRef<Group> group) {
        if (user != null) {
            setLink(LINK_USER, new Link(user.getHref(), user.getId()));
        }
        if (group != null) {
            setLink(LINK_GROUP, new Link(group.getHref(), group.getId()));
        }
    }

    @Override
    public EntityRef<User> getUserRef() {
        Link link = getLink(LINK_USER);
        return link == null || link.getId() == null ? null : UserRef.getBuilder().setId(link.getId()).build();
    }

    @Override
    public EntityRef<Group> getGroupRef() {
        Link link = getLink(LINK_GROUP);
        return link == null ? null : new GroupRef(link.getId(), link.getHref());
    }

    @Override
    public List<GroupInvite> getGroupInvites() {
        List<GroupInvite> invites = new ArrayList<>();
        if (embedded != null && embedded.get(LIST_KEY) != null) {
            invites.addAll(embedded.get(LIST_KEY));
        }
        return invites;
    }

    void addGroupInvite(GroupInviteImpl invite) {
        if (embedded == null) {
            embedded = new HashMap<>();
        }
        ArrayList<GroupInviteImpl> invites = embedded.get(LIST_KEY);
        if (invites == null) {
            invites = new ArrayList<>();
            embedded.put(LIST_KEY, invites);
        }
        invites.add(invite);
    }

    @Override
    public EntityRef<GroupInvite> getRef() {
        Link self = getLink("self");
        return self == null ? null : new GroupInviteRef(self.getId(), self.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(embedded == null ? null : embedded.get(LIST_KEY));
    }

    private GroupInviteImpl(Parcel in) {
        super(in);
        ArrayList<GroupInviteImpl> invites = in.createTypedArrayList(CREATOR);
        if (invites != null) {
            embedded = new HashMap<>();
            embedded.put(LIST_KEY, invites);
        }
    }

    public static final Parcelable.Creator<GroupInviteImpl> CREATOR = new Parcelable.Creator<GroupInviteImpl>() {
        @Override
        public GroupInviteImpl createFromParcel(Parcel source) {
            return new GroupInviteImpl(source);
        }

        @Override
        public GroupInviteImpl[] newArray(int size) {
            return new GroupInviteImpl[size];
        }
    };
}
