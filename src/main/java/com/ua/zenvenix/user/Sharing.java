package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where the user's activities are shared to, as the user resource's "sharing" holds it.
 */
public class Sharing implements Parcelable {

    @SerializedName("twitter")
    private Boolean twitter;

    @SerializedName("facebook")
    private Boolean facebook;

    public Sharing() {
    }

    public Boolean getTwitter() {
        return twitter;
    }

    public void setTwitter(Boolean twitter) {
        this.twitter = twitter;
    }

    public Boolean getFacebook() {
        return facebook;
    }

    public void setFacebook(Boolean facebook) {
        this.facebook = facebook;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(twitter);
        dest.writeValue(facebook);
    }

    private Sharing(Parcel in) {
        twitter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        facebook = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<Sharing> CREATOR = new Creator<Sharing>() {
        @Override
        public Sharing createFromParcel(Parcel source) {
            return new Sharing(source);
        }

        @Override
        public Sharing[] newArray(int size) {
            return new Sharing[size];
        }
    };
}
