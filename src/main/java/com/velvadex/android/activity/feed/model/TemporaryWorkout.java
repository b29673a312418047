/*
 * Implements Workout as a mutable holder that can be built from another Workout, sent through an
 * Android Parcel and rebuilt from one, and that can have photo attachments added. The copy
 * constructor takes most fields from the source workout but leaves source, hasTimeSeries,
 * isVerified, timeSeries and attachments null and mentions empty. The Parcel constructor and
 * writeToParcel must use the same field order and encodings, because a Parcel holds no field
 * names. Several getters return fixed values that do not depend on this object's fields.
 */
package com.velvadex.android.activity.feed.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.Attachments;
import com.ua.zenvenix.activitystory.SocialSettings;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.RouteRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.CoachingEligibility;
import com.ua.zenvenix.workout.Insight;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;
import com.ua.zenvenix.workout.WorkoutAttributionRef;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TemporaryWorkout implements Workout {
    /**
     * Android uses this Creator to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TemporaryWorkout> CREATOR = new Parcelable.Creator<TemporaryWorkout>() {
        public TemporaryWorkout createFromParcel(Parcel parcel) {
            return new TemporaryWorkout(parcel);
        }

        public TemporaryWorkout[] newArray(int size) {
            return new TemporaryWorkout[size];
        }
    };
    private Date startTime;
    private Date updateTime;
    private Date createdTime;
    private String name;
    private String notes;
    private TimeZone timeZone;
    private String source;
    private String referenceKey;
    private Boolean hasTimeSeries;
    private Boolean isVerified;
    private WorkoutAggregates workoutAggregates;
    private TimeSeriesData timeSeries;
    private SocialSettings socialSettings;
    private Attachments attachments;
    private Privacy privacy;
    /**
     * Starts as an empty list because the Parcel constructor fills it in place with readList,
     * which needs an existing list to add to.
     */
    private List<Mention> mentions = new ArrayList<>(5);
    private ActivityTypeRef activityTypeRef;
    private EntityRef ref;
    private String extension;
    private Boolean defaultName;
    private List<String> contexts;
    private String sourceName;
    private CoachingEligibility coachingEligibility;

    /**
     * Stores whatever each getter of the source returns; fields not listed here keep their
     * defaults, so a photo must be added through addPhotoAttachment to give this object
     * attachments.
     */
    public TemporaryWorkout(Workout workout) {
        this.startTime = workout.getStartTime();
        this.updateTime = workout.getUpdatedTime();
        this.createdTime = workout.getCreatedTime();
        this.name = workout.getName();
        this.notes = workout.getNotes();
        this.timeZone = workout.getTimeZone();
        this.referenceKey = workout.getReferenceKey();
        this.workoutAggregates = workout.getAggregates();
        this.socialSettings = workout.getSocialSettings();
        this.privacy = workout.getPrivacy();
        this.activityTypeRef = workout.getActivityTypeRef();
        this.ref = workout.getRef();
        this.extension = workout.getExtensionData();
        this.defaultName = workout.getIsDefaultName();
        this.contexts = workout.getContexts();
        this.coachingEligibility = workout.getCoachingEligibility();
        this.sourceName = workout.getSourceName();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other shifts every later read onto the wrong data.
     */
    public TemporaryWorkout(Parcel parcel) {
        // A stored time of -1 stands for a null date
        long time = parcel.readLong();
        // Any value other than -1 is taken as epoch milliseconds; a real date exactly one
        // millisecond before the epoch would also come back as null.
        this.startTime = time == -1L ? null : new Date(time);
        time = parcel.readLong();
        this.updateTime = time == -1L ? null : new Date(time);
        time = parcel.readLong();
        this.createdTime = time == -1L ? null : new Date(time);
        this.name = parcel.readString();
        this.notes = parcel.readString();
        // Read with Java serialization to match writeSerializable in writeToParcel.
        this.timeZone = (TimeZone) parcel.readSerializable();
        this.source = parcel.readString();
        this.referenceKey = parcel.readString();
        // readValue is used for the Boolean fields because they may be null, which readValue
        // encodes; a primitive read could not carry null.
        this.hasTimeSeries = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.isVerified = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.workoutAggregates = (WorkoutAggregates) parcel.readParcelable(WorkoutAggregates.class.getClassLoader());
        this.timeSeries = (TimeSeriesData) parcel.readParcelable(TimeSeries.class.getClassLoader());
        this.socialSettings = (SocialSettings) parcel.readParcelable(SocialSettings.class.getClassLoader());
        this.attachments = (Attachments) parcel.readParcelable(Attachments.class.getClassLoader());
        this.privacy = (Privacy) parcel.readParcelable(Privacy.class.getClassLoader());
        // Appends to the list created at field initialisation, so mentions is empty rather than
        // null when none were written.
        parcel.readList(this.mentions, Mention.class.getClassLoader());
        this.activityTypeRef = (ActivityTypeRef) parcel.readParcelable(ActivityTypeRef.class.getClassLoader());
        this.ref = (EntityRef) parcel.readParcelable(EntityRef.class.getClassLoader());
        this.extension = parcel.readString();
        this.defaultName = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        // readList fills an existing list and adds nothing when the written list was null, so
        // after unparceling contexts is an empty list instead of null.
        this.contexts = new ArrayList<>();
        parcel.readList(this.contexts, String.class.getClassLoader());
        this.sourceName = parcel.readString();
        this.coachingEligibility = (CoachingEligibility) parcel.readValue(CoachingEligibility.class.getClassLoader());
    }

    /**
     * Creates the Attachments holder on first use, so the attachment getters report nothing until
     * a photo is added.
     */
    public void addPhotoAttachment(String uri) {
        if (this.attachments == null) {
            this.attachments = new Attachments();
        }

        this.attachments.addAttachment(Attachment.Type.PHOTO, Uri.parse(uri));
    }

    /**
     * Same lazy creation as the single-argument form, also passing the composition to the
     * attachment.
     */
    public void addPhotoAttachment(String uri, AttachmentComposition composition) {
        if (this.attachments == null) {
            this.attachments = new Attachments();
        }

        this.attachments.addAttachment(Attachment.Type.PHOTO, Uri.parse(uri), composition);
    }

    public int describeContents() {
        return 0;
    }

    public ActivityTypeRef getActivityTypeRef() {
        return this.activityTypeRef;
    }

    public WorkoutAggregates getAggregates() {
        return this.workoutAggregates;
    }

    /**
     * Returns null when no photo has ever been added; otherwise an out-of-range index is handled
     * by Attachments.getAttachment.
     */
    public Attachment getAttachment(int index) throws IndexOutOfBoundsException {
        return this.attachments != null ? this.attachments.getAttachment(index) : null;
    }

    public int getAttachmentCount() {
        // Reports 0 until the first photo is added, which matches getAttachment returning null in
        // that state.
        return this.attachments == null ? 0 : this.attachments.getCount();
    }

    public CoachingEligibility getCoachingEligibility() {
        return this.coachingEligibility;
    }

    public List<String> getContexts() {
        return this.contexts;
    }

    public Date getCreatedTime() {
        return this.createdTime;
    }

    public String getExtensionData() {
        return this.extension;
    }

    /**
     * This getter and the route, gear, user and attribution getters return null because this class
     * stores none of those values.
     */
    public List<Insight> getInsights() {
        return null;
    }

    public Boolean getIsDefaultName() {
        return this.defaultName;
    }

    public List<Mention> getMentions() {
        return this.mentions;
    }

    public String getName() {
        return this.name;
    }

    public String getNotes() {
        return this.notes;
    }

    public Privacy getPrivacy() {
        return this.privacy;
    }

    public EntityRef getRef() {
        return this.ref;
    }

    public String getReferenceKey() {
        return this.referenceKey;
    }

    public RouteRef getRouteRef() {
        return null;
    }

    public SocialSettings getSocialSettings() {
        return this.socialSettings;
    }

    public String getSource() {
        return this.source;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public TimeSeriesData getTimeSeriesData() {
        return this.timeSeries;
    }

    public TimeZone getTimeZone() {
        return this.timeZone;
    }

    public Date getUpdatedTime() {
        return this.updateTime;
    }

    public UserGearRef getUserGearRef() {
        return null;
    }

    public EntityRef<User> getUserRef() {
        return null;
    }

    public List<WorkoutAttributionRef> getWorkoutAttributionRefList() {
        return null;
    }

    /**
     * Returns false whatever the hasTimeSeries field holds, including a true value read from a
     * Parcel.
     */
    public Boolean hasTimeSeries() {
        return Boolean.valueOf(false);
    }

    /**
     * Returns null whatever the isVerified field holds.
     */
    public Boolean isVerified() {
        return null;
    }

    /**
     * Dates are written as epoch milliseconds, with -1 for null; for example a start time 1000 ms
     * after the epoch writes 1000, and a null start time writes -1, which the Parcel constructor
     * turns back into null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        long time;
        if (this.startTime != null) {
            time = this.startTime.getTime();
        } else {
            time = -1L;
        }

        parcel.writeLong(time);
        if (this.updateTime != null) {
            time = this.updateTime.getTime();
        } else {
            time = -1L;
        }

        parcel.writeLong(time);
        if (this.createdTime != null) {
            time = this.createdTime.getTime();
        } else {
            time = -1L;
        }

        parcel.writeLong(time);
        parcel.writeString(this.name);
        parcel.writeString(this.notes);
        // Written with Java serialization because the field is a TimeZone and is read back with
        // readSerializable.
        parcel.writeSerializable(this.timeZone);
        parcel.writeString(this.source);
        parcel.writeString(this.referenceKey);
        parcel.writeValue(this.hasTimeSeries);
        parcel.writeValue(this.isVerified);
        parcel.writeParcelable(this.workoutAggregates, flags);
        parcel.writeParcelable(this.timeSeries, flags);
        parcel.writeParcelable(this.socialSettings, flags);
        parcel.writeParcelable(this.attachments, flags);
        parcel.writeParcelable(this.privacy, flags);
        // Written as a generic list, so each Mention is encoded by writeValue and read back with
        // the Mention class loader.
        parcel.writeList(this.mentions);
        parcel.writeParcelable(this.activityTypeRef, flags);
        parcel.writeParcelable(this.ref, flags);
        parcel.writeString(this.extension);
        parcel.writeValue(this.defaultName);
        parcel.writeList(this.contexts);
        parcel.writeString(this.sourceName);
        // coachingEligibility is written last.
        parcel.writeValue(this.coachingEligibility);
    }
}
