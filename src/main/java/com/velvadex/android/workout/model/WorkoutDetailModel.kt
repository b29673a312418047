/*
 * Holds everything the workout detail screen loads for one workout and carries it across Android
 * parcels. Most fields are nullable and start empty; the workout, activity type, route and user
 * count as loaded once non-null. Pending workout, user gear, course info and weather association
 * use explicit flags instead, set through their setter methods. The parcel constructor reads
 * values in the order writeToParcel writes them, and CREATOR ties the two together. fitnessSession
 * and weather are not written to the parcel.
 */
package com.velvadex.android.workout.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.internal.weather.Weather
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.user.User
import com.ua.zenvenix.workout.Workout
import com.ua.jalriro.api.routeCourses.model.RouteCourses

import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession

import javax.inject.Inject

/**
 * The injectable no-argument constructor gives an empty model, with every reference null and every
 * flag false.
 */
class WorkoutDetailModel : Parcelable {
    @Inject
    constructor()

    var fitnessSession: UacfFitnessSession? = null
    var workout: Workout? = null
    var activityType: ActivityType? = null
    var route: Route? = null
    var activityStory: ActivityStory? = null
    var comments: EntityList<ActivityStory>? = null
    var user: User? = null
    private var pendingWorkout: PendingWorkout? = null
    private var userGear: UserGear? = null
    var routeCourses: RouteCourses? = null
    /**
     * These four flags change only through the set...Loaded methods below, so a null value can
     * stand for "loaded, nothing found" apart from "not loaded yet".
     */
    var isPendingWorkoutLoaded = false
        private set
    var isUserGearLoaded = false
        private set
    var isCourseInfoLoaded = false
        private set
    var isWorkoutWeatherAssociationLoaded = false
        private set
    var weather: Weather? = null

    /**
     * These four are derived from the fields themselves, so assigning null makes them report not
     * loaded again.
     */
    val isWorkoutLoaded: Boolean
        get() = workout != null

    val isActivityTypeLoaded: Boolean
        get() = activityType != null

    val isRouteLoaded: Boolean
        get() = route != null

    val isUserLoaded: Boolean
        get() = user != null

    /**
     * Rebuilds a model from a parcel; the object fields come back in the exact order writeToParcel
     * writes them, so a change to one side must be mirrored on the other.
     */
    constructor(parcelIn: Parcel) : this() {
        // On API 33 and newer the typed readParcelable overload is used; older versions use the
        // untyped call plus a safe cast, which gives null for an absent value or a value of
        // another type.
        workout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) parcelIn.readParcelable(
            WorkoutDetailModel::class.java.getClassLoader(),
            Workout::class.java
        ) else parcelIn.readParcelable<Parcelable>(WorkoutDetailModel::class.java.getClassLoader()) as? Workout
        activityType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) parcelIn.readParcelable<ActivityType?>(
            ActivityType::class.java.getClassLoader(),
            ActivityType::class.java
        )
        else parcelIn.readParcelable<Parcelable>(ActivityType::class.java.getClassLoader()) as? ActivityType
        route = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) parcelIn.readParcelable(
            Route::class.java.getClassLoader(),
            Route::class.java
        ) else parcelIn.readParcelable<Parcelable>(Route::class.java.getClassLoader()) as? Route
        activityStory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) parcelIn.readParcelable<ActivityStory?>(
            ActivityStory::class.java.getClassLoader(),
            ActivityStory::class.java
        )
        else parcelIn.readParcelable<Parcelable>(ActivityStory::class.java.getClassLoader()) as? ActivityStory
        // The cast cannot check the element type because generics are erased, so the list is
        // trusted to hold ActivityStory items.
        @Suppress("UNCHECKED_CAST")
        comments = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) parcelIn.readParcelable(
            EntityList::class.java.getClassLoader(),
            EntityList::class.java
        ) as EntityList<ActivityStory>? else parcelIn.readParcelable<Parcelable>(EntityList::class.java.getClassLoader()) as? EntityList<ActivityStory>
        user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) parcelIn.readParcelable(
            User::class.java.getClassLoader(),
            User::class.java
        ) else parcelIn.readParcelable<Parcelable>(User::class.java.getClassLoader()) as? User
        // Pending workout and route courses go through Java serialization rather than Parcelable;
        // the safe cast gives null for a null entry.
        pendingWorkout = parcelIn.readSerializable() as? PendingWorkout
        userGear = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) parcelIn.readParcelable(
            UserGear::class.java.getClassLoader(),
            UserGear::class.java
        ) else parcelIn.readParcelable<Parcelable>(UserGear::class.java.getClassLoader()) as? UserGear
        routeCourses = parcelIn.readSerializable() as? RouteCourses
        isPendingWorkoutLoaded = (parcelIn.readByte().toInt()) != 0
        isUserGearLoaded = (parcelIn.readByte().toInt()) != 0
        isCourseInfoLoaded = (parcelIn.readByte().toInt()) != 0
        isWorkoutWeatherAssociationLoaded = (parcelIn.readByte().toInt()) != 0
    }

    /**
     * Callers set the loaded flags through these methods, since the properties' own setters are
     * private.
     */
    fun setPendingWorkoutLoaded(pendingWorkoutLoaded: Boolean) {
        isPendingWorkoutLoaded = pendingWorkoutLoaded
    }

    fun setUserGearLoaded(userGearLoaded: Boolean) {
        isUserGearLoaded = userGearLoaded
    }

    fun setCourseInfoLoaded(courseInfoLoaded: Boolean) {
        isCourseInfoLoaded = courseInfoLoaded
    }

    fun setWorkoutWeatherAssociationLoaded(workoutWeatherSearchLoaded: Boolean) {
        isWorkoutWeatherAssociationLoaded = workoutWeatherSearchLoaded
    }

    /**
     * Writes the parcel in the order the parcel constructor reads it; writeParcelable also accepts
     * null, which reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.workout, flags)
        dest.writeParcelable(this.activityType, flags)
        dest.writeParcelable(this.route, flags)
        dest.writeParcelable(this.activityStory, flags)
        dest.writeParcelable(this.comments, flags)
        dest.writeParcelable(this.user, flags)
        dest.writeSerializable(this.pendingWorkout)
        dest.writeParcelable(this.userGear, flags)
        dest.writeSerializable(this.routeCourses)
        dest.writeInt(if (this.isPendingWorkoutLoaded) 1 else 0)
        dest.writeInt(if (this.isUserGearLoaded) 1 else 0)
        dest.writeInt(if (this.isCourseInfoLoaded) 1 else 0)
        dest.writeInt(if (this.isWorkoutWeatherAssociationLoaded) 1 else 0)
    }

    /**
     * Returns 0 because none of the parceled values are flagged as containing file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutDetailModel> =
            object : Parcelable.Creator<WorkoutDetailModel> {
                override fun createFromParcel(source: Parcel): WorkoutDetailModel? {
                    return WorkoutDetailModel(source)
                }

                // Returns an array of nulls of the requested size for the platform to fill.
                override fun newArray(size: Int): Array<WorkoutDetailModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
