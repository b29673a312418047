/*
 * Builds, saves and deletes a workout for the edit screen, reporting each step to the UI through
 * LiveData. init stores the session values and starts loads of the activity type and the training
 * plan session in viewModelScope. saveWorkout turns a WorkoutEditModel into a PendingWorkout for
 * PendingWorkoutManager, and PendingWorkoutCallback finishes the save by updating the memory
 * caches, the training plan link, analytics and the feed sync. Save and delete share
 * networkCallInFlight, so a second call made while the flag is set is ignored until a callback or
 * catch block clears it.
 */
package com.velvadex.android.activity.workout.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.cache.WorkoutInfoMemoryCache
import com.velvadex.android.cache.WorkoutMemoryCache
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutState
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.WorkoutRef
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel for editing, saving and deleting a workout
 */
class WorkoutEditViewModelOld @Inject constructor(
    internal val repository: WorkoutEditRepository,
    internal val analyticsManager: AnalyticsManager,
    internal val workoutNameFormat: WorkoutNameFormat,
    private val userManager: UserManager,
    private val pendingWorkoutManager: PendingWorkoutManager,
    private val workoutInfoMemoryCache: WorkoutInfoMemoryCache,
    private val workoutConverter: WorkoutConverter,
    private val activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper,
    private val workoutMemoryCache: WorkoutMemoryCache,
    private val trainingPlanSettings: TrainingPlanSettings
) : BaseViewModel() {

    /**
     * Field-injected rather than passed to the constructor; it must be set before a save succeeds,
     * because onSuccess calls it and an unset lateinit throws.
     */
    @Inject
    lateinit var activityFeedSyncEmitter: ActivityFeedSyncEmitter

    /**
     * Internal so the recent activity type task can post to it; observers use activityType.
     */
    internal val mutableActivityType = MutableLiveData<ActivityType?>()
    /**
     * Read-only view of mutableActivityType; it stays unset until fetchActivityType or the recent
     * activity type task posts a value.
     */
    val activityType: LiveData<ActivityType?>
        get() = mutableActivityType

    private val mutableWorkoutDeleteStatus = MutableLiveData<WorkoutDeleteStatus?>()
    /**
     * Moves through IN_PROGRESS, then COMPLETE or FAILED; clearDeleteWorkoutStatus resets it to
     * null so a status is not handled twice.
     */
    val workoutDeleteStatus: LiveData<WorkoutDeleteStatus?>
        get() = mutableWorkoutDeleteStatus

    private val mutableCreatePendingWorkoutState = MutableLiveData<WorkoutEditSavedModel?>()
    /**
     * Set to IN_PROGRESS before the manager call and to FAILED or COMPLETE by
     * PendingWorkoutCallback; clearPendingWorkoutSaveState resets it to null.
     */
    val createPendingWorkoutState: LiveData<WorkoutEditSavedModel?>
        get() = mutableCreatePendingWorkoutState

    /**
     * Set by saveWorkout and deleteWorkout and cleared on every success and failure path, so if it
     * is left true, later saves and deletes are silently dropped.
     */
    var networkCallInFlight = false

    /**
     * Build attributes hashmap for update workout tracking.
     */
    internal suspend fun buildTrackLogWorkoutDimensions(model: WorkoutEditModel): HashMap<String, Any?> {

        val activityType = model.activityType
        // Starts at the model's own type; if that is null the loop is skipped and both the label
        // and the main type are null.
        var activityTypeMaxParent = activityType
        // Walk up to the top-most parent activity type
        while (activityTypeMaxParent?.parentRef != null) {
            try {
                activityTypeMaxParent = repository.fetchActivityType(activityTypeMaxParent.parentRef)
            } catch (e: UaException) {
                MmfLogger.error(this::class.java, "Error fetching activity type",e)
                // A failed parent fetch stops the walk at the last type reached, so the label can
                // be an intermediate or the sub type itself rather than the root.
                break
            }
        }
        val info = model.workoutInfo
        // Dimensions with no source in the model are sent as empty strings and elevation_delta as
        // 0; workout values are null whenever workoutInfo is null.
        return hashMapOf<String, Any?>(
            "label" to activityTypeMaxParent?.name,

                "workout_completed"             to activityType?.name,

                "max_workout_elevation"         to "",
                "min_workout_elevation"         to "",
                "workout_activity_main_type"    to activityTypeMaxParent?.name,
                "workout_activity_sub_type"     to activityType?.name,
                "workout_duration"              to info?.timeTaken,
                "workout_distance"              to info?.distanceMeters,
                "workout_energy_burned"         to info?.caloriesBurned,
                "gear_type"                     to "",
                "gear_manufacturer"             to "",
                "gear_model"                    to "",
                "workout_cadence"               to info?.avgCadence,
                "workout_heart_rate"            to info?.avgHr,
                "workout_pace"                  to info?.avgPace,
                "workout_power"                 to info?.avgPower,
                "workout_speed"                 to info?.avgSpeed,
                "workout_torque"                to "",
                "workout_max_pace"              to "",
                "workout_max_power"             to "",
                "steps_taken_during_workout"    to info?.stepsNumber,
                "elevation_delta"               to 0
        )
    }

    /**
     * Current training plan session, loaded asynchronously when [sessionUrl] is set
     */
    var tpSession: TrainingPlanSession? = null

    /**
     * Each non-null assignment starts its own fetch; tpSession keeps its old value until the fetch
     * finishes and becomes null on failure, while assigning null starts nothing and leaves
     * tpSession as it was.
     */
    var sessionUrl: String? = null
        set(value) {
            field = value
            if (value != null) {
                viewModelScope.launch {
                    tpSession = try {
                        repository.fetchTrainingPlanSession(value)
                    } catch (e: Exception) {
                        MmfLogger.error(WorkoutEditViewModelOld::class.java, "Error loading training plan session for url: $value")
                        null
                    }
                }
            }
        }
    /**
     * Session values are only stored by init and are not read anywhere else in this class.
     */
    var sessionDistance: Double? = null
    var sessionSelectedDate: Calendar? = null
    var sessionActivityType: ActivityType? = null
    var sessionDuration: Int? = null

    /**
     * Initializes the view model with the session values and fetches the activity type if one is passed
     */
    fun init(
        sessionUrl: String?,
        sessionActivityType: ActivityType?,
        sessionDuration: Int?,
        sessionDistance: Double?,
        sessionSelectedDate: Calendar?,
        activityTypeUrlPassed: String?
    ) {
        // Assigning through the property runs the custom setter, so the training plan session load
        // starts here.
        this.sessionUrl = sessionUrl
        this.sessionDistance = sessionDistance
        this.sessionSelectedDate = sessionSelectedDate
        this.sessionActivityType = sessionActivityType
        this.sessionDuration = sessionDuration
        // With no URL, no fetch starts and activityType keeps whatever value it already has.
        if(activityTypeUrlPassed != null) {
            fetchActivityType(activityTypeUrlPassed)
        }
    }

    /**
     * Fetches the activity type and posts it to [activityType] when found
     */
    private fun fetchActivityType(activityTypeUrlPassed: String?) {
        viewModelScope.launch {
            var activityType: ActivityType?
            try {
                activityType = repository.fetchActivityType(activityTypeUrlPassed)
            } catch (e: Exception) {
                MmfLogger.error(WorkoutEditViewModelOld::class.java, "Error fetching activity type")
                activityType = null
            }
            // A failed or null fetch posts nothing, so observers keep their previous activity type
            // instead of receiving null.
            if (activityType != null) {
                mutableActivityType.postValue(activityType)
            }
        }
    }

    /**
     * Records analytics for a workout save action
     */
    private fun saveAnalytics(model: WorkoutEditModel) {
        // The task receives this view model and runs as the coroutine body.
        viewModelScope.launch(block = WorkoutEditViewModelOldSaveAnalyticsTask(model, this))
    }

    fun clearPendingWorkoutSaveState() {
        mutableCreatePendingWorkoutState.postValue(null)
    }
    /**
     * Saves the workout [model] through the pending workout manager
     */
    fun saveWorkout(model: WorkoutEditModel?) {

        // A null model or a call made while another request is in flight returns without posting
        // any save state.
        if (model == null || networkCallInFlight) return
        networkCallInFlight = true

        // If the workoutInfo has no localId, then give one (to support adding manual workouts)
        if (model.workoutInfo?.localId == null) {
            // Runs only when workoutInfo exists; with a null workoutInfo every ?. assignment in
            // this method is skipped and a PendingWorkout with no info is created.
            model.workoutInfo?.localId = PendingWorkoutManager.createManualLocalId()
        }
        // Use default naming of workout if no name entered
        val defaultName = workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo)
        val name = model.workoutInfo?.name
        // defaultName ends up true when the name is empty or exactly equals the generated name, so
        // a user who types the generated text still counts as using the default.
        if (name.isNullOrEmpty()) {
            model.workoutInfo?.defaultName  = true
            model.workoutInfo?.name         = defaultName
        } else {
            model.workoutInfo?.defaultName = (defaultName == model.workoutInfo?.name)
        }

        // Create the actual pending workout object
        val pendingWorkout = PendingWorkout()
        pendingWorkout.workoutInfo = model.workoutInfo
        pendingWorkout.userId      = userManager.currentUser?.id
        pendingWorkout.photoInfo   = null
        pendingWorkout.source      = PendingWorkoutSource.MANUAL
        pendingWorkout.fatalError  = false
        pendingWorkout.ready       = true
        // PREPARED, as every new pending workout starts, so the upload's ready query picks it up.
        pendingWorkout.workoutState = PendingWorkoutState.PREPARED

        // Create it through the Pending Workout Manager
        mutableCreatePendingWorkoutState.postValue(WorkoutEditSavedModel(WorkoutEditWorkoutSaveState.IN_PROGRESS))
        pendingWorkoutManager.createPendingWorkout(pendingWorkout, model.workoutInfo, PendingWorkoutCallback(model))
    }

    fun saveWorkoutLogActivity(activityType: ActivityType) {

        // The call is not awaited and no result is exposed, so a failure there does not affect the
        // save.
        viewModelScope.launch { repository.saveRecentLogActivity(activityType)}

    }

    /**
     * Convert distance to metric if necessary (imperial used in Workout object)
     * Updated model if not null
     */
    fun updateModelMeasurements(model: WorkoutEditModel?, distance: Double) {
        model?.apply {
            val distMeasurementSystem = userManager.currentUser?.displayMeasurementSystem
            // For example, 5.0 with IMPERIAL is converted as miles to meters; any other system,
            // including a missing user, treats the value as kilometres.
            val distanceToSave = when (distMeasurementSystem) {
                MeasurementSystem.IMPERIAL -> {
                    Utils.milesToMeters(distance)
                }
                else -> {
                    Utils.kmToMeters(distance)
                }
            }
            model.workoutInfo?.distanceMeters = distanceToSave
        }
    }

    /**
     * Convert weight to Lbs if necessary (kept in Lbs on Workout object)
     * Updated model if not null
     */
    fun updateModelWeight(model: WorkoutEditModel?, weight: Double) {
        model?.apply {
            val weightMeasurementSystem = userManager.currentUser?.displayMeasurementSystem
            // Only METRIC input is converted from kilos; otherwise, including a missing user, the
            // value is taken as already being in pounds.
            val weightLbs = when (weightMeasurementSystem) {
                MeasurementSystem.METRIC -> {
                    Utils.kilosToLbs(weight)
                }
                else -> {
                    weight
                }
            }
            model.workoutInfo?.weightLbs = weightLbs
        }
    }

    /**
     * Deletes the workout provided in [model]
     */
    fun deleteWorkout(model: WorkoutEditModel?) {
        // A workout with no server id returns here, before the flag is set or any status is
        // posted.
        val workoutId = model?.workoutInfo?.workoutId ?: return

        if (networkCallInFlight) return
        networkCallInFlight = true

        mutableWorkoutDeleteStatus.postValue(WorkoutDeleteStatus.IN_PROGRESS)

        viewModelScope.launch {
            try {
                // The analytics ref is built inside the try before the delete, so if building it
                // throws, the delete never runs and FAILED is posted.
                val workoutRef  = repository.buildWorkoutForAnalytics(model)
                repository.deleteWorkout(workoutId)
                // Uses whatever activityType holds now, which is null if no fetch has posted a
                // value.
                activityFeedAnalyticsHelper.sendWorkoutAnalytic("workout_deleted", workoutRef,activityType.value, "edit_workout")
                mutableWorkoutDeleteStatus.postValue(WorkoutDeleteStatus.COMPLETE)
                networkCallInFlight = false
            } catch (e: Exception) {
                networkCallInFlight = false
                MmfLogger.error(WorkoutEditViewModelOld::class.java, "Failed to delete workout")
                mutableWorkoutDeleteStatus.postValue(WorkoutDeleteStatus.FAILED)
            }
        }
    }

    /**
     * Initializes a new workout info for [model]
     */
    fun createNewWorkoutInfo(model: WorkoutEditModel?) {
        model?: return
        // An existing workoutInfo is reused, but its user id, both dates, privacy and defaultName
        // are overwritten below.
        val workoutInfo = model.workoutInfo ?: WorkoutInfo()
        model.workoutInfo = workoutInfo

        // Initialize some information for the workout info
        workoutInfo.userId           = userManager.currentUser?.id
        workoutInfo.serverCreateDate = Date()
        workoutInfo.startDateTime    = Date()
        // Falls back to id 0 when the user, their privacy setting or its level is missing.
        workoutInfo.privacy          = WorkoutPrivacy.fromId(userManager.currentUser?.workoutPrivacy?.level?.id ?: 0)
        workoutInfo.defaultName      = true

        // The task receives the model and this view model; the mutableActivityType comment says it
        // posts the recent activity type there.
        viewModelScope.launch(block = WorkoutEditViewModelOldLoadRecentActivityTypeTask(model, this))
    }

    fun clearDeleteWorkoutStatus() {
        mutableWorkoutDeleteStatus.postValue(null)
    }

    /**
     * Inner, so it can post to this view model's LiveData and reset networkCallInFlight from the
     * manager's callback.
     */
    inner class PendingWorkoutCallback(private var model: WorkoutEditModel) : PendingWorkoutManager.CreatePendingWorkoutCallback {
        override fun onFailed(e: Throwable?) {
            // The throwable is not logged or exposed; the UI only sees FAILED.
            mutableCreatePendingWorkoutState.postValue(WorkoutEditSavedModel(WorkoutEditWorkoutSaveState.FAILED))
            networkCallInFlight = false
        }

        override fun onSuccess(pendingWorkout: PendingWorkout?) {
            val workoutInfo = model.workoutInfo
            var workoutRefId: String? = null
            var workoutRef: WorkoutRef? = null

            if (workoutInfo != null) {
                // UPDATE MEMORY CACHE
                workoutRefId = workoutInfoMemoryCache.put(workoutInfo)
                // New workouts are keyed by localId because they have no server id yet, while
                // edits use the existing workoutId.
                var workoutId: String? = when (model.isCreateNew) {
                    true -> {
                        val value = workoutInfo.localId
                        value
                    }
                    else -> workoutInfo.workoutId
                }
                var uaWorkout = workoutConverter.toUaSdkWorkout(workoutInfo, null, null)
                workoutRef = WorkoutRef.getBuilder().setId(workoutId).build()
                // Falls back to an empty string when the ref has no id; this id is only used as
                // the memory cache lookup key.
                val id = workoutRef?.id ?: ""

                // ANALYTIC
                if (!model.isCreateNew && workoutRef != null) {
                    // If we're editing an existing workout, send analytics
                    workoutMemoryCache.get(id)?.let { workout ->
                        uaWorkout = workoutConverter.toUaSdkWorkout(workout, workoutInfo, null, null)
                    }
                    // For an edit, a cached workout is merged with the edited info, so its fields
                    // outside workoutInfo carry over into the new cache entry.
                    activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_edited", workoutRef,"edit_workout")
                }

                // UPDATE MEMORY CACHE
                if (uaWorkout != null && workoutRef != null) {
                    // Overwrite the mem cache
                    workoutMemoryCache.put(workoutRef.id, uaWorkout)
                }
            }

            // If workout is created new or from Home, cache the tp session href by the workout's local id
            if (model.isHome || model.isCreateNew) {
                // The link is stored only once tpSession has loaded; if the session fetch is still
                // running or has failed, the workout is saved without it.
                if (tpSession != null) {
                    // The stored href is rebuilt from sessionUrl and its parsed id, not taken from
                    // tpSession itself.
                    trainingPlanSettings.setWorkoutLocalIdAndTpSessionRef(model.workoutInfo?.localId, TrainingPlanSessionRef(TrainingPlanUtil.parseHrefId(sessionUrl).toString(),sessionUrl).href)
                }
            }

            // Steps run in this order, and the flag is cleared last, so no new save can start
            // until the state has been posted and the feed sync signalled.
            saveAnalytics(model)
            // COMPLETE carries the info cache id, the workout ref and the training plan session
            // id, which is null if no session has loaded.
            mutableCreatePendingWorkoutState.postValue(WorkoutEditSavedModel(WorkoutEditWorkoutSaveState.COMPLETE, workoutRefId, workoutRef, this@WorkoutEditViewModelOld.tpSession?.id))
            activityFeedSyncEmitter.updateActivityFeedSynced()
            networkCallInFlight = false
        }
    }
}
