/*
 * Holds one training plan session as it comes from and goes to the API. Gson fills the annotated
 * fields from JSON, toJson writes them back with the same training plan Gson setup, and
 * writeToParcel with the private Parcel constructor carry it between Android components. The id,
 * the plan id and the session reference come from links held by ApiTransferObject, not from
 * fields. Sessions are ordered by date plus the HH:mm:ss time string, either directly through
 * compareTo or through the millisecond value that setSortMs stores; getSortMs returns 0 until
 * setSortMs has run.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.net.GsonFactory;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TrainingPlanSessionImpl extends ApiTransferObject implements TrainingPlanSession {

    /**
     * HATEOAS relation/rel to the training plan
     */
    public static final String LINK_PLAN = "plan";

    /**
     * HATEOAS relation/rel to the workout
     */
    public static final String LINK_WORKOUT = "workout";

    /**
     * Layout the time field is expected to follow; compareTo and setSortMs read hours, minutes and
     * seconds from fixed character positions 0-1, 3-4 and 6-7 of this layout.
     */
    public static final String TP_SESSION_SIMPLE_DATE_FORMAT = "HH:mm:ss";

    /**
     * The workout this is linked to in the training plan
     */
    @SerializedName("workout")
    public String workout;

    @SerializedName("type")
    public TrainingPlanType type;

    /**
     * Calendar day of the session; it must be non-null before compareTo or setSortMs is called,
     * since both read its year, month and day.
     */
    @SerializedName("date")
    LocalDate date;

    /**
     * Start time as text in the TP_SESSION_SIMPLE_DATE_FORMAT layout, for example "07:30:15";
     * setSortMs treats null as midnight, while compareTo needs it set on both sessions.
     */
    @SerializedName("time")
    String time;

    @SerializedName("title")
    public String title;

    @SerializedName("notes")
    String notes;

    @SerializedName("status")
    TrainingPlanSessionStatus status;

    /**
     * Nullable Boolean, so "not set" stays distinct from false; the parcel code writes a presence
     * byte before the value to keep that difference.
     */
    @SerializedName("notification_reminder")
    public Boolean notificationReminder;

    @SerializedName("notification_reminder_time")
    public String notificationReminderTime;

    /**
     * Nullable; after a parcel round trip a stored 0 comes back as null, because the Parcel
     * constructor turns a read 0 into null.
     */
    @SerializedName("week_number")
    Integer weekNumber;

    @SerializedName("weeks_total")
    Integer weeksTotal;

    /**
     * Serialized as planned_workouts; it is null for a session built with isModify true and an
     * empty list otherwise.
     */
    @SerializedName("planned_workouts")
    public List<TrainingPlanExercise> exercises;

    @SerializedName("description")
    String description;

    /**
     * Creates a session; unless modifying, it starts with an empty exercise list.
     */
    public TrainingPlanSessionImpl(boolean isModify) {
        super();
        //initializing for empty session in case of creation
        if(!isModify) {
            exercises = new ArrayList<>();
        }
    }

    /*************************************************************************
     * Parcelable support
     ************************************************************************/
    private TrainingPlanSessionImpl(Parcel source) {
        // Reads fields in exactly the order writeToParcel writes them, after the ApiTransferObject
        // state that super reads. A change on one side must be made on the other too, or every
        // later field reads the wrong bytes.
        super(source);
        type = (TrainingPlanType) source.readSerializable();
        date = (LocalDate) source.readValue(LocalDate.class.getClassLoader());
        time = source.readString();
        title = source.readString();
        notes = source.readString();
        status = (TrainingPlanSessionStatus) source.readSerializable();

        // Optional values use a presence byte: notificationReminder true is read as bytes 1 then
        // 1, false as 1 then 0, and null as a single 0 with no value byte after it.
        boolean notificationReminderIsSet = source.readByte() != 0;
        if (notificationReminderIsSet)
            notificationReminder = source.readByte() != 0;
        else
            notificationReminder = null;

        boolean notificationReminderTimeIsSet = source.readByte() != 0;
        if (notificationReminderTimeIsSet)
            notificationReminderTime = source.readString();
        else
            notificationReminderTime = null;

        boolean weekNumberIsSet = source.readByte() != 0;
        if (weekNumberIsSet) {
            int value = source.readInt();
            // A stored 0 becomes null here; comparing the int with 0.0 widens it to double, which
            // gives the same result as comparing with 0. If the presence byte is 0, weekNumber
            // keeps its default of null.
            weekNumber = value == 0.0 ? null : value;
        }

        boolean weeksTotalIsSet = source.readByte() != 0;
        if (weeksTotalIsSet) {
            int value = source.readInt();
            weeksTotal = value == 0.0 ? null : value;
        }

        // readList adds into an existing list, so a fresh one is made first; a parcelled empty
        // list therefore reads back as an empty list, not null.
        this.exercises = new ArrayList<>();
        source.readList(exercises, TrainingPlanExercise.class.getClassLoader());
        description = source.readString();
        workout = source.readString();
    }

    /**
     * Android uses CREATOR to rebuild sessions from a Parcel through the private constructor and
     * to allocate typed arrays.
     */
    public static final Parcelable.Creator<TrainingPlanSessionImpl> CREATOR = new Parcelable.Creator<TrainingPlanSessionImpl>() {

        @Override
        public TrainingPlanSessionImpl createFromParcel(Parcel source) {
            return new TrainingPlanSessionImpl(source);
        }

        @Override
        public TrainingPlanSessionImpl[] newArray(int size) {
            return new TrainingPlanSessionImpl[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LocalDate getDate() {
        return date;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public List<TrainingPlanExercise> getExercises() {
        return exercises;
    }

    @Override
    public Long getId() {
        // Needs a self link whose id is numeric, since Long.valueOf throws NumberFormatException
        // for any other text.
        return Long.valueOf(getLink("self").getId());
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public String getNotificationReminderTime() {
        return notificationReminderTime;
    }

    @Override
    public Long getPlanId() {
        // Same parsing as getId, applied to the plan link's id.
        return Long.valueOf(getLink(LINK_PLAN).getId());
    }

    @Override
    public TrainingPlanSessionRef getRef() {

        // Returns null when there is no self link; otherwise it returns a reference carrying that
        // link's id and href.
        Link selfLink = getLink("self");

        if (selfLink == null) {
            return null;
        }

        return new TrainingPlanSessionRef(selfLink.getId(), selfLink.getHref());
    }

    @Override
    public long getSortMs() {
        // Value is 0 until setSortMs runs, because sortMs is transient and is not parcelled.
        return sortMs;
    }

    @Override
    public TrainingPlanSessionStatus getStatus() {
        return status;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public TrainingPlanType getType() {
        return type;
    }

    @Override
    public Integer getWeekNumber() {
        return weekNumber;
    }

    @Override
    public Integer getWeeksTotal() {
        return weeksTotal;
    }

    @Override
    public String getWorkout() {
        // Prefers the workout field. If that is null it falls back to the href of the workout
        // link, and it returns null when neither is present.
        if (workout != null)
            return workout;
        else {
            if (getLink(LINK_WORKOUT) == null) {
                return workout;
            } else {
                return getLink(LINK_WORKOUT).getHref();
            }
        }
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public void setStatus(TrainingPlanSessionStatus status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toJson() {
        // Uses the same GsonFactory training plan instance as the session JSON parser and writer,
        // so field names and adapters match in both directions.
        return GsonFactory.newTrainingPlanInstance().toJson(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout that the private constructor reads back; type
        // and status go through Java serialization and date through writeValue.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(type);
        dest.writeValue(date);
        dest.writeString(time);
        dest.writeString(title);
        dest.writeString(notes);
        dest.writeSerializable(status);
        // Each nullable field gets a presence byte, 0 for null and 1 for set, followed by the
        // value only when it is set.
        dest.writeByte((byte) (notificationReminder == null ? 0 : 1));
        if (notificationReminder != null)
            dest.writeByte((byte) (notificationReminder ? 1 : 0));
        dest.writeByte((byte) (notificationReminderTime == null ? 0 : 1));
        if (notificationReminderTime != null)
            dest.writeString(notificationReminderTime);
        dest.writeByte((byte) (weekNumber == null ? 0 : 1));
        if (weekNumber != null)
            dest.writeInt(weekNumber);
        dest.writeByte((byte) (weeksTotal == null ? 0 : 1));
        if (weeksTotal != null)
            dest.writeInt(weeksTotal);
        dest.writeList(exercises);
        dest.writeString(description);
        dest.writeString(workout);
    }


    @Override
    public int compareTo(TrainingPlanSession trainingPlanSession) {

        // Builds a Calendar for each session from its date and the two-digit hour, minute and
        // second at fixed string positions. "07:30:15" gives hour 7, minute 30, second 15.
        // Milliseconds are zeroed so that leftover current-time milliseconds cannot make equal
        // timestamps compare unequal. Both times must be non-null and at least eight characters
        // long.
        Calendar thisCalendarDate = Calendar.getInstance();
        thisCalendarDate.set(Calendar.MILLISECOND, 0);
        String thisHours = String.valueOf(time.charAt(0)) + time.charAt(1);
        String thisMinutes = String.valueOf(time.charAt(3)) + time.charAt(4);
        String thisSeconds = String.valueOf(time.charAt(6)) + time.charAt(7);
        thisCalendarDate.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), Integer.valueOf(thisHours),
                Integer.valueOf(thisMinutes), Integer.valueOf(thisSeconds));

        Calendar comparedCalendarDate = Calendar.getInstance();
        comparedCalendarDate.set(Calendar.MILLISECOND, 0);
        LocalDate comparedDate = trainingPlanSession.getDate();
        String comparedTime = trainingPlanSession.getTime();
        String comparedHours = String.valueOf(comparedTime.charAt(0)) + comparedTime.charAt(1);
        String comparedMinutes = String.valueOf(comparedTime.charAt(3)) + comparedTime.charAt(4);
        String comparedSeconds = String.valueOf(comparedTime.charAt(6)) + comparedTime.charAt(7);
        comparedCalendarDate.set(comparedDate.getYear(), comparedDate.getMonth(), comparedDate.getDayOfMonth(), Integer.valueOf(comparedHours),
                Integer.valueOf(comparedMinutes), Integer.valueOf(comparedSeconds));

        return thisCalendarDate.compareTo(comparedCalendarDate);
    }

    /**
     * Epoch milliseconds in the device's default time zone, computed by setSortMs; transient, so
     * Gson skips it.
     */
    private transient long sortMs;

    @Override
    public void setSortMs() {
        // Uses the same date-and-time to Calendar conversion as compareTo, but a null time falls
        // back to 00:00:00 on the session's date, giving such sessions the earliest timestamp of
        // their day.
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.set(Calendar.MILLISECOND, 0);

        if (time != null) {
            String hours = String.valueOf(time.charAt(0)) + time.charAt(1);
            String minutes = String.valueOf(time.charAt(3)) + time.charAt(4);
            String seconds = String.valueOf(time.charAt(6)) + time.charAt(7);
            calendarDate.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds));
        } else {
            calendarDate.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), 0, 0, 0);
        }

        this.sortMs = calendarDate.getTimeInMillis();
    }
}
