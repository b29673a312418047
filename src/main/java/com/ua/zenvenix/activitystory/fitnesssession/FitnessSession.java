package com.ua.zenvenix.activitystory.fitnesssession;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The fitness session a workout story was done as: the session's id and the id of the routine
 * (template) it was made from.
 */
public class FitnessSession implements Parcelable {

    @SerializedName("id")
    String id;

    @SerializedName("template_id")
    String templateId;

    @SerializedName("name")
    String name;

    @SerializedName("activities")
    List<String> activities;

    public FitnessSession() {
    }

    public String getId() {
        return id;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getName() {
        return name;
    }

    /** The names of the session's exercises, in order. */
    public List<String> getActivities() {
        return activities == null ? new ArrayList<>() : activities;
    }

    protected FitnessSession(Parcel in) {
        id = in.readString();
        templateId = in.readString();
        name = in.readString();
        activities = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(templateId);
        dest.writeString(name);
        dest.writeStringList(activities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FitnessSession> CREATOR = new Parcelable.Creator<FitnessSession>() {
        @Override
        public FitnessSession createFromParcel(Parcel source) {
            return new FitnessSession(source);
        }

        @Override
        public FitnessSession[] newArray(int size) {
            return new FitnessSession[size];
        }
    };
}
