package com.ua.zenvenix.internal.trainingplan.recurring;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.net.GsonFactory;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanApiTransferObject;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;

import java.util.List;

/**
 * The server's form of a recurring plan: the fields every plan has, plus how often it repeats.
 * Its id is the self link's id.
 */
public class TrainingPlanRecurringImpl extends TrainingPlanApiTransferObject implements TrainingPlanRecurring, Parcelable {

    @SerializedName("repeats")
    TrainingPlanRepetitionFrequency repeats;

    public TrainingPlanRecurringImpl() {
    }

    private TrainingPlanRecurringImpl(Parcel in) {
        super(in);
        repeats = (TrainingPlanRepetitionFrequency) in.readSerializable();
    }

    @Override
    public Long getId() {
        Link self = getLink("self");
        return self == null || self.getId() == null ? null : Long.valueOf(self.getId());
    }

    @Override
    public TrainingPlanRef getRef() {
        Link self = getLink("self");
        return self == null ? null : new TrainingPlanRef(self.getId(), self.getHref());
    }

    @Override
    public TrainingPlanRepetitionFrequency getRepeats() {
        return repeats;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public LocalDate getStartDate() {
        return startDate;
    }

    @Override
    public LocalDate getEndDate() {
        return endDate;
    }

    @Override
    public List<WeekDay> getWeekDays() {
        return weekDays;
    }

    @Override
    public Boolean getNotificationReminder() {
        return notificationReminder;
    }

    @Override
    public String getNotificationReminderTime() {
        return notificationReminderTime;
    }

    @Override
    public Boolean isStopped() {
        return stopped;
    }

    @Override
    public String toJson() {
        return GsonFactory.newTrainingPlanInstance().toJson(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(repeats);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrainingPlanRecurringImpl> CREATOR = new Parcelable.Creator<TrainingPlanRecurringImpl>() {
        @Override
        public TrainingPlanRecurringImpl createFromParcel(Parcel source) {
            return new TrainingPlanRecurringImpl(source);
        }

        @Override
        public TrainingPlanRecurringImpl[] newArray(int size) {
            return new TrainingPlanRecurringImpl[size];
        }
    };
}
