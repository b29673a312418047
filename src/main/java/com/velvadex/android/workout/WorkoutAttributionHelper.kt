/*
 * Classifies a workout's recording sources from the ids in its attribution refs and from its
 * source string, and decides which badges, source label, form-metric views and map data apply.
 * Most checks scan the attribution list for one or more fixed ids from the companion object and
 * return false for a null list. Composite checks such as isAtlasEquipped, getChicletsForWorkout
 * and getSourceString combine those scans in a fixed priority order. Form-metric checks also read
 * aggregates, insights and time series, and they depend on the injected activityTypeManagerHelper
 * for the walk and run tests.
 */
package com.velvadex.android.workout

import android.location.Location
import android.location.LocationManager
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.workout.Insight
import com.ua.zenvenix.workout.TimeSeries
import com.ua.zenvenix.workout.TimeSeriesData
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutAggregates
import com.ua.zenvenix.workout.WorkoutAttributionRef
import com.ua.zenvenix.workout.WorkoutPositionEntry
import java.util.Locale
import javax.inject.Inject

/**
 * Keeps no per-workout state: every method works only from its arguments, the fixed id arrays and
 * the field-injected helpers.
 */
class WorkoutAttributionHelper @Inject constructor() {

    companion object {
        /**
         * Matched with a case-sensitive startsWith in getSourceString, so "MapMyRun" matches but
         * "mapmyrun" does not.
         */
        const val MAP_MY_SOURCE_KEY = "MapMy"

        /**
         * Must stay lowercase, because isGarminEquipped lowercases only the source string before
         * its contains check.
         */
        const val GARMIN_SOURCE_KEY = "garmin"
        const val GAIT_COACHING_ATTRIBUTION: String = "gait_coaching"
        const val APPLE_WATCH: String = "apple_watch"
        const val UA_FOOTPOD_ATTRIBUTION: String = "ua_footpod"
        /**
         * Ids are compared by exact equality everywhere, so "ua_footpod_2" never counts as
         * "ua_footpod" even though it shares that prefix.
         */
        const val UA_FOOTPOD_V2_ATTRIBUTION = "ua_footpod_2"
        const val UA_FOOTPOD_V2X_ATTRIBUTION = "ua_footpod_2x"
        const val UA_BAND_ATTRIBUTION: String = "ua_band"
        const val UA_FOOTPOD_UNTETHERED: String = "ua_footpod_untethered"
        const val UA_FOOTPOD_V2_UNTETHERED = "ua_footpod_2_untethered"
        const val UA_FOOTPOD_V2X_UNTETHERED = "ua_footpod_2x_untethered"
        const val UA_JBL_ATTRIBUTION: String = "ua_jbl_hr"
        const val RECORD_EQUIPPED_ATTRIBUTION: String = "record_equipped"
        const val KALMAN_FILTER_ATTRIBUTION: String = "kalman_v2"
        const val STUDIO_ATTRIBUTION: String = "studio"
        const val GYM_WORKOUT: String = "gym_workout"
        const val TIZEN_WATCH: String = "tizen_watch"
        const val TIZEN_UA_WATCH: String = "tizen_ua_watch"
    }

    /**
     * Lateinit field injection: hasFormMetrics and shouldShowWorkoutDetailHovrConversion reach
     * isWalk and isRun through it, and they throw UninitializedPropertyAccessException if called
     * before injection.
     */
    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var rolloutManager: RolloutManager

    /**
     * Returns an array of all attributions which may appear in a workout
     *
     */
    val allAttributions: Array<String> = arrayOf(
        GAIT_COACHING_ATTRIBUTION,
        UA_BAND_ATTRIBUTION,
        RECORD_EQUIPPED_ATTRIBUTION,
        UA_FOOTPOD_ATTRIBUTION,
        UA_FOOTPOD_UNTETHERED,
        UA_FOOTPOD_V2_ATTRIBUTION,
        UA_FOOTPOD_V2_UNTETHERED,
        UA_FOOTPOD_V2X_ATTRIBUTION,
        UA_FOOTPOD_V2X_UNTETHERED,
        UA_JBL_ATTRIBUTION,
        STUDIO_ATTRIBUTION,
        KALMAN_FILTER_ATTRIBUTION,
        TIZEN_UA_WATCH,
        TIZEN_WATCH,
        APPLE_WATCH
    )

