package com.ua.zenvenix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where a story came from when another site or app posted it: the source's id and site name.
 */
public class Source implements Parcelable {

    @SerializedName("id")
    String id;

    @SerializedName("site_name")
    String siteName;

    public Source() {
    }

    public String getId() {
        return id;
    }

    public String getSiteName() {
        return siteName;
    }

    protected Source(Parcel in) {
        id = in.readString();
        siteName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(siteName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Source> CREATOR = new Parcelable.Creator<Source>() {
        @Override
        public Source createFromParcel(Parcel in) {
            return new Source(in);
        }

        @Override
        public Source[] newArray(int size) {
            return new Source[size];
        }
    };
}
