package com.ua.zenvenix.activitystory.actor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.activitystory.ActivityStoryActorImpl;
import com.ua.zenvenix.activitystory.ActivityStoryPageActor;
import com.ua.zenvenix.internal.ImageUrlImpl;

/** The server's page actor of a story: "type" "page", its id, title and photo. */
public class ActivityStoryPageActorImpl extends ActivityStoryActorImpl implements ActivityStoryPageActor {

    @SerializedName("title")
    String title;

    @SerializedName("profile_photo")
    ImageUrlImpl profilePhoto;

    public ActivityStoryPageActorImpl() {
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ImageUrl getProfilePhoto() {
        return profilePhoto;
    }

    protected ActivityStoryPageActorImpl(Parcel in) {
        super(in);
        title = in.readString();
        profilePhoto = in.readParcelable(ImageUrlImpl.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeParcelable(profilePhoto, flags);
    }

    public static final Parcelable.Creator<ActivityStoryPageActorImpl> CREATOR = new Parcelable.Creator<ActivityStoryPageActorImpl>() {
        @Override
        public ActivityStoryPageActorImpl createFromParcel(Parcel source) {
            return new ActivityStoryPageActorImpl(source);
        }

        @Override
        public ActivityStoryPageActorImpl[] newArray(int size) {
            return new ActivityStoryPageActorImpl[size];
        }
    };
}
