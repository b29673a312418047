package com.ua.zenvenix.internal.usergoalprogress;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

import com.google.gson.reflect.TypeToken;
import com.ua.zenvenix.net.json.GsonFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The server's form of a goal's progress in one period, at "/v7.2/user_goal_progress/". */
public class UserGoalProgressImpl extends ApiTransferObject implements UserGoalProgress {

    private static final Type PERFORMANCE_LIST = new TypeToken<ArrayList<UserGoalProgressPerformanceImpl>>() { }.getType();

    @SerializedName("start_datetime")
    Date startDate;

    @SerializedName("end_datetime")
    Date endDate;

    @SerializedName("value")
    Double value;

    @SerializedName("progress_performances")
    ArrayList<UserGoalProgressPerformanceImpl> progressPerformances;

    public UserGoalProgressImpl() {
    }

    private UserGoalProgressImpl(Parcel in) {
        super(in);
        long start = in.readLong();
        startDate = start < 0 ? null : new Date(start);
        long end = in.readLong();
        endDate = end < 0 ? null : new Date(end);
        value = (Double) in.readValue(Double.class.getClassLoader());
        // The performances travel as their JSON.
        String performances = in.readString();
        progressPerformances = performances == null ? null : GsonFactory.newInstance().<ArrayList<UserGoalProgressPerformanceImpl>>fromJson(performances, PERFORMANCE_LIST);
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public Double getValue() {
        return value;
    }

    @Override
    public List<UserGoalProgressPerformance> getProgressPerformances() {
        return progressPerformances == null ? null : Collections.<UserGoalProgressPerformance>unmodifiableList(progressPerformances);
    }

    @Override
    public EntityRef<UserGoalProgress> getRef() {
        Link self = getLink("self");
        return self == null ? null : new LinkEntityRef<UserGoalProgress>(self.getId(), self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(startDate == null ? -1 : startDate.getTime());
        dest.writeLong(endDate == null ? -1 : endDate.getTime());
        dest.writeValue(value);
        dest.writeString(progressPerformances == null ? null : GsonFactory.newInstance().toJson(progressPerformances, PERFORMANCE_LIST));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserGoalProgressImpl> CREATOR = new Parcelable.Creator<UserGoalProgressImpl>() {
        @Override
        public UserGoalProgressImpl createFromParcel(Parcel source) {
            return new UserGoalProgressImpl(source);
        }

        @Override
        public UserGoalProgressImpl[] newArray(int size) {
            return new UserGoalProgressImpl[size];
        }
    };
}
