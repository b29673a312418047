package com.velvadex.android.dal.workouts

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.AbstractRoomEntity
import com.velvadex.android.dal.workouts.timeseries.TimeSeries
import java.io.Serializable
import java.util.Collections
import java.util.Date

/**
 * Room entity whose Gson-mapped fields mirror the workout payload; miles in distance are the
 * stored truth and distanceMeters is a cached view of it.
 */
class WorkoutInfo : AbstractRoomEntity(), Serializable {

    // Derived from the distance in miles and cached until the miles change.
    var distanceMeters: Double? = null
        get() {
            // Refills the cache when it is empty or no longer matches the distance in miles.
            if (distance != null && (field == null || Utils.metersToMiles(field!!) != distance)) {
                field = Utils.milesToMeters(distance!!)
            }
            return field
        }
        set(distanceMeters) {
            // Setting meters also rewrites miles, keeping both in step; a null clears both.
            field = distanceMeters
            if (distanceMeters != null) {
                distance = Utils.metersToMiles(distanceMeters)
            } else {
                distance = null
            }
        }

    @SerializedName(value = "workout_key")
    var localId: String?= null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName(value = "workout_id")
    var workoutId: String? = null

    @SerializedName(value = "workout_description")
    var name: String? = null

    @SerializedName(value = "route_name")
    var routeName: String? = null

    @SerializedName(value = "mets")
    var mets: Double? = null

    @SerializedName(value = "notes")
    var notes: String? = null

    @SerializedName(value = "shoe_id")
    var shoeId: Int? = null

    @SerializedName(value = "number_of_repetitions")
    var repetitions: Int? = null

    @SerializedName(value = "willpower")
    var willpower: Float? = null

    @SerializedName(value = "user_gear")
    var userGearId: String? = null

    @SerializedName(value = "workout_privacy_setting")
    var privacy: WorkoutPrivacy? = null

    @SerializedName(value = "is_default_name")
    var defaultName: Boolean? = null

    @SerializedName(value = "route_id")
    var routeId: Long? = null

    @SerializedName(value = "activity_type_id")
    var activityTypeId: String? = null

    /**
     * Comma-separated attributions of the workout.
     */
    @SerializedName(value = "attributions")
    var _attributions: String? = null
    /**
     * Backed by one comma-joined string, so an attribution that itself contains a comma comes back
     * split in two.
     */
    var attributions: List<String>
        get() {
            // A null or empty backing string reads as an empty list.
            return _attributions?.takeIf { it.isNotEmpty() }?.split(",") ?: Collections.emptyList()
        }
        set(value) {
            // Joining an empty list stores an empty string, which the getter then reads back as an
            // empty list.
            this._attributions = TextUtils.join(",", value)
        }

    fun addAttribution(attribution: String) {
        // Works on a copy and reassigns, because the getter builds a fresh list each read and
        // edits to it would be lost.
        val newList: MutableList<String> = ArrayList(attributions).apply {
            // Skips duplicates, so adding the same attribution twice keeps one entry.
            if (!this.contains(attribution)) this.add(attribution)
        }
        attributions = newList
    }

    fun clearAttributions() {
        attributions = ArrayList()
    }

    /**
     * Date of creation.
     */
    @SerializedName(value = "created_date")
    var serverCreateDate: Date? = null
        set(createDate) {
            // Copies the time into a Date owned here, so later changes to the caller's Date do not
            // leak in.
            if (createDate != null) {
                if (field != null) {
                    if (field != null) {
                        // Reuses the existing Date instance, so any holder of the old reference
                        // sees the new time too.
                        field!!.time = createDate.time
                    }
                } else {
                    field = Date(createDate.time)
                }
            } else {
                field = null
            }
        }

    /**
     * The workout end as [String] object.
     */
    @SerializedName(value = "workout_end_time")
    var serverEndTime: String? = null

    /**
     * The workout start datetime.
     */
    @Expose(serialize = false, deserialize = false)
    var startDateTime: Date? = null

    /**
     * The workout end datetime.
     */
    @Expose(serialize = false, deserialize = false)
    var endDateTime: Date? = null

    /**
     * Time taken for the workout.
     */
    @SerializedName(value = "time_taken")
    var timeTaken: Int? = null

    /**
     * Total distance of the workout in miles.
     */
    @SerializedName(value = "distance")
    var distance: Double? = null

    /**
     * Sum total of calories of the entire workout.
     */
    @SerializedName(value = "calories_burned")
    var caloriesBurned: Int? = null

    /**
     * Logged value of steps of the entire workout.
     */
    @SerializedName(value = "number_of_steps")
    var stepsNumber: Int? = null

    /**
     * Weight in pounds.
     */
    @SerializedName(value = "weight")
    var weightLbs: Double? = null

    /**
     * Effort level of the entire workout.
     */
    @SerializedName(value = "effort_level")
    var effortLevel: Int? = null

    /**
     * Quality level of the workout.
     */
    @SerializedName(value = "quality_level")
    var qualityLevel: Int? = null

    /**
     * Minimum value of heart rate within the workout.
     */
    @SerializedName(value = "min_hr")
    var minHr: Int? = null

