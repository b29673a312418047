package com.ua.zenvenix.activitystory.fitnesssession;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The fitness session a workout story was done as: the session's id and the id of the routine
 * (template) it was made from.
 */
public class FitnessSession implements Parcelable {

    @SerializedName("id")
    String id;

    @SerializedName("template_id")
    String templateId;

    public FitnessSession() {
    }

    public String getId() {
        return id;
    }

    public String getTemplateId() {
        return templateId;
    }

    protected FitnessSession(Parcel in) {
        id = in.readString();
        templateId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(templateId);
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