    /**
     * The six footpod ids, tethered and untethered, for all three generations; read only by
     * removeShoeAttributions.
     */
    private val shoeAttributions = arrayOf(
        UA_FOOTPOD_ATTRIBUTION,
        UA_FOOTPOD_UNTETHERED,
        UA_FOOTPOD_V2_ATTRIBUTION,
        UA_FOOTPOD_V2_UNTETHERED,
        UA_FOOTPOD_V2X_ATTRIBUTION,
        UA_FOOTPOD_V2X_UNTETHERED
    )

    /**
     * @param workout Workout to be loaded
     * @return List of strings representing different workout attribution
     */
    fun getChicletsForWorkout(workout: Workout?): List<String> {
        // A null workout yields no chiclets at all.
        if (workout == null) {
            return emptyList()
        }

        // An empty or null attribution list also returns early, so a workout that has insights but
        // no attribution refs gets no gait_coaching chiclet.
        val attributionRefs = workout.workoutAttributionRefList
        if (attributionRefs.isNullOrEmpty()) {
            return emptyList()
        }

        // Strings - "atlas", "apple_watch", "samsung_watch", "samsung_watch_ua_edition", "gait_coaching"
        val chicletsList: MutableList<String> = ArrayList()

        // The add order fixes the chiclet order; for example, refs [tizen_watch, ua_footpod_2]
        // give ["atlas", "samsung_watch"]. Each flag is tested on its own, so several chiclets can
        // appear together.
        if (isAtlasEquipped(attributionRefs)) {
            chicletsList.add("atlas")
        }
        if (isAppleWatchEquipped(attributionRefs)) {
            chicletsList.add("apple_watch")
        }
        if (isSamsungWatchEquipped(attributionRefs)) {
            chicletsList.add("samsung_watch")
        }
        if (isSamsungWatchUaEditionEquipped(attributionRefs)) {
            chicletsList.add("samsung_watch_ua_edition")
        }

        // Workouts with insights get the gait coaching chiclet
        if (!workout.insights.isNullOrEmpty()) {
            chicletsList.add("gait_coaching")
        }

        return chicletsList
    }

    /**
     * @return The device which source comes from, or third party if there is no specific value
     */
    fun getSourceString(attributionRefs: List<WorkoutAttributionRef>?, workoutSource: String?): String {
        // Checks run in priority order and the first hit wins: an untethered footpod, then a
        // Samsung watch, then an Apple Watch, then the source string. A tethered-only footpod has
        // no case here, so it falls through to the source checks; for example, refs [ua_footpod,
        // apple_watch] give "apple_watch".
        if (isAtlasUntethered(attributionRefs)) {
            return "atlas_untethered"
        }
        if (isSamsungWatchEquipped(attributionRefs)) {
            return "samsung_gear"
        }
        if (isAppleWatchEquipped(attributionRefs)) {
            return "apple_watch"
        }
        // With a null source, a workout that matches no attribution check always reports
        // "third_party".
        if (workoutSource != null) {
            // The MapMy prefix is tested before Garmin, so a source such as "MapMyGarmin" returns
            // "mapmy".
            if (workoutSource.startsWith(MAP_MY_SOURCE_KEY)) {
                return "mapmy"
            }
            if(isGarminEquipped(workoutSource)) {
                return "garmin"
            }
        }
        return "third_party"
    }

    /**
     * True when FormCoachingHelper finds any STRIDE_CADENCE insight; a null or empty insight list
     * is handled by that helper.
     */
    fun hasCadenceInsight(insights: List<Insight>?): Boolean {
        return FormCoachingHelper.getInsight(insights, FormCoachingHelper.DataType.STRIDE_CADENCE) != null
    }

    private fun hasFormCadence(activityType: ActivityType, workoutAggregates: WorkoutAggregates?,
                               insights: List<Insight>?): Boolean {
        // Cadence counts only for walk or run activity types, and then only when there is a
        // cadence insight or a positive average cadence; a cadenceAvg of 0 counts as no cadence.
        return (activityTypeManagerHelper.isWalk(activityType) ||
                activityTypeManagerHelper.isRun(activityType)) && (hasCadenceInsight(insights) ||
                (workoutAggregates != null && workoutAggregates.cadenceAvg != null && workoutAggregates.getCadenceAvg() > 0))
    }

