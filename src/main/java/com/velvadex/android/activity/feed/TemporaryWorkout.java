/*
 * Packs a Workout's data, plus any photos added locally, into an Android Parcelable so it can be
 * passed between components. The copy constructor takes a subset of fields from an existing
 * Workout. The Parcel constructor and writeToParcel move a fixed sequence of fields that must stay
 * in the same order on both sides. Most getters return the stored fields, but several interface
 * methods return fixed values (false or null) whatever the object holds. Attachments exist only
 * after addPhotoAttachment has run or a parcel has carried them in.
 */
package com.velvadex.android.activity.feed;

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

/**
 * Implementing Workout lets an instance stand wherever a Workout is read. Implementing Parcelable
 * lets it be placed in a Bundle or Intent.
 */
public class TemporaryWorkout implements Workout, Parcelable {

    private Date startTime;
    private Date updateTime;
    private Date createdTime;
    private String name;
    private String notes;
    /**
     * Set to an empty list with capacity 5 before either constructor body runs. The Parcel
     * constructor relies on this because readList appends into an existing list. The copy
     * constructor never fills it, so a copied workout reports an empty mention list.
     */
    private List<Mention> mentions = new ArrayList<>(5);
    private TimeZone timeZone;
    private String source;
    private ActivityTypeRef activityTypeRef;
    private String referenceKey;
    /**
     * These two flags are only moved by parcelling. isVerified() and hasTimeSeries() return fixed
     * values and ignore them.
     */
    private Boolean isVerified;
    private Boolean hasTimeSeries;
    private Privacy privacy;
    private WorkoutAggregates workoutAggregates;
    private TimeSeriesData timeSeries;
    private SocialSettings socialSettings;
    /**
     * Stays null until the first photo is added or a parcel supplies it. The attachment getters
     * treat null as having no attachments.
     */
    private Attachments attachments;
    private EntityRef ref;
    private String extension;
    private Boolean isDefaultName;
    private List<String> contexts;

    /**
     * Takes fifteen values from the given workout, which must be non-null because the first getter
     * call dereferences it. Source, mentions, attachments, time series data and both Boolean flags
     * are not taken. They keep their defaults: null, or an empty mention list.
     */
    public TemporaryWorkout(Workout workout) {
        startTime = workout.getStartTime();
        updateTime = workout.getUpdatedTime();
        createdTime = workout.getCreatedTime();
        name = workout.getName();
        notes = workout.getNotes();
        timeZone = workout.getTimeZone();
        referenceKey = workout.getReferenceKey();
        workoutAggregates = workout.getAggregates();
        socialSettings = workout.getSocialSettings();
        privacy = workout.getPrivacy();
        activityTypeRef = workout.getActivityTypeRef();
        ref = workout.getRef();
        extension = workout.getExtensionData();
        isDefaultName = workout.getIsDefaultName();
        contexts = workout.getContexts();
    }

