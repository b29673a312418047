package com.ua.zenvenix.internal.trainingplan;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.ApiTransferObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields every training plan sends and takes, for the plan kinds to build on.
 */
public abstract class TrainingPlanApiTransferObject extends ApiTransferObject {

    @SerializedName("type")
    public TrainingPlanType type;

    @SerializedName("name")
    public String name;

    @SerializedName("start_date")
    public LocalDate startDate;

    @SerializedName("end_date")
    public LocalDate endDate;

    @SerializedName("week_days")
    public List<WeekDay> weekDays;

    @SerializedName("notification_reminder")
    public Boolean notificationReminder;

    @SerializedName("notification_reminder_time")
    public String notificationReminderTime;

    @SerializedName("stopped")
    public Boolean stopped;

    protected TrainingPlanApiTransferObject() {
    }

    @SuppressWarnings("unchecked")
    protected TrainingPlanApiTransferObject(Parcel in) {
        super(in);
        type = (TrainingPlanType) in.readSerializable();
        name = in.readString();
        startDate = in.readParcelable(LocalDate.class.getClassLoader());
        endDate = in.readParcelable(LocalDate.class.getClassLoader());
        ArrayList<WeekDay> days = (ArrayList<WeekDay>) in.readSerializable();
        weekDays = days;
        notificationReminder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        notificationReminderTime = in.readString();
        stopped = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(type);
        dest.writeString(name);
        dest.writeParcelable(startDate, flags);
        dest.writeParcelable(endDate, flags);
        dest.writeSerializable(weekDays == null ? null : new ArrayList<>(weekDays));
        dest.writeValue(notificationReminder);
        dest.writeString(notificationReminderTime);
        dest.writeValue(stopped);
    }

    public TrainingPlanType getType() {
        return type;
    }
}
