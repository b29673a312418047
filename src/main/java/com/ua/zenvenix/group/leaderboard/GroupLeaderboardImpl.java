package com.ua.zenvenix.group.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * One member's standing in a group's leaderboard as the server sends it: its "self" link.
 */
public class GroupLeaderboardImpl extends ApiTransferObject implements GroupLeaderboard {

    static final String LINK_SELF = "self";

    public GroupLeaderboardImpl() {
    }

    private GroupLeaderboardImpl(Parcel in) {
        super(in);
    }

    @Override
    public EntityRef<GroupLeaderboard> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new LinkEntityRef<>(self.getId(), self.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GroupLeaderboardImpl> CREATOR = new Parcelable.Creator<GroupLeaderboardImpl>() {
        @Override
        public GroupLeaderboardImpl createFromParcel(Parcel source) {
            return new GroupLeaderboardImpl(source);
        }

        @Override
        public GroupLeaderboardImpl[] newArray(int size) {
            return new GroupLeaderboardImpl[size];
        }
    };
}
