package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

import java.util.ArrayList;
import java.util.Date;

/**
 * The server's form of a route, at "/v7.1/route/{id}/"; its points come with the "detailed"
 * field set.
 */
public class RouteImpl extends ApiTransferObject implements Route, Parcelable {

    private static final String LINK_SELF = "self";
    private static final String LINK_THUMBNAIL = "thumbnail";
    private static final String LINK_ACTIVITY_TYPES = "activity_types";

    @SerializedName("name")
    String name;

    @SerializedName("distance")
    Double distance;

    @SerializedName("city")
    String city;

    @SerializedName("state")
    String state;

    @SerializedName("total_ascent")
    Double totalAscent;

    @SerializedName("min_elevation")
    Double minElevation;

    @SerializedName("max_elevation")
    Double maxElevation;

    @SerializedName("created_datetime")
    Date createdDate;

    @SerializedName("points")
    ArrayList<Point> points;

    public RouteImpl() {
    }

    @Override
    public RouteRef getRef() {
        Link self = getLink(LINK_SELF);
        return self == null || self.getId() == null ? null : RouteRef.getBuilder().setId(self.getId()).build();
    }

    @Override
    public EntityRef<ActivityType> getActivityTypeRef() {
        Link activityType = getLink(LINK_ACTIVITY_TYPES);
        return activityType == null || activityType.getId() == null ? null
                : ActivityTypeRef.getBuilder().setActivityTypeId(activityType.getId()).build();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Double getDistanceMeters() {
        return distance;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public Double getTotalAscent() {
        return totalAscent;
    }

    @Override
    public Double getMinElevation() {
        return minElevation;
    }

    @Override
    public Double getMaxElevation() {
        return maxElevation;
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public String getThumbnailLink() {
        Link thumbnail = getLink(LINK_THUMBNAIL);
        return thumbnail == null ? null : thumbnail.getHref();
    }

    @Override
    public int getTotalPoints() {
        return points == null ? 0 : points.size();
    }

    @Override
    public Point getPointAt(int index) {
        return points.get(index);
    }

    @Override
    public Double getLatitudeAt(int index) {
        return points.get(index).getLatitude();
    }

    @Override
    public Double getLongitudeAt(int index) {
        return points.get(index).getLongitude();
    }

    @Override
    public Double getElevationAt(int index) {
        return points.get(index).getElevation();
    }

    protected RouteImpl(Parcel in) {
        super(in);
        name = in.readString();
        distance = (Double) in.readValue(Double.class.getClassLoader());
        city = in.readString();
        state = in.readString();
        totalAscent = (Double) in.readValue(Double.class.getClassLoader());
        minElevation = (Double) in.readValue(Double.class.getClassLoader());
        maxElevation = (Double) in.readValue(Double.class.getClassLoader());
        createdDate = (Date) in.readSerializable();
        points = in.createTypedArrayList(Point.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeValue(distance);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeValue(totalAscent);
        dest.writeValue(minElevation);
        dest.writeValue(maxElevation);
        dest.writeSerializable(createdDate);
        dest.writeTypedList(points);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RouteImpl> CREATOR = new Parcelable.Creator<RouteImpl>() {
        @Override
        public RouteImpl createFromParcel(Parcel source) {
            return new RouteImpl(source);
        }

        @Override
        public RouteImpl[] newArray(int size) {
            return new RouteImpl[size];
        }
    };
}
