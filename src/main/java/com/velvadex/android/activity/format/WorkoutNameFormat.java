package com.velvadex.android.activity.format;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.workout.Workout;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Utility for getting the right localized workout name based on activity type and arguments
 */
@Singleton
public class WorkoutNameFormat extends BaseFormat {
    @Inject
    DurationFormat durationFormat;

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    ActionToVerbFormat actionToVerbFormat;

    @Inject
    ActivityTypeManager activityTypeManager;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    public WorkoutNameFormat() {

    }

    /**
     * Get the localized workout name based off the distance and/or duration in the WorkoutInfo
     * object
     *
     * @param workoutInfo the workout to base off of
     * @return the localized Workout name
     */
    public String getLocalizedWorkoutName(WorkoutInfo workoutInfo) {
        try {
            // The activity type is looked up by id on every call, so this may block. A UaException
            // from the lookup gives a null name instead of being thrown.
            ActivityType activityType = activityTypeManager.fetchActivityType(
                    ActivityTypeRef.getBuilder().setActivityTypeId(workoutInfo.getActivityTypeId()).build());
            // A workout counts as having a route whenever its route id is not null; in that case
            // the name is distance based even if the distance is zero.
            return getLocalizedWorkoutName(workoutInfo.getDistanceMeters(),
                    workoutInfo.getTimeTaken(), activityType, workoutInfo.getRouteId() != null);
        } catch (UaException e) {
            MmfLogger.error(WorkoutNameFormat.class, "Error generating localized name", e);
            // Callers must handle null, which means the lookup failed and the error was logged.
            return null;
        }
    }

    /**
     * Get the localized workout name based off the distance and/or duration in the WorkoutInfo
     * object
     *
     * @param workoutInfo  the workout to base off of
     * @param activityType the activity type of a workout generate the name from
     * @return the localized Workout name
     */
    public String getLocalizedWorkoutName(WorkoutInfo workoutInfo,
                                          ActivityType activityType) {
        // No lookup and no exception handling here. The activity type passed in is used as is.
        return getLocalizedWorkoutName(workoutInfo.getDistanceMeters(),
                workoutInfo.getTimeTaken(), activityType, workoutInfo.getRouteId() != null);
    }

