/*
 * Carries the text, privacy level and photo URIs of a post being created, and flattens them into a
 * Parcel so they can pass between Android components.
 */
package com.velvadex.android.activity.feed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CreatePostData implements Parcelable {
    protected String  post;
    protected long privacyLevel;
    protected ArrayList<Uri> photoUris = new ArrayList<Uri>();

    public CreatePostData() {

    }

    /**
     * Reads in the same order writeToParcel writes: string, list, long; changing either order
     * alone misreads every later field.
     */
    private CreatePostData(Parcel in) {
        post = in.readString();
        in.readList(photoUris, null);
        privacyLevel = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write the all the values
        dest.writeString(post);
        dest.writeList(photoUris);
        dest.writeLong(privacyLevel);
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CreatePostData> CREATOR = new Creator<CreatePostData>() {
        public CreatePostData createFromParcel(Parcel in) {
            return new CreatePostData(in);
        }

        public CreatePostData[] newArray(int size) {
            return new CreatePostData[size];
        }
    };
}
