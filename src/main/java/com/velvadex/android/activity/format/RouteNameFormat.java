/*
 * Builds a localized workout title from either a WorkoutInfo or a Workout plus an activity type.
 * Both two-argument overloads follow the same path: resolve the type's localized name, read
 * distance in meters, convert it to miles or kilometers per the unit preference, pick the matching
 * unit label, then choose one of three string resources by whether a name exists and whether the
 * converted distance exceeds 0.05. The one-argument overload first fetches the activity type
 * through activityTypeManager and then delegates. activityTypeManagerHelper must be injected
 * before a non-null activity type is passed, since it is dereferenced then.
 */
package com.velvadex.android.activity.format;

import com.velvadex.android.R;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.util.Locale;

import javax.inject.Inject;

public class RouteNameFormat extends BaseFormat {

    /**
     * Resolves an activity type from its id; only the WorkoutInfo overload that takes no activity
     * type uses it.
     */
    @Inject ActivityTypeManager activityTypeManager;
    /**
     * Supplies the localized activity type name, whose presence decides which title resource is
     * used.
     */
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    public RouteNameFormat() {}

    /**
     * @param workout WorkoutInfo object
     * @return A Title in the form of "x distance activity_type route"
     */
    public String getNamePresentTense(WorkoutInfo workout) {

        ActivityType activityType;
        try {
            // Wraps the workout's activity type id in a reference the manager can look up; a
            // failed lookup surfaces as UaException.
            ActivityTypeRef activityTypeRef = ActivityTypeRef.getBuilder().setActivityTypeId(workout.getActivityTypeId()).build();
            activityType = activityTypeManager.fetchActivityType(activityTypeRef);
            // If the fetched type is null, the delegate gets no name and falls back to the date
            // title.
            return getNamePresentTense(workout, activityType);
        } catch (UaException e) {
            MmfLogger.error("Error fetching activity type", e);
            // Callers get null instead of a title when the lookup throws, so they must handle a
            // missing name.
            return null;
        }
    }

    public String getNamePresentTense(WorkoutInfo workout, ActivityType workoutActivityType) {

        double distance = 0;
        // Stays null without an activity type, which selects the date title below.
        String actType = null;

        if (workoutActivityType != null) {
            actType = activityTypeManagerHelper.getNameLocale(workoutActivityType);
        }

        // A missing distance counts as 0, so a typed workout with no distance gets the type-only
        // title.
        if (workout.getDistanceMeters() != null) {
            distance = workout.getDistanceMeters();
        }

        // The same unit preference governs both the conversion and the unit label, keeping the
        // number and its label consistent.
        if (useImperialForDistance()) {
            distance = Utils.metersToMiles(distance);
        } else {
            distance = Utils.metersToKM(distance);
        }

        int uomId;
        if (useImperialForDistance()) {
            uomId = R.string.mile;
        } else {
            uomId = R.string.km;
        }
        String uom = getString(uomId);

        DateTime dateTime = new DateTime(workout.getStartDateTime());
        String title;
        int titleId;
        String type;

        ////////////////////////// No Activity Type //////////////////////////
        if (actType == null) {
            // With no type name the date title is chosen; the null name is still passed so all
            // three branches share one argument order: distance, unit, name, display date, time,
            // display date.
            titleId = R.string.workoutNameAsDate;
            title = res.getString(titleId, distance, uom, actType, dateTime.getLocaleDisplayDate(applicationContext),
                    dateTime.getLocaleTime(applicationContext), dateTime.getLocaleDisplayDate(applicationContext));
        }

        ////////////////////////// Activity type with Distance > 0.05 //////////////////////////
        else if (distance > 0.05) {
            // The threshold applies to the converted value: 0.06 miles or km selects this title,
            // while 0.03 falls through to the type-only title.
            titleId = R.string.routeNameAsTypeDistanceRoute;
            // Only this branch lowercases the name, using the default locale; the other branches
            // pass it with its original case.
            type = actType.toLowerCase(Locale.getDefault());

            title = res.getString(titleId, distance, uom, type, dateTime.getLocaleDisplayDate(applicationContext),
                    dateTime.getLocaleTime(applicationContext), dateTime.getLocaleDisplayDate(applicationContext));
        }

        ////////////////////////// Activity type only //////////////////////////
        else {
            // Reached for a typed workout whose converted distance is 0.05 or less, including the
            // 0 default.
            titleId = R.string.workoutNameAsTypeRoute;

            title = res.getString(titleId, distance, uom, actType, dateTime.getLocaleDisplayDate(applicationContext),
                    dateTime.getLocaleTime(applicationContext), dateTime.getLocaleDisplayDate(applicationContext));
        }

        return title;
    }

    /**
     * @param workout Workout object
     * @return A Title in the form of "x distance activity_type route"
     */
    public String getNamePresentTense(Workout workout, ActivityType workoutActivityType) {

        // Mirrors the WorkoutInfo overload step for step; only the sources of distance and start
        // time differ.
        double distance = 0;
        String actType = null;

        if (workoutActivityType != null) {
            actType = activityTypeManagerHelper.getNameLocale(workoutActivityType);
        }

        // Aggregates are dereferenced without a check, so the workout must carry them; only the
        // distance total inside may be null.
        WorkoutAggregates aggregates = workout.getAggregates();
        if (aggregates.getDistanceTotal() != null) {
            distance = aggregates.getDistanceTotal();
        }

        if (useImperialForDistance()) {
            distance = Utils.metersToMiles(distance);
        } else {
            distance = Utils.metersToKM(distance);
        }

        int uomId;
        if (useImperialForDistance()) {
            uomId = R.string.mile;
        } else {
            uomId = R.string.km;
        }
        String uom = getString(uomId);

        // Start time comes from getStartTime here, where the WorkoutInfo overload uses
        // getStartDateTime.
        DateTime dateTime = new DateTime(workout.getStartTime());
        String title;
        int titleId;
        String type;

        ////////////////////////// No Activity Type //////////////////////////
        if (actType == null) {
            titleId = R.string.workoutNameAsDate;
            title = res.getString(titleId, distance, uom, actType, dateTime.getLocaleDisplayDate(applicationContext),
                    dateTime.getLocaleTime(applicationContext), dateTime.getLocaleDisplayDate(applicationContext));
        }

        ////////////////////////// Activity type with Distance > 0.05 //////////////////////////
        else if (distance > 0.05) {
            titleId = R.string.routeNameAsTypeDistanceRoute;
            type = actType.toLowerCase(Locale.getDefault());

            title = res.getString(titleId, distance, uom, type, dateTime.getLocaleDisplayDate(applicationContext),
                    dateTime.getLocaleTime(applicationContext), dateTime.getLocaleDisplayDate(applicationContext));
        }

       ////////////////////////// Activity type only //////////////////////////
        else {
            titleId = R.string.workoutNameAsTypeRoute;

            title = res.getString(titleId, distance, uom, actType, dateTime.getLocaleDisplayDate(applicationContext),
                    dateTime.getLocaleTime(applicationContext), dateTime.getLocaleDisplayDate(applicationContext));
        }

        return title;
    }
}
