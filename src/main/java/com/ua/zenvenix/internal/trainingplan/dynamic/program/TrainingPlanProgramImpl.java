package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/** The server's form of a training plan program, at "/v7.2/training_plan_program/". */
public class TrainingPlanProgramImpl extends ApiTransferObject implements TrainingPlanProgram {

    private static final String LINK_SELF = "self";

    @SerializedName("type")
    String type;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    @SerializedName("difficulty")
    String difficulty;

    @SerializedName("duration_in_weeks")
    TrainingPlanProgramRange durationInWeeks;

    @SerializedName("week_days")
    TrainingPlanProgramRange weekDays;

    @SerializedName("duration_description")
    String durationDescription;

    @SerializedName("weeks_min")
    Integer weeksMin;

    @SerializedName("weeks_max")
    Integer weeksMax;

    @SerializedName("week_days_min")
    Integer weekDaysMin;

    @SerializedName("week_days_max")
    Integer weekDaysMax;

    @SerializedName("week_days_recommended")
    Integer weekDaysRecommended;

    public TrainingPlanProgramImpl() {
    }

    private TrainingPlanProgramImpl(Parcel in) {
        super(in);
        type = in.readString();
        title = in.readString();
        description = in.readString();
        difficulty = in.readString();
        durationInWeeks = (TrainingPlanProgramRange) in.readValue(TrainingPlanProgramRange.class.getClassLoader());
        weekDays = (TrainingPlanProgramRange) in.readValue(TrainingPlanProgramRange.class.getClassLoader());
        durationDescription = in.readString();
        weeksMin = (Integer) in.readValue(Integer.class.getClassLoader());
        weeksMax = (Integer) in.readValue(Integer.class.getClassLoader());
        weekDaysMin = (Integer) in.readValue(Integer.class.getClassLoader());
        weekDaysMax = (Integer) in.readValue(Integer.class.getClassLoader());
        weekDaysRecommended = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDifficulty() {
        return difficulty;
    }

    @Override
    public TrainingPlanProgramRange getDurationInWeeks() {
        return durationInWeeks;
    }

    @Override
    public TrainingPlanProgramRange getWeekDays() {
        return weekDays;
    }

    @Override
    public String getDurationDescription() {
        return durationDescription;
    }

    @Override
    public Integer getWeeksMin() {
        return weeksMin;
    }

    @Override
    public Integer getWeeksMax() {
        return weeksMax;
    }

    @Override
    public Integer getWeekDaysMin() {
        return weekDaysMin;
    }

    @Override
    public Integer getWeekDaysMax() {
        return weekDaysMax;
    }

    @Override
    public Integer getWeekDaysRecommended() {
        return weekDaysRecommended;
    }

    @Override
    public TrainingPlanProgramRef getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new TrainingPlanProgramRef(self.getId(), self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(difficulty);
        dest.writeValue(durationInWeeks);
        dest.writeValue(weekDays);
        dest.writeString(durationDescription);
        dest.writeValue(weeksMin);
        dest.writeValue(weeksMax);
        dest.writeValue(weekDaysMin);
        dest.writeValue(weekDaysMax);
        dest.writeValue(weekDaysRecommended);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrainingPlanProgramImpl> CREATOR = new Parcelable.Creator<TrainingPlanProgramImpl>() {
        @Override
        public TrainingPlanProgramImpl createFromParcel(Parcel source) {
            return new TrainingPlanProgramImpl(source);
        }

        @Override
        public TrainingPlanProgramImpl[] newArray(int size) {
            return new TrainingPlanProgramImpl[size];
        }
    };
}
