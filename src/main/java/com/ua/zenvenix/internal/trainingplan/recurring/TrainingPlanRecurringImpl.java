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
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;

import java.util.List;

/**
 * The server's form of a recurring plan: the fields every plan has, plus how often it repeats and
 * the session it repeats.
 * Its id is the self link's id.
 */
public class TrainingPlanRecurringImpl extends TrainingPlanApiTransferObject implements TrainingPlanRecurring, Parcelable {

    @SerializedName("repeats")
    TrainingPlanRepetitionFrequency repeats;

    /** The session each chosen week day gets. */
    @SerializedName("session_template")
    TrainingPlanSession sessionTemplate;

    public TrainingPlanRecurringImpl() {
    }

    /**
     * A copy of the fields an edit may change, for a patch (or to tell what an edit changed): the
     * name, the days, the end, the repetition, the session and the reminders. The type, start and
     * stop stay unset unless the patch sets them.
     */
    public TrainingPlanRecurringImpl(TrainingPlanRecurringImpl existing) {
        this.name = existing.name;
        this.weekDays = existing.weekDays;
        this.endDate = existing.endDate;
        this.repeats = existing.repeats;
        this.sessionTemplate = existing.sessionTemplate;
        this.notificationReminder = existing.notificationReminder;
        this.notificationReminderTime = existing.notificationReminderTime;
    }

    private TrainingPlanRecurringImpl(Parcel in) {
        super(in);
        repeats = (TrainingPlanRepetitionFrequency) in.readSerializable();
        sessionTemplate = in.readParcelable(TrainingPlanSessionImpl.class.getClassLoader());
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

    public void setRepeats(TrainingPlanRepetitionFrequency repeats) {
        this.repeats = repeats;
    }

    @Override
    public TrainingPlanSession getSessionTemplate() {
        return sessionTemplate;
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
        dest.writeParcelable(sessionTemplate, flags);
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
