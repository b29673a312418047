package com.ua.zenvenix.activitystory.actor;

import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataFieldImpl;
import com.ua.zenvenix.group.objective.Criteria;
import com.ua.zenvenix.group.objective.CriteriaImpl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitystory.ActivityStoryActorImpl;
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor;

/**
 * The server's group actor of a story: "type" "group", its id, name, "data_field" and "criteria".
 */
public class ActivityStoryGroupActorImpl extends ActivityStoryActorImpl implements ActivityStoryGroupActor {

    @SerializedName("name")
    String name;

    @SerializedName("data_field")
    DataFieldImpl dataField;

    @SerializedName("criteria")
    CriteriaImpl criteria;

    public ActivityStoryGroupActorImpl() {
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public DataField getDataField() {
        return dataField;
    }

    @Override
    public Criteria getCriteria() {
        return criteria;
    }

    protected ActivityStoryGroupActorImpl(Parcel in) {
        super(in);
        name = in.readString();
        dataField = in.readParcelable(DataFieldImpl.class.getClassLoader());
        criteria = in.readParcelable(CriteriaImpl.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeParcelable(dataField, flags);
        dest.writeParcelable(criteria, flags);
    }

    public static final Parcelable.Creator<ActivityStoryGroupActorImpl> CREATOR = new Parcelable.Creator<ActivityStoryGroupActorImpl>() {
        @Override
        public ActivityStoryGroupActorImpl createFromParcel(Parcel source) {
            return new ActivityStoryGroupActorImpl(source);
        }

        @Override
        public ActivityStoryGroupActorImpl[] newArray(int size) {
            return new ActivityStoryGroupActorImpl[size];
        }
    };
}