    private fun hasFormAggregate(workoutAggregates: WorkoutAggregates?): Boolean {
        // Stride length and foot strike angle qualify when they are merely non-null, even if zero.
        // Ground contact time must also be above 0.
        return workoutAggregates != null && (workoutAggregates.getStrideLengthAvg() != null ||
                (workoutAggregates.getGroundContactTimeAvg() != null && workoutAggregates.getGroundContactTimeAvg() > 0) ||
                workoutAggregates.getFootStrikeAngleAvg() != null)
    }

    private fun hasFormTimeSeries(workoutTimeSeries: TimeSeriesData?): Boolean {
        // Because && binds tighter than ||, each series is tested on its own; any one non-empty
        // series out of the three is enough.
        return workoutTimeSeries != null && (workoutTimeSeries.footStrikeAngleTimeSeries != null &&
                workoutTimeSeries.footStrikeAngleTimeSeries.size > 0 ||
                workoutTimeSeries.groundContactTimeTimeSeries != null &&
                workoutTimeSeries.groundContactTimeTimeSeries.size > 0 ||
                workoutTimeSeries.strideLengthTimeSeries != null &&
                workoutTimeSeries.strideLengthTimeSeries.size > 0)
    }

    /**
     * The checks short-circuit left to right. The activity type matters only for the cadence path,
     * so a bike workout with a stride length average still returns true.
     */
    fun hasFormMetrics(workout: Workout?, activityType: ActivityType): Boolean {
        return workout != null && (hasFormCadence(activityType, workout.aggregates, workout.insights) ||
                hasFormAggregate(workout.aggregates) ||
                hasFormTimeSeries(workout.timeSeriesData))
    }

    /**
     * Exact-id scan that stops at the first match. getChicletsForWorkout decides its gait chiclet
     * from insights and does not call this method.
     */
    fun hasGaitCoaching(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        var isGaitCoaching = false
        if (attributionRefs != null) {
            for (workoutAttribution in attributionRefs) {
                if (GAIT_COACHING_ATTRIBUTION == workoutAttribution.id) {
                    isGaitCoaching = true
                    break
                }
            }
        }
        return isGaitCoaching
    }

    /**
     * At least two positions are required, so a time series holding a single fix does not count as
     * location data. The hasTimeSeries flag must also be true.
     */
    fun hasLocationDataFromTimeSeries(workout: Workout?): Boolean {
        return workout != null && workout.hasTimeSeries() &&
                (workout.timeSeriesData != null &&
                        workout.timeSeriesData.positionTimeSeries != null &&
                        workout.timeSeriesData.positionTimeSeries.size > 1)
    }

    /**
     * The route is used only when there is no time series data object, either because
     * hasTimeSeries is false or because the flag is set but timeSeriesData is null. A workout with
     * a non-null timeSeriesData that has no positions returns false even if a route is given.
     */
    fun hasLocationFromRoute(workout: Workout?, route: Route?): Boolean {
        return workout != null && ((workout.hasTimeSeries() && workout.timeSeriesData == null && route != null) ||
                (!workout.hasTimeSeries() && route != null))
    }

    /**
     * Exact-id scan for apple_watch that stops at the first match.
     */
    fun isAppleWatchEquipped(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        var isAppleWatchEquipped = false
        if (attributionRefs != null) {
            for (workoutAttribution in attributionRefs) {
                if (APPLE_WATCH == workoutAttribution.id) {
                    isAppleWatchEquipped = true
                    break
                }
            }
        }
        return isAppleWatchEquipped
    }

    /**
     * True for any footpod generation, tethered or untethered, since each version check accepts
     * both forms.
     */
    fun isAtlasEquipped(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        return isAtlasEquippedV1(attributionRefs) ||
                isAtlasEquippedV2(attributionRefs) ||
                isAtlasEquippedV2X(attributionRefs)
    }

