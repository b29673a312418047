package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One highlight of a workout story, as the server picks it: the stat's key (such as "distance" or
 * "route"), how the workout ranks on it, and for a route the thumbnail of its map.
 */
public class ActivityStoryHighlight implements Parcelable {

    @SerializedName("key")
    String key;

    @SerializedName("percentile")
    Double percentile;

    @SerializedName("thumbnail_url")
    String thumbnailUrl;

    public ActivityStoryHighlight() {
    }

    public String getKey() {
        return key;
    }

    public Double getPercentile() {
        return percentile;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    protected ActivityStoryHighlight(Parcel in) {
        key = in.readString();
        percentile = (Double) in.readValue(Double.class.getClassLoader());
        thumbnailUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeValue(percentile);
        dest.writeString(thumbnailUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActivityStoryHighlight> CREATOR = new Parcelable.Creator<ActivityStoryHighlight>() {
        @Override
        public ActivityStoryHighlight createFromParcel(Parcel source) {
            return new ActivityStoryHighlight(source);
        }

        @Override
        public ActivityStoryHighlight[] newArray(int size) {
            return new ActivityStoryHighlight[size];
        }
    };
}
