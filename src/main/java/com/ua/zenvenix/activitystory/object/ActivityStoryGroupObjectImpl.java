package com.ua.zenvenix.activitystory.object;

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

    protected ActivityStoryGroupObjectImpl(Parcel in) {
        super(in);
        dataField = in.readParcelable(DataFieldImpl.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(dataField, flags);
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