    /**
     * Average value of heart rate within the workout.
     */
    @SerializedName(value = "avg_hr")
    var avgHr: Int? = null

    /**
     * Maximum value of heart rate within the workout.
     */
    @SerializedName(value = "max_hr")
    var maxHr: Int? = null

    /**
     * Minimum value of pace within the workout.
     */
    @SerializedName(value = "min_pace")
    var minPace: Float? = null

    /**
     * Average value of pace within the workout.
     */
    @SerializedName(value = "avg_pace")
    var avgPace: Float? = null

    /**
     * Maximum value of pace within the workout.
     */
    @SerializedName(value = "max_pace")
    var maxPace: Float? = null

    /**
     * Minimum value of speed within the workout.
     */
    @SerializedName(value = "min_speed")
    var minSpeed: Float? = null

    /**
     * Average value of speed within the workout.
     */
    @SerializedName(value = "avg_speed")
    var avgSpeed: Float? = null

    /**
     * Maximum value of speed within the workout.
     */
    @SerializedName(value = "max_speed")
    var maxSpeed: Float? = null

    /**
     * Minimum value of power within the workout.
     */
    @SerializedName(value = "min_power")
    var minPower: Float? = null

    /**
     * Average value of power within the workout.
     */
    @SerializedName(value = "avg_power")
    var avgPower: Float? = null

    /**
     * Maximum value of power within the workout.
     */
    @SerializedName(value = "max_power")
    var maxPower: Float? = null

    /**
     * Minimum value of cadence within the workout.
     */
    @SerializedName(value = "min_cadence")
    var minCadence: Float? = null

    /**
     * Average value of cadence within the workout.
     */
    @SerializedName(value = "avg_cadence")
    var avgCadence: Float? = null

    /**
     * Maximum value of cadence within the workout.
     */
    @SerializedName(value = "max_cadence")
    var maxCadence: Float? = null

    /**
     * Not annotated for a JSON key, so Gson maps it under its own field name.
     */
    var timeSeries: List<TimeSeries>? = null

    /**
     * Comma-separated context markers of the workout.
     */
    @SerializedName("contexts")
    var _contexts: String? = null

    /**
     * A null list stores null, which contexts reads as empty; an empty list stores an empty
     * string, which reads as one empty entry.
     */
    fun setContexts(contexts: List<String>?) {
        this._contexts = contexts?.joinToString(",")
    }

    val contexts: List<String>
        get() {
            return _contexts?.split(",") ?: Collections.emptyList()
        }

    @SerializedName(value = "avg_footstrike_angle")
    var avgFootstrikeAngle: Float? = null

    @SerializedName(value = "avg_ground_contact_time")
    var avgGroundContactTime: Float? = null

    @SerializedName(value = "avg_stride_length")
    var avgStrideLength: Float? = null

    @SerializedName(value = "extension")
    var extension: String? = null

    /**
     * True only once the server has assigned a workoutId; a local-only workout has none.
     */
    val isServerSaved: Boolean
        get() = workoutId != null

    /**
     * Narrows to Float, so precision beyond Float range is dropped.
     */
    fun setAvgPace(newAvgPace: Double?) {
        this.avgPace = newAvgPace?.toFloat()
    }

    fun setAvgSpeed(newAvgSpeed: Double?) {
        this.avgSpeed = newAvgSpeed?.toFloat()
    }

    fun clearAvgPace() {
        this.avgPace = null
    }

    fun clearAvgSpeed() {
        this.avgSpeed = null
    }

    override fun toString(): String {
        // Reading distanceMeters here can fill its cache from distance as a side effect.
        return "WorkoutInfo(localId=$localId, userId=$userId, workoutId=$workoutId, name=$name, routeName=$routeName, mets=$mets, notes=$notes, shoeId=$shoeId, repetitions=$repetitions, willpower=$willpower, userGearId=$userGearId, privacy=$privacy, defaultName=$defaultName, routeId=$routeId, activityTypeId=$activityTypeId, _attributions=$_attributions, serverCreateDate=$serverCreateDate, serverEndTime=$serverEndTime, startDateTime=$startDateTime, endDateTime=$endDateTime, timeTaken=$timeTaken, distance=$distance, distanceMeters=$distanceMeters, caloriesBurned=$caloriesBurned, stepsNumber=$stepsNumber, weightLbs=$weightLbs, effortLevel=$effortLevel, qualityLevel=$qualityLevel, minHr=$minHr, avgHr=$avgHr, maxHr=$maxHr, minPace=$minPace, avgPace=$avgPace, maxPace=$maxPace, minSpeed=$minSpeed, avgSpeed=$avgSpeed, maxSpeed=$maxSpeed, minPower=$minPower, avgPower=$avgPower, maxPower=$maxPower, minCadence=$minCadence, avgCadence=$avgCadence, maxCadence=$maxCadence, timeSeries=$timeSeries, _contexts=$_contexts, avgFootstrikeAngle=$avgFootstrikeAngle, avgGroundContactTime=$avgGroundContactTime, avgStrideLength=$avgStrideLength, extension=$extension)"
    }
}
