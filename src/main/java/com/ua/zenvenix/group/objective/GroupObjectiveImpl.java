package com.ua.zenvenix.group.objective;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A group objective as the server sends and takes it.
 */
public class GroupObjectiveImpl implements GroupObjective {

    @SerializedName("start_datetime")
    Date startDate;

    @SerializedName("end_datetime")
    Date endDate;

    public GroupObjectiveImpl() {
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startDate == null ? -1 : startDate.getTime());
        dest.writeLong(endDate == null ? -1 : endDate.getTime());
    }

    private GroupObjectiveImpl(Parcel in) {
        long start = in.readLong();
        startDate = start == -1 ? null : new Date(start);
        long end = in.readLong();
        endDate = end == -1 ? null : new Date(end);
    }

    public static final Parcelable.Creator<GroupObjectiveImpl> CREATOR = new Parcelable.Creator<GroupObjectiveImpl>() {
        @Override
        public GroupObjectiveImpl createFromParcel(Parcel source) {
            return new GroupObjectiveImpl(source);
        }

        @Override
        public GroupObjectiveImpl[] newArray(int size) {
            return new GroupObjectiveImpl[size];
        }
    };
}