    fun isAtlasEquippedV1(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        if (attributionRefs != null) {
            for (attributionRef in attributionRefs) {
                if (UA_FOOTPOD_ATTRIBUTION == attributionRef.id ||
                    UA_FOOTPOD_UNTETHERED == attributionRef.id
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun isAtlasEquippedV2(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        if (attributionRefs != null) {
            for (attributionRef in attributionRefs) {
                if (UA_FOOTPOD_V2_ATTRIBUTION == attributionRef.id ||
                    UA_FOOTPOD_V2_UNTETHERED == attributionRef.id
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun isAtlasEquippedV2X(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        if (attributionRefs != null) {
            for (attributionRef in attributionRefs) {
                if (UA_FOOTPOD_V2X_ATTRIBUTION == attributionRef.id ||
                    UA_FOOTPOD_V2X_UNTETHERED == attributionRef.id
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Accepts only the three tethered ids. A list holding both a tethered and an untethered id
     * makes both this method and isAtlasUntethered return true.
     */
    fun isAtlasTethered(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        if (attributionRefs != null) {
            for (attributionRef in attributionRefs) {
                when(attributionRef.id) {
                    UA_FOOTPOD_ATTRIBUTION,
                    UA_FOOTPOD_V2_ATTRIBUTION,
                    UA_FOOTPOD_V2X_ATTRIBUTION -> return true
                    else -> continue
                }
            }
        }
        return false
    }

    /**
     * Used by getSourceString, where an untethered footpod outranks every other source.
     */
    fun isAtlasUntethered(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        if (attributionRefs != null) {
            for (attributionRef in attributionRefs) {
                when(attributionRef.id) {
                    UA_FOOTPOD_UNTETHERED,
                    UA_FOOTPOD_V2_UNTETHERED,
                    UA_FOOTPOD_V2X_UNTETHERED -> return true
                    else -> continue
                }
            }
        }
        return false
    }

    private fun isRunOrWalk(activityType: ActivityType): Boolean {
        return activityTypeManagerHelper.isWalk(activityType) || activityTypeManagerHelper.isRun(activityType)
    }

    /**
     * Case-insensitive substring match, so "Garmin Connect" and "garmin" both return true, and a
     * null source returns false.
     */
    fun isGarminEquipped(workoutSource: String?): Boolean {
        return workoutSource != null && workoutSource.lowercase(Locale.getDefault()).contains(GARMIN_SOURCE_KEY)
    }

    /**
     * Exact-id scan for gym_workout that stops at the first match.
     */
    fun isGymWorkoutsEquipped(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        var isGymWorkoutsEquipped = false
        if (attributionRefs != null) {
            for (workoutAttribution in attributionRefs) {
                if (GYM_WORKOUT == workoutAttribution.id) {
                    isGymWorkoutsEquipped = true
                    break
                }
            }
        }
        return isGymWorkoutsEquipped
    }

    /**
     * Passes a null source, so a Garmin source never qualifies through this overload.
     */
    fun isQualifiedNonUADevice(
        attributionRefs: List<WorkoutAttributionRef>?
    ): Boolean {
        return isQualifiedNonUADevice(attributionRefs, null)
    }

    /**
     * Watch ids are checked first. The Garmin source test runs only when no tizen_watch or
     * apple_watch ref was found.
     */
    fun isQualifiedNonUADevice(
        attributionRefs: List<WorkoutAttributionRef>?, workoutSource: String?
    ): Boolean {
        var isQualifiedNonUADevice = false
        if (attributionRefs != null) {
            for (workoutAttribution in attributionRefs) {
                if (TIZEN_WATCH == workoutAttribution.id || APPLE_WATCH == workoutAttribution.id) {
                    isQualifiedNonUADevice = true
                    break
                }
            }
        }

        if (!isQualifiedNonUADevice && workoutSource != null) {
            isQualifiedNonUADevice = isGarminEquipped(workoutSource)
        }

        return isQualifiedNonUADevice
    }

    /**
     * The first-generation footpod ids are excluded, while the UA edition Tizen watch is included
     * alongside the V2 and V2X footpods.
     */
    fun isQualifiedUADevice(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        var isQualifiedNonUADevice = false
        if (attributionRefs != null) {
            for (workoutAttribution in attributionRefs) {
                if (UA_FOOTPOD_V2_ATTRIBUTION == workoutAttribution.id ||
                    UA_FOOTPOD_V2_UNTETHERED == workoutAttribution.id ||
                    UA_FOOTPOD_V2X_ATTRIBUTION == workoutAttribution.id ||
                    UA_FOOTPOD_V2X_UNTETHERED == workoutAttribution.id ||
                    TIZEN_UA_WATCH == workoutAttribution.id
                ) {
                    isQualifiedNonUADevice = true
                    break
                }
            }
        }

        return isQualifiedNonUADevice
    }

    /**
     * Exact-id scan for record_equipped that stops at the first match.
     */
    fun isRecordEquipped(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        var isRecordEquipped = false

        if (attributionRefs != null) {
            for (workoutAttribution in attributionRefs) {
                if (RECORD_EQUIPPED_ATTRIBUTION == workoutAttribution.id) {
                    isRecordEquipped = true
                    break
                }
            }
        }

        return isRecordEquipped
    }

    /**
     * Exact-id scan for tizen_watch only; the UA edition id has its own check below.
     */
    fun isSamsungWatchEquipped(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        var isSamsungWatchEquipped = false
        if (attributionRefs != null) {
            for (workoutAttribution in attributionRefs) {
                if (TIZEN_WATCH == workoutAttribution.id) {
                    isSamsungWatchEquipped = true
                    break
                }
            }
        }
        return isSamsungWatchEquipped
    }

    fun isSamsungWatchUaEditionEquipped(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        var isSamsungWatchUaEditionEquipped = false
        if (attributionRefs != null) {
            for (workoutAttribution in attributionRefs) {
                if (TIZEN_UA_WATCH == workoutAttribution.id) {
                    isSamsungWatchUaEditionEquipped = true
                    break
                }
            }
        }
        return isSamsungWatchUaEditionEquipped
    }

    /**
     * Mutates the caller's list in place and returns that same instance. MutableList.remove drops
     * only the first match of each id, so a duplicated footpod id leaves one copy behind.
     */
    fun removeShoeAttributions(attributions: MutableList<String>): List<String> {
        for (shoe in shoeAttributions) {
            attributions.remove(shoe)
        }
        return attributions
    }

    /**
     * The method reads no stored settings; both screen flags come from the caller, and only the
     * attribution list is read from the workout.
     */
    fun shouldShowWorkoutDetailHovrConversion(
        workout: Workout,
        activityType: ActivityType,
        isHovrConversionInWorkoutDetailScreenEnabled: Boolean,
        isHovrConversionDismissedInWorkoutDetailScreen: Boolean
    ): Boolean {
        // Show the workout detail conversion ui if it is enabled, the workout activity type is walk or run,
        // the workout is not equipped with Atlas and the user hasn't dismissed the ui yet.

        return isHovrConversionInWorkoutDetailScreenEnabled && isRunOrWalk(activityType) &&
                !isAtlasEquipped(workout.getWorkoutAttributionRefList()) &&
                !isHovrConversionDismissedInWorkoutDetailScreen
    }

    /**
     * UA product colouring applies to any footpod generation or to the UA edition Samsung watch,
     * but not to the plain Tizen watch.
     */
    fun shouldUseUAProductColor(attributionRefs: List<WorkoutAttributionRef>?): Boolean {
        return isAtlasEquipped(attributionRefs) || isSamsungWatchUaEditionEquipped(attributionRefs);
    }

    /**
     * Convert position time series from workout (which is a list of Location long/lats). Used to get each location for map route.
     * @return List of Locations, which represent each time-based position during the workout.
     */
    fun convertTimeseriesToLocationList(locationEntries: TimeSeries<WorkoutPositionEntry?>): List<Location> {
        // The output keeps the input order and has one Location per entry.
        val locationList: MutableList<Location> = ArrayList()
        for (workoutPositionEntry in locationEntries) {
            // Each point is tagged with the GPS provider and gets only latitude and longitude; no
            // time, altitude or accuracy is copied from the entry.
            val locationPoint = Location(LocationManager.GPS_PROVIDER)
            // The !! throws a NullPointerException on a null entry, which ends the whole
            // conversion.
            locationPoint.setLatitude(workoutPositionEntry!!.latitude.toDouble())
            locationPoint.setLongitude(workoutPositionEntry.longitude.toDouble())
            locationList.add(locationPoint)
        }
        return locationList
    }
}
