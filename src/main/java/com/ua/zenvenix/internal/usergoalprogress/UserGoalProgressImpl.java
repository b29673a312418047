package com.ua.zenvenix.internal.usergoalprogress;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

import java.util.Date;

/** The server's form of a goal's progress in one period, at "/v7.2/user_goal_progress/". */
public class UserGoalProgressImpl extends ApiTransferObject implements UserGoalProgress {

    @SerializedName("start_datetime")
    Date startDate;

    @SerializedName("end_datetime")
    Date endDate;

    @SerializedName("value")
    Double value;

    public UserGoalProgressImpl() {
    }

    private UserGoalProgressImpl(Parcel in) {
        super(in);
        long start = in.readLong();
        startDate = start < 0 ? null : new Date(start);
        long end = in.readLong();
        endDate = end < 0 ? null : new Date(end);
        value = (Double) in.readValue(Double.class.getClassLoader());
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
