package com.ua.zenvenix.heartrate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** One heart-rate zone: its name and the range of beats per minute it covers, both ends included. */
public class HeartRateZone implements Parcelable {

    @SerializedName("name")
    String name;

    @SerializedName("start")
    int start;

    @SerializedName("end")
    int end;

    public HeartRateZone(String name, int start, int end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }

    private HeartRateZone(Parcel in) {
        name = in.readString();
        start = in.readInt();
        end = in.readInt();
    }

    public String getName() {
        return name;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(start);
        dest.writeInt(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HeartRateZone> CREATOR = new Parcelable.Creator<HeartRateZone>() {
        @Override
        public HeartRateZone createFromParcel(Parcel source) {
            return new HeartRateZone(source);
        }

        @Override
        public HeartRateZone[] newArray(int size) {
            return new HeartRateZone[size];
        }
    };
}
