package com.ua.zenvenix.activitystory.actor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.activitystory.ActivityStoryActorImpl;
import com.ua.zenvenix.activitystory.ActivityStoryUserActor;
import com.ua.zenvenix.friendship.FriendshipStatus;
import com.ua.zenvenix.internal.ImageUrlImpl;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

/**
 * The server's user actor of a story: "type" "user", the user's id, names, photo, gender, mvp flag
 * and the reader's friendship with them ("friendship_status").
 */
public class ActivityStoryUserActorImpl extends ActivityStoryActorImpl implements ActivityStoryUserActor {

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("title")
    String title;

    @SerializedName("profile_photo")
    ImageUrlImpl profilePhoto;

    @SerializedName("friendship_status")
    String friendshipStatus;

    @SerializedName("gender")
    String gender;

    @SerializedName("is_mvp")
    Boolean mvp;

    public ActivityStoryUserActorImpl() {
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ImageUrl getProfilePhoto() {
        return profilePhoto;
    }

    @Override
    public void setProfilePhoto(ImageUrl profilePhoto) {
        this.profilePhoto = profilePhoto == null || profilePhoto instanceof ImageUrlImpl
                ? (ImageUrlImpl) profilePhoto
                : ImageUrlImpl.getBuilder().setSmall(profilePhoto.getSmall()).setMedium(profilePhoto.getMedium())
                        .setLarge(profilePhoto.getLarge()).build();
    }

    @Override
    public FriendshipStatus getFriendshipStatus() {
        return FriendshipStatus.fromValue(friendshipStatus);
    }

    @Override
    public Gender getGender() {
        if (gender == null) {
            return null;
        }
        for (Gender value : Gender.values()) {
            if (value.name().equalsIgnoreCase(gender)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public Boolean isMvp() {
        return mvp;
    }

    @Override
    public EntityRef<User> getUserRef() {
        String id = getId();
        return id == null ? null : UserRef.getBuilder().setId(id).build();
    }

    protected ActivityStoryUserActorImpl(Parcel in) {
        super(in);
        firstName = in.readString();
        lastName = in.readString();
        title = in.readString();
        profilePhoto = in.readParcelable(ImageUrlImpl.class.getClassLoader());
        friendshipStatus = in.readString();
        gender = in.readString();
        mvp = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(title);
        dest.writeParcelable(profilePhoto, flags);
        dest.writeString(friendshipStatus);
        dest.writeString(gender);
        dest.writeValue(mvp);
    }

    public static final Parcelable.Creator<ActivityStoryUserActorImpl> CREATOR = new Parcelable.Creator<ActivityStoryUserActorImpl>() {
        @Override
        public ActivityStoryUserActorImpl createFromParcel(Parcel source) {
            return new ActivityStoryUserActorImpl(source);
        }

        @Override
        public ActivityStoryUserActorImpl[] newArray(int size) {
            return new ActivityStoryUserActorImpl[size];
        }
    };
}