    /**
     * Get the localized workout name based off the distance and/or duration in the Workout Object
     *
     * @param workout the workout to generate the name from
     * @return the localized Workout name
     */
    public String getLocalizedWorkoutName(Workout workout) {
        // Without an activity type reference there is nothing to name the workout after, so the
        // result is null.
        if (workout.getActivityTypeRef() != null) {
            ActivityType activityType = null;
            try {
                // A failed lookup is logged and leaves activityType null, so it falls through to
                // the null return below.
                activityType = activityTypeManager.fetchActivityType(
                        ActivityTypeRef.getBuilder().setActivityTypeId(workout.getActivityTypeRef().getId()).build());
            } catch (UaException e) {
                MmfLogger.error(WorkoutNameFormat.class, "Error fetching activity type", e);
            }

            if (activityType != null) {
                return getLocalizedWorkoutName(workout, activityType);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Get the localized workout name based off the distance and/or duration in the Workout Object
     *
     * @param workout      the workout to generate the name from
     * @param activityType the activity type of a workout generate the name from
     * @return the localized Workout name
     */
    public String getLocalizedWorkoutName(Workout workout,
                                          ActivityType activityType) {
        // A name the user set is returned unchanged. Only default names are rebuilt from the
        // totals.
        if (!workout.getIsDefaultName()) {
            return workout.getName();
        } else {
            Double distanceMeters = workout.getAggregates().getDistanceTotal();
            // The active time is a Double truncated to whole seconds, for example 125.9 becomes
            // 125. A null time is passed on as null so that the duration branch is skipped.
            Double timeTaken = workout.getAggregates().getActiveTimeTotal();
            if (timeTaken != null) {
                // Here hasRoute comes from the route reference, not from a route id as in the
                // WorkoutInfo overloads.
                return getLocalizedWorkoutName(distanceMeters, timeTaken.intValue(), activityType, workout.getRouteRef() != null);
            } else {
                return getLocalizedWorkoutName(distanceMeters, null, activityType, workout.getRouteRef() != null);
            }
        }
    }

    /**
     * Get the localized workout name based off the distance and/or duration
     *
     * @param distanceMeters passed in to generate the name
     * @param durationSeconds passed in to generate the name
     * @param hasRoute whether the workout has a route; if so the distance is used in the name
     * @return the localized Workout name
     */
    public String getLocalizedWorkoutName(Double distanceMeters,
                                          Integer durationSeconds, ActivityType activityType, boolean hasRoute) {

        // The plain activity type name is fetched first because every branch below uses it; the
        // last branch returns it alone.
        String activityTypeAsLocalizedString = activityTypeManagerHelper.getNameLocale(activityType);

        // Starting with the distance because a distance of 0 seems wrong.
        if (hasRoute || (distanceMeters != null && distanceMeters > 0)) {
            String unit;
            double distance;
            // Both branches take the unit label from distanceFormat; only the conversion differs.
            // For example, 5000 m becomes 5.0 km, or about 3.1 mi with imperial units.
            if (distanceFormat.useImperialForDistance()) {
                unit = distanceFormat.getUnits();
                distance = Utils.metersToMiles(distanceMeters != null ? distanceMeters : 0d);
            } else {
                unit = distanceFormat.getUnits();
                distance = Utils.metersToKM(distanceMeters != null ? distanceMeters : 0d);
            }
            return res.getString(R.string.workoutNameAsDistanceActivityType, distance, unit, activityTypeAsLocalizedString);
        } else if (durationSeconds != null && durationSeconds > 0) {
            String duration = durationFormat.format(durationSeconds);
            return res.getString(R.string.workoutNameAsDurationActivityType, duration, activityTypeAsLocalizedString);
        } else {
            // With no usable distance or duration, the name is just the localized activity type.
            return activityTypeAsLocalizedString;
        }
    }


    /**
     * New Get the localized workout name based off the distance and/or duration in the WorkoutInfo
     * object
     *
     * @param workoutInfo the workout to base off of
     * @return the localized Workout name
     */
    public String getLocalizedWorkoutNameNew(WorkoutInfo workoutInfo) {
        // Same lookup and null on failure as getLocalizedWorkoutName, but names are built with the
        // group-aware rules below.
        try {
            ActivityType activityType = activityTypeManager.fetchActivityType(
                    ActivityTypeRef.getBuilder().setActivityTypeId(workoutInfo.getActivityTypeId()).build());
            return getLocalizedWorkoutNameNew(workoutInfo.getDistanceMeters(),
                    workoutInfo.getTimeTaken(), activityType, workoutInfo.getRouteId() != null);
        } catch (UaException e) {
            MmfLogger.error(WorkoutNameFormat.class, "Error generating localized name", e);
            return null;
        }
    }

    /**
     * New Get the localized workout name based off the distance and/or duration in the WorkoutInfo
     * object
     *
     * @param workoutInfo  the workout to base off of
     * @param activityType the activity type of a workout generate the name from
     * @return the localized Workout name
     */
    public String getLocalizedWorkoutNameNew(WorkoutInfo workoutInfo,
                                             ActivityType activityType) {
        // No lookup and no exception handling here. The activity type passed in is used as is.
        return getLocalizedWorkoutNameNew(workoutInfo.getDistanceMeters(),
                workoutInfo.getTimeTaken(), activityType, workoutInfo.getRouteId() != null);
    }

    /**
     * Get the localized workout name based off the distance and/or duration
     *
     * @param distanceMeters passed in to generate the name
     * @param durationSeconds passed in to generate the name
     * @param hasRoute whether the workout has a route; if so the distance is used for distance-based groups
     * @return the localized Workout name
     */
    public String getLocalizedWorkoutNameNew(Double distanceMeters,
                                          Integer durationSeconds, ActivityType activityType, boolean hasRoute) {

        String activityTypeAsLocalizedString = activityTypeManagerHelper.getNameLocale(activityType);

        // The group decides whether distance may appear in the name at all.
        WorkoutActivityTypeGroup workoutActivityTypeGroup = activityTypeManagerHelper.getActivityTypeGroup(activityType);

        // Starting with the distance because a distance of 0 seems wrong.
        if (hasRoute || (distanceMeters != null && distanceMeters > 0)) {
            // Only these groups get a distance name. For any other group the distance is ignored,
            // even with a route, and the code falls through to the duration.
            if (workoutActivityTypeGroup == WorkoutActivityTypeGroup.NONE ||
                    workoutActivityTypeGroup == WorkoutActivityTypeGroup.WALK ||
                    workoutActivityTypeGroup == WorkoutActivityTypeGroup.RUN ||
                    workoutActivityTypeGroup == WorkoutActivityTypeGroup.INDOOR_RUN ||
                    workoutActivityTypeGroup == WorkoutActivityTypeGroup.BIKE) {
                String unit;
                double distance;
                // The conversion is the same as in getLocalizedWorkoutName: 5000 m becomes 5.0 km,
                // or about 3.1 mi.
                if (distanceFormat.useImperialForDistance()) {
                    unit = distanceFormat.getUnits();
                    distance = Utils.metersToMiles(distanceMeters != null ? distanceMeters : 0d);
                } else {
                    unit = distanceFormat.getUnits();
                    distance = Utils.metersToKM(distanceMeters != null ? distanceMeters : 0d);
                }
                return res.getString(R.string.workoutNameAsDistanceActivityType, distance, unit, activityTypeAsLocalizedString);
            }
        }
        // Other activity groups fall back to the duration or the plain activity type name
        if (durationSeconds != null && durationSeconds > 0) {
            String duration = durationFormat.format(durationSeconds);
            return res.getString(R.string.workoutNameAsDurationActivityType, duration, activityTypeAsLocalizedString);
        } else {
            return activityTypeAsLocalizedString;
        }
    }
}
