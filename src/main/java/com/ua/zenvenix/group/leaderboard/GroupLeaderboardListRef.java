package com.ua.zenvenix.group.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;

/**
 * A page of a group's leaderboard, by its href.
 */
public class GroupLeaderboardListRef implements EntityListRef<GroupLeaderboard> {

    private final String href;

    public GroupLeaderboardListRef(String href) {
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

    public static final Parcelable.Creator<GroupLeaderboardListRef> CREATOR = new Parcelable.Creator<GroupLeaderboardListRef>() {
        @Override
        public GroupLeaderboardListRef createFromParcel(Parcel source) {
            return new GroupLeaderboardListRef(source.readString());
        }

        @Override
        public GroupLeaderboardListRef[] newArray(int size) {
            return new GroupLeaderboardListRef[size];
        }
    };
}
