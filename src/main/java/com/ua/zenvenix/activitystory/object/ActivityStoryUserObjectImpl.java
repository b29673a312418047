package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.ActivityStoryObjectImpl;
import com.ua.zenvenix.activitystory.ActivityStoryUserObject;
import com.ua.zenvenix.friendship.FriendshipStatus;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.location.LocationImpl;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

/**
 * The server's user object of a story: "type" "user", the user's id, "title" (their name),
 * "location" and the reader's friendship with them ("friendship_status"), as the user actor has them.
 */
public class ActivityStoryUserObjectImpl extends ActivityStoryObjectImpl implements ActivityStoryUserObject {

    @SerializedName("title")
    String title;

    @SerializedName("friendship_status")
    String friendshipStatus;

    @SerializedName("location")
    LocationImpl location;

    public ActivityStoryUserObjectImpl() {
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public EntityRef<User> getUserRef() {
        String id = getId();
        return id == null ? null : UserRef.getBuilder().setId(id).build();
    }

    @Override
    public FriendshipStatus getFriendshipStatus() {
        return FriendshipStatus.fromValue(friendshipStatus);
    }

    @Override
    public Location getLocation() {
        return location;
    }

    protected ActivityStoryUserObjectImpl(Parcel in) {
        super(in);
        title = in.readString();
        friendshipStatus = in.readString();
        location = in.readParcelable(LocationImpl.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(friendshipStatus);
        dest.writeParcelable(location, flags);
    }

    public static final Parcelable.Creator<ActivityStoryUserObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryUserObjectImpl>() {
        @Override
        public ActivityStoryUserObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryUserObjectImpl(source);
        }

        @Override
        public ActivityStoryUserObjectImpl[] newArray(int size) {
            return new ActivityStoryUserObjectImpl[size];
        }
    };
}
