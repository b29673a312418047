package com.ua.zenvenix.activitystory.object;

import com.ua.zenvenix.internal.Period;

import java.util.Date;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.ActivityStoryGroupObject;
import com.ua.zenvenix.activitystory.ActivityStoryObjectImpl;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataFieldImpl;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.group.GroupRef;

/** A story's group object: the group by its id, and the challenge's "data_field". */
public class ActivityStoryGroupObjectImpl extends ActivityStoryObjectImpl implements ActivityStoryGroupObject {

    @SerializedName("data_field")
    DataFieldImpl dataField;

    @SerializedName("name")
    String name;

    @SerializedName("start_time")
    Date startTime;

    @SerializedName("end_time")
    Date endTime;

    @SerializedName("period")
    Period period;

    @SerializedName("group_user_count")
    int groupUserCount;

    @SerializedName("group_invite_count")
    int groupInviteCount;

    @SerializedName("invite_accepted")
    boolean inviteAccepted;

    public ActivityStoryGroupObjectImpl() {
    }

    @Override
    public EntityRef<Group> getRef() {
        return getId() == null ? null : GroupRef.getBuilder().setGroupId(getId()).build();
    }

    @Override
    public DataField getDataField() {
        return dataField;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public Date getEndTime() {
        return endTime;
    }

    @Override
    public Period getPeriod() {
        return period;
    }

    @Override
    public int getGroupUserCount() {
        return groupUserCount;
    }

    @Override
    public int getGroupInviteCount() {
        return groupInviteCount;
    }

    @Override
    public boolean getInviteAccepted() {
        return inviteAccepted;
    }

    protected ActivityStoryGroupObjectImpl(Parcel in) {
        super(in);
        dataField = in.readParcelable(DataFieldImpl.class.getClassLoader());
        name = in.readString();
        startTime = (Date) in.readSerializable();
        endTime = (Date) in.readSerializable();
        String periodText = in.readString();
        period = periodText == null ? null : new Period(periodText);
        groupUserCount = in.readInt();
        groupInviteCount = in.readInt();
        inviteAccepted = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(dataField, flags);
        dest.writeString(name);
        dest.writeSerializable(startTime);
        dest.writeSerializable(endTime);
        dest.writeString(period == null ? null : period.toString());
        dest.writeInt(groupUserCount);
        dest.writeInt(groupInviteCount);
        dest.writeByte((byte) (inviteAccepted ? 1 : 0));
    }

    public static final Parcelable.Creator<ActivityStoryGroupObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryGroupObjectImpl>() {
        @Override
        public ActivityStoryGroupObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryGroupObjectImpl(source);
        }

        @Override
        public ActivityStoryGroupObjectImpl[] newArray(int size) {
            return new ActivityStoryGroupObjectImpl[size];
        }
    };
}
