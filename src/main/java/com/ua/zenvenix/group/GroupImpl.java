package com.ua.zenvenix.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.objective.GroupObjective;
import com.ua.zenvenix.group.objective.GroupObjectiveImpl;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

/**
 * A group as the server sends and takes it.
 */
public class GroupImpl extends ApiTransferObject implements Group {

    private static final String LINK_SELF = "self";
    private static final String LINK_OWNER = "group_owner";

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("invitation_required")
    Boolean invitationRequired;

    @SerializedName("is_public")
    Boolean isPublic;

    @SerializedName("max_users")
    Integer maxUsers;

    @SerializedName("group_objective")
    GroupObjectiveImpl groupObjective;

    public GroupImpl() {
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Boolean getInvitationRequired() {
        return invitationRequired;
    }

    @Override
    public Boolean isPublic() {
        return isPublic;
    }

    @Override
    public Integer getMaxUsers() {
        return maxUsers;
    }

    @Override
    public GroupObjective getGroupObjective() {
        return groupObjective;
    }

    void setGroupObjective(GroupObjectiveImpl groupObjective) {
        this.groupObjective = groupObjective;
    }

    @Override
    public EntityRef<User> getGroupOwnerRef() {
        Link owner = getLink(LINK_OWNER);
        return owner == null ? null : UserRef.getBuilder().setId(owner.getId()).build();
    }

    @Override
    public EntityRef<Group> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new GroupRef(self.getId(), self.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeValue(invitationRequired);
        dest.writeValue(isPublic);
        dest.writeValue(maxUsers);
        dest.writeParcelable(groupObjective, flags);
    }

    private GroupImpl(Parcel in) {
        super(in);
        name = in.readString();
        description = in.readString();
        invitationRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isPublic = (Boolean) in.readValue(Boolean.class.getClassLoader());
        maxUsers = (Integer) in.readValue(Integer.class.getClassLoader());
        groupObjective = in.readParcelable(GroupObjectiveImpl.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupImpl> CREATOR = new Parcelable.Creator<GroupImpl>() {
        @Override
        public GroupImpl createFromParcel(Parcel source) {
            return new GroupImpl(source);
        }

        @Override
        public GroupImpl[] newArray(int size) {
            return new GroupImpl[size];
        }
    };
}
