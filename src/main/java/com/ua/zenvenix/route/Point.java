package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One point of a route: latitude and longitude in degrees, elevation and the distance along the
 * route in metres (either may be missing).
 */
public class Point implements Parcelable {

    @SerializedName("lat")
    Double latitude;

    @SerializedName("lng")
    Double longitude;

    @SerializedName("ele")
    Double elevation;

    @SerializedName("dis")
    Double distance;

    public Point() {
    }

    public Point(Double latitude, Double longitude, Double elevation, Double distance) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
        this.distance = distance;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getElevation() {
        return elevation;
    }

    public Double getDistance() {
        return distance;
    }

    protected Point(Parcel in) {
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        elevation = (Double) in.readValue(Double.class.getClassLoader());
        distance = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(elevation);
        dest.writeValue(distance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Point> CREATOR = new Parcelable.Creator<Point>() {
        @Override
        public Point createFromParcel(Parcel source) {
            return new Point(source);
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };
}