    @Override
    public EntityRef getRef() {
        return ref;
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public Date getUpdatedTime() {
        return updateTime;
    }

    @Override
    public Date getCreatedTime() {
        return createdTime;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public List<Mention> getMentions() {
        return mentions;
    }

    @Override
    public TimeZone getTimeZone() {
        return timeZone;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public ActivityTypeRef getActivityTypeRef() {
        return activityTypeRef;
    }

    @Override
    public String getReferenceKey() {
        return referenceKey;
    }

    /**
     * Always returns false, whatever the hasTimeSeries field holds or a parcel delivered.
     */
    @Override
    public Boolean hasTimeSeries() {
        return false;
    }

    @Override
    public Privacy getPrivacy() {
        return privacy;
    }

    @Override
    public WorkoutAggregates getAggregates() {
        return workoutAggregates;
    }

    @Override
    public TimeSeriesData getTimeSeriesData() {
        return timeSeries;
    }

    /**
     * No route, gear, user, insight or attribution data is kept. This getter and the others like
     * it return null, so callers must handle null.
     */
    @Override
    public RouteRef getRouteRef() {
        return null;
    }

    @Override
    public UserGearRef getUserGearRef() {
        return null;
    }

    @Override
    public EntityRef<User> getUserRef() {
        return null;
    }

    @Override
    public SocialSettings getSocialSettings() {
        return socialSettings;
    }

    @Override
    public List<Insight> getInsights() {
        return null;
    }

    @Override
    public String getExtensionData() {
        return extension;
    }

    @Override
    public Boolean getIsDefaultName() {
        return isDefaultName;
    }

    @Override
    public List<String> getContexts() {
        return contexts;
    }

    /**
     * Returns 0 when no attachment container exists. Otherwise the count comes from Attachments.
     */
    @Override
    public int getAttachmentCount() {
        if (attachments == null) {
            return 0;
        } else {
            return attachments.getCount();
        }
    }

    /**
     * Returns null, rather than throwing, when no attachment container exists. Once one exists,
     * the handling of a position out of range is left to Attachments.getAttachment.
     */
    @Override
    public Attachment getAttachment(int position) throws IndexOutOfBoundsException {
        if (attachments != null) {
            return attachments.getAttachment(position);
        } else {
            return null;
        }
    }

    @Override
    public List<WorkoutAttributionRef> getWorkoutAttributionRefList() {
        return null;
    }

    @Override
    public Boolean isVerified() {
        // Always returns null, even when a parcel carried a value into isVerified.
        return null;
    }

    /**
     * Creates the container on first use, so workouts without photos keep a null field. The path
     * string is parsed into a Uri and stored as a PHOTO attachment.
     */
    public void addPhotoAttachment(String path) {
        if (attachments == null) {
            attachments = new Attachments();
        }
        attachments.addAttachment(Attachment.Type.PHOTO, Uri.parse(path));
    }

    /**
     * Creates the container lazily, the same way as the one-argument form, and also passes the
     * composition to Attachments.
     */
    public void addPhotoAttachment(String path, AttachmentComposition attachmentComposition) {
        if (attachments == null) {
            attachments = new Attachments();
        }
        attachments.addAttachment(Attachment.Type.PHOTO, Uri.parse(path), attachmentComposition);
    }

    /**
     * Android unparcelling looks up this public static CREATOR field. createFromParcel hands the
     * parcel to the protected constructor, and newArray makes a typed array of the requested size.
     */
    public static final Creator<TemporaryWorkout> CREATOR = new Creator<TemporaryWorkout>() {
        @Override
        public TemporaryWorkout createFromParcel(Parcel in) {
            return new TemporaryWorkout(in);
        }

        @Override
        public TemporaryWorkout[] newArray(int size) {
            return new TemporaryWorkout[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change to one side must be
     * mirrored in the other, or every later read consumes the wrong data.
     */
    protected TemporaryWorkout(Parcel in) {
        long tmpStartTime = in.readLong();
        // -1 marks a null Date. For example, a stored -1 becomes null, and a stored 1000 becomes
        // new Date(1000).
        startTime = tmpStartTime != -1 ? new Date(tmpStartTime) : null;
        long tmpUpdateTime = in.readLong();
        updateTime = tmpUpdateTime != -1 ? new Date(tmpUpdateTime) : null;
        long tmpCreatedTime = in.readLong();
        createdTime = tmpCreatedTime != -1 ? new Date(tmpCreatedTime) : null;
        name = in.readString();
        notes = in.readString();
        timeZone = (TimeZone) in.readSerializable();
        source = in.readString();
        referenceKey = in.readString();
        // readValue reads a type marker before the value, so a null Boolean survives the round
        // trip.
        hasTimeSeries = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        workoutAggregates = in.readParcelable(WorkoutAggregates.class.getClassLoader());
        timeSeries = in.readParcelable(TimeSeries.class.getClassLoader());
        socialSettings = in.readParcelable(SocialSettings.class.getClassLoader());
        attachments = in.readParcelable(Attachments.class.getClassLoader());
        privacy = in.readParcelable(Privacy.class.getClassLoader());
        // Appends into the list created when the field was initialised.
        in.readList(mentions, Mention.class.getClassLoader());
        activityTypeRef = in.readParcelable(ActivityTypeRef.class.getClassLoader());
        ref = in.readParcelable(EntityRef.class.getClassLoader());
        extension = in.readString();
        isDefaultName = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A fresh list is needed because readList fills a given list instead of returning one.
        contexts = new ArrayList<>();
        in.readList(contexts, String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null dates are written as -1, which matches the check in the Parcel constructor.
        dest.writeLong(startTime != null ? startTime.getTime() : -1);
        dest.writeLong(updateTime != null ? updateTime.getTime() : -1);
        dest.writeLong(createdTime != null ? createdTime.getTime() : -1);
        dest.writeString(name);
        dest.writeString(notes);
        // TimeZone travels as a Serializable because it is not Parcelable, and the matching read
        // casts it back.
        dest.writeSerializable(timeZone);
        dest.writeString(source);
        dest.writeString(referenceKey);
        dest.writeValue(hasTimeSeries);
        dest.writeValue(isVerified);
        dest.writeParcelable(workoutAggregates, flags);
        dest.writeParcelable(timeSeries, flags);
        dest.writeParcelable(socialSettings, flags);
        dest.writeParcelable(attachments, flags);
        dest.writeParcelable(privacy, flags);
        dest.writeList(mentions);
        dest.writeParcelable(activityTypeRef, flags);
        dest.writeParcelable(ref, flags);
        dest.writeString(extension);
        dest.writeValue(isDefaultName);
        dest.writeList(contexts);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the written contents include no file descriptors.
        return 0;
    }
}
