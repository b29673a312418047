package com.ua.zenvenix.workout;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.user.User;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * One recorded or entered workout: when it started, what activity it was, its totals and who may
 * see it.
 */
public interface Workout extends Entity<EntityRef<Workout>> {

    String getName();

    Boolean getIsDefaultName();

    String getNotes();

    Date getStartTime();

    TimeZone getTimeZone();

    Date getCreatedTime();

    Date getUpdatedTime();

    /**
     * How many attachments (photos) the workout has on the server.
     */
    int getAttachmentCount();

    /** The attachment (photo) at that index, of the getAttachmentCount() the workout has. */
    com.ua.zenvenix.activitystory.Attachment getAttachment(int index);

    String getReferenceKey();

    String getSourceName();

    Boolean hasTimeSeries();

    /** The samples, when the workout was fetched with its time series; else null. */
    TimeSeriesData getTimeSeriesData();

    WorkoutAggregates getAggregates();

    Privacy getPrivacy();

    EntityRef<User> getUserRef();

    EntityRef<ActivityType> getActivityTypeRef();

    EntityRef<Route> getRouteRef();

    EntityRef<UserGear> getUserGearRef();

    /** The attributions (what recorded or took part in the workout); empty when there are none. */
    List<WorkoutAttributionRef> getWorkoutAttributionRefList();

    List<String> getContexts();

    /** The server's coaching insights of the workout; null when it sent none. */
    List<Insight> getInsights();

    /** Whether the server could coach the workout's form; null when it did not say. */
    CoachingEligibility getCoachingEligibility();
}
