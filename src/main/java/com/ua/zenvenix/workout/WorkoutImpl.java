package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteRef;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.gear.user.UserGearRef;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The server's form of a workout. Its id is that of its self link; the user, activity type, route
 * and privacy are links, the totals the "aggregates" object.
 */
public class WorkoutImpl extends ApiTransferObject implements Workout, Parcelable {

    static final String LINK_SELF = "self";
    static final String LINK_USER = "user";
    static final String LINK_ACTIVITY_TYPE = "activity_type";
    static final String LINK_ROUTE = "route";
    static final String LINK_PRIVACY = "privacy";
    static final String LINK_USER_GEAR = "user_gear";
    static final String LINK_ATTRIBUTION = "workout_attribution";

    @SerializedName("name")
    String name;

    @SerializedName("is_default_name")
    Boolean isDefaultName;

    @SerializedName("notes")
    String notes;

    @SerializedName("start_datetime")
    Date startTime;

    @SerializedName("start_locale_timezone")
    String timeZone;

    @SerializedName("created_datetime")
    Date createdTime;

    @SerializedName("updated_datetime")
    Date updatedTime;

    @SerializedName("reference_key")
    String referenceKey;

    @SerializedName("source")
    String sourceName;

    @SerializedName("has_time_series")
    Boolean hasTimeSeries;

    @SerializedName("aggregates")
    WorkoutAggregatesImpl aggregates;

    @SerializedName("time_series")
    TimeSeriesData timeSeriesData;

    @SerializedName("contexts")
    List<String> contexts;

    /** The kinds of media ("photo", ...) to attach once the workout is created. */
    @SerializedName("attachments")
    List<String> attachments;

    /** The app's own extension document, kept as the JSON text it is given. */
    @SerializedName("extension_data")
    String extensionData;

    @SerializedName("insights")
    List<Insight> insights;

    @SerializedName("coaching_eligibility")
    CoachingEligibility coachingEligibility;

    /** Time series cross a Parcel in their JSON form. */
    private static final com.google.gson.Gson TIME_SERIES_GSON = new com.google.gson.GsonBuilder()
            .registerTypeAdapter(TimeSeriesData.class, new TimeSeriesDataAdapter()).create();

    public WorkoutImpl() {
    }

    @Override
    public EntityRef<Workout> getRef() {
        Link self = getLink(LINK_SELF);
        if (self == null) {
            return null;
        }
        return new WorkoutRef(self.getId(), self.getHref());
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Boolean getIsDefaultName() {
        return isDefaultName;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public TimeZone getTimeZone() {
        return timeZone == null ? null : TimeZone.getTimeZone(timeZone);
    }

    @Override
    public Date getCreatedTime() {
        return createdTime;
    }

    @Override
    public Date getUpdatedTime() {
        return updatedTime;
    }

    @Override
    public int getAttachmentCount() {
        return attachments == null ? 0 : attachments.size();
    }

    /** The workout keeps each attachment's kind (as the builder adds it); its media is not served yet. */
    @Override
    public com.ua.zenvenix.activitystory.Attachment getAttachment(int index) {
        for (com.ua.zenvenix.activitystory.Attachment.Type type : com.ua.zenvenix.activitystory.Attachment.Type.values()) {
            if (type.getValue().equals(attachments.get(index))) {
                return new com.ua.zenvenix.activitystory.PhotoAttachmentImpl(type);
            }
        }
        return null;
    }

    @Override
    public String getReferenceKey() {
        return referenceKey;
    }

    @Override
    public String getSourceName() {
        return sourceName;
    }

    @Override
    public Boolean hasTimeSeries() {
        return hasTimeSeries;
    }

    @Override
    public TimeSeriesData getTimeSeriesData() {
        return timeSeriesData;
    }

    @Override
    public WorkoutAggregates getAggregates() {
        return aggregates;
    }

    @Override
    public Privacy getPrivacy() {
        Link link = getLink(LINK_PRIVACY);
        if (link == null || link.getId() == null) {
            return null;
        }
        return PrivacyHelper.getPrivacyFromId(Integer.parseInt(link.getId()));
    }

    @Override
    public EntityRef<User> getUserRef() {
        Link link = getLink(LINK_USER);
        return link == null ? null : UserRef.getBuilder().setId(link.getId()).build();
    }

    @Override
    public EntityRef<ActivityType> getActivityTypeRef() {
        Link link = getLink(LINK_ACTIVITY_TYPE);
        return link == null ? null : new ActivityTypeRef(link.getId(), link.getHref());
    }

    @Override
    public EntityRef<Route> getRouteRef() {
        Link link = getLink(LINK_ROUTE);
        return link == null || link.getId() == null ? null : RouteRef.getBuilder().setId(link.getId()).build();
    }

    @Override
    public EntityRef<UserGear> getUserGearRef() {
        Link link = getLink(LINK_USER_GEAR);
        return link == null || link.getId() == null ? null : new UserGearRef(link.getId(), link.getHref());
    }

    @Override
    public List<WorkoutAttributionRef> getWorkoutAttributionRefList() {
        List<WorkoutAttributionRef> refs = new ArrayList<>();
        List<Link> links = getLinks(LINK_ATTRIBUTION);
        if (links != null) {
            for (Link link : links) {
                refs.add(new WorkoutAttributionRef(link.getId(), link.getHref()));
            }
        }
        return refs;
    }

    @Override
    public List<String> getContexts() {
        return contexts;
    }

    @Override
    public List<Insight> getInsights() {
        return insights;
    }

    @Override
    public CoachingEligibility getCoachingEligibility() {
        return coachingEligibility;
    }

    protected WorkoutImpl(Parcel in) {
        super(in);
        name = in.readString();
        isDefaultName = (Boolean) in.readValue(Boolean.class.getClassLoader());
        notes = in.readString();
        startTime = (Date) in.readSerializable();
        timeZone = in.readString();
        createdTime = (Date) in.readSerializable();
        updatedTime = (Date) in.readSerializable();
        referenceKey = in.readString();
        sourceName = in.readString();
        hasTimeSeries = (Boolean) in.readValue(Boolean.class.getClassLoader());
        aggregates = in.readParcelable(WorkoutAggregatesImpl.class.getClassLoader());
        String series = in.readString();
        timeSeriesData = series == null ? null : TIME_SERIES_GSON.fromJson(series, TimeSeriesData.class);
        contexts = in.createStringArrayList();
        attachments = in.createStringArrayList();
        extensionData = in.readString();
        insights = in.createTypedArrayList(Insight.CREATOR);
        coachingEligibility = in.readParcelable(CoachingEligibility.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeValue(isDefaultName);
        dest.writeString(notes);
        dest.writeSerializable(startTime);
        dest.writeString(timeZone);
        dest.writeSerializable(createdTime);
        dest.writeSerializable(updatedTime);
        dest.writeString(referenceKey);
        dest.writeString(sourceName);
        dest.writeValue(hasTimeSeries);
        dest.writeParcelable(aggregates, flags);
        dest.writeString(timeSeriesData == null ? null : TIME_SERIES_GSON.toJson(timeSeriesData));
        dest.writeStringList(contexts);
        dest.writeStringList(attachments);
        dest.writeString(extensionData);
        dest.writeTypedList(insights);
        dest.writeParcelable(coachingEligibility, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WorkoutImpl> CREATOR = new Parcelable.Creator<WorkoutImpl>() {
        @Override
        public WorkoutImpl createFromParcel(Parcel source) {
            return new WorkoutImpl(source);
        }

        @Override
        public WorkoutImpl[] newArray(int size) {
            return new WorkoutImpl[size];
        }
    };
}
