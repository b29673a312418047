/*
 * Gathers and changes the data behind a workout details screen. It finds a workout by server id,
 * by local reference key or from a pending record; loads its activity story, route, weather, gear,
 * splits and fitness session; and sends likes, comments, privacy changes and photo changes. Every
 * dependency is field-injected, so an instance must be injected before any call. Suspend methods
 * move their work to the IO dispatcher, often by passing a task object that holds the repository
 * as the block, while getRoute, getWeather, getActivityType and getTrainingPlanReps block the
 * calling thread. State shared across calls is the split interval, stored in per-user preferences
 * and pushed into the splits controller, and the pending photo URI list stored per workout key in
 * the workout data source.
 */
package com.velvadex.android.workout

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle

import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.social.LikeCommentHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.cache.WorkoutMemoryCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.WorkoutInfoDao
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri
import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.graphs.splits.SplitsGraphController
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.gymworkouts.GymWorkoutManager
import com.velvadex.android.media.MediaEmitter
import com.velvadex.android.media.MediaUploadManager
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.finish.PhotoComposerStatHelper
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.android.trainingplan.AbstractTrainingPlanCalendarBase
import com.velvadex.android.workout.adapter.module.WorkoutDetailsHeaderModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags
import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.gear.user.UserGearManager
import com.ua.zenvenix.gear.user.UserGearRef
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise
import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionListRef
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import com.ua.zenvenix.internal.weather.WeatherManager
import com.ua.zenvenix.internal.weather.association.WeatherAssociationManager
import com.ua.zenvenix.internal.weather.association.WeatherAssociationRef
import com.ua.zenvenix.moderation.ModerationManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.user.UserRef
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutListRef
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef

import dagger.hilt.android.qualifiers.ApplicationContext

import io.uacf.core.api.UacfApiException
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession

import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WorkoutDetailsRepository @Inject constructor() {
    /**
     * All dependencies arrive by field injection through lateinit properties. Reading one before
     * injection has run throws UninitializedPropertyAccessException, so only use the repository
     * once it has been obtained from the injector.
     */
    @Inject
    lateinit var activityStoryManager: ActivityStoryManager

    @Inject
    internal lateinit var activityTypeManager: ActivityTypeManager

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    @ApplicationContext
    internal lateinit var appContext: Context

    @Inject
    lateinit var attachmentCompositionManager: AttachmentCompositionManager

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var eligibilityHelper: FormCoachingEligibilityHelper

    @Inject
    lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk

    @Inject
    lateinit var likeCommentHelper: LikeCommentHelper

    @Inject
    internal lateinit var mediaEmitter: MediaEmitter

    @Inject
    internal lateinit var mediaUploadManager: MediaUploadManager

    @Inject
    lateinit var moderationManager: ModerationManager

    @Inject
    lateinit var pendingWorkoutsDao: PendingWorkoutsDao

    @Inject
    lateinit var pendingWorkoutManager: PendingWorkoutManager

    @Inject
    lateinit var photoComposerStatHelper: PhotoComposerStatHelper

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    internal lateinit var routeManager: RouteManager

    /**
     * Passed unchanged to the splits controller in getSplits as its colour flag. It is false
     * unless a caller sets it before requesting splits.
     */
    internal var shouldUseUaColor = false

    @Inject
    lateinit var splitsGraphController: SplitsGraphController

    @Inject
    lateinit var syncDataEmitter: SyncDataEmitter

    @Inject
    lateinit var trainingPlanSessionManager: TrainingPlanSessionManager

    @Inject
    lateinit var uacfAuthProvider: UacfAuthProvider

    @Inject
    lateinit var userGearManagaer: UserGearManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var voiceSettingsDataSource: VoiceSettingsDataSource

    @Inject
    lateinit var weatherAssociationManager: WeatherAssociationManager

    @Inject
    lateinit var weatherManager: WeatherManager

    @Inject
    lateinit var workoutAttributionHelper: WorkoutAttributionHelper

    @Inject
    lateinit var workoutConverter: WorkoutConverter

    @Inject
    lateinit var workoutDataSource: WorkoutDataSource

    @Inject
    lateinit var workoutInfoDao: WorkoutInfoDao

    @Inject
    internal lateinit var workoutManager: WorkoutManager

    @Inject
    lateinit var workoutMemoryCache: WorkoutMemoryCache

    @Inject
    lateinit var workoutNameFormat: WorkoutNameFormat

    @Inject
    lateinit var gymWorkoutManager: GymWorkoutManager

    @Inject
    lateinit var workoutPhotoUploadEligibilityChecker: WorkoutPhotoUploadEligibilityChecker

    @Inject
    lateinit var workoutPhotoUploadScheduler: WorkoutPhotoUploadScheduler

    @Inject
    lateinit var workoutPhotosRepository: WorkoutPhotosRepository
    /**
     * Builds a workout list query that narrows the search to one locally known workout. It falls
     * back to the current user when the info has no user id, and it adds gear, activity type and
     * time bounds only when each one is present.
     */
    private fun buildListRefFromWorkoutInfo(workoutInfo: WorkoutInfo): WorkoutListRef {
        val builder = WorkoutListRef.getBuilder()
        val userRef =
            workoutInfo.userId?.let { UserRef.getBuilder().setId(it).build() } ?: userManager.currentUserRef
        builder.setUser(userRef)
        val userGearId = workoutInfo.userGearId
        if (userGearId != null) {
            val userGearRef = UserGearRef.getBuilder().setGearId(userGearId).build()
            builder.setUserGear(userGearRef)
        }
        val activityTypeId = workoutInfo.activityTypeId
        if (activityTypeId != null) {
            val activityTypeRef = ActivityTypeRef.getBuilder().setActivityTypeId(activityTypeId).build()
            builder.setActivityTypes(activityTypeRef)
        }
        val dateAfter = workoutInfo.startDateTime
        if (dateAfter != null) {
            // The lower bound sits one millisecond before the recorded start so that the window
            // reaches the start itself. For example, a start of 10:00:00.000 gives a bound of
            // 09:59:59.999.
            builder.setStartedAfter(Date(dateAfter.time - 1))
        }
        val dateBefore = workoutInfo.endDateTime
        if (dateBefore != null) {
            builder.setStartedBefore(dateBefore)
        }
        return builder.build()
    }

    /**
     * The "detailed" field set is requested, so the fetched route carries its detailed form rather
     * than a summary.
     */
    private fun buildRouteRef(routeRef: EntityRef<Route>): RouteRef {
        return RouteRef.getBuilder()
            .setId(routeRef.id).setFieldSet("detailed")
            .build()
    }

    private suspend fun createWorkoutFromLocalId(workoutInfo: WorkoutInfo): Workout? {
        return withContext(
            dispatcherProvider.io(),
            WorkoutDetailsRepositoryCreateWorkoutFromLocalIdTask(workoutInfo, this@WorkoutDetailsRepository)
        )
    }

    suspend fun getActivityStory(workout: Workout, detailsModuleParams: Bundle): ActivityStory? {

        // Prefers a story already placed in the arguments under ACTIVITY_STORY_KEY, which avoids a
        // fetch. Only when the bundle has none does it fall through to the network-backed
        // overload.
        return detailsModuleParams.getParcelable<ActivityStory?>(ACTIVITY_STORY_KEY)
            ?: getActivityStory(workout)
    }

    /**
     * Recomputed on every read, so the preferences file follows whoever is the current user at
     * that moment. Each user id gets its own file, which keeps one user's saved split interval
     * from leaking to another.
     */
    private val prefs: SharedPreferences
        get() {
            val user = userManager.currentUser
            return appContext
                .getSharedPreferences(
                    user?.id + "SplitsGraphHelperPreferences",
                    Context.MODE_PRIVATE
                )
        }

    /**
     * Looks for the workout among synced workouts matched by the info's user, gear, type and time
     * window. It returns null when the list fetch fails or the info has no localId, because
     * matching is done on reference key.
     */
    private suspend fun getSyncedWorkout(workoutInfo: WorkoutInfo): Workout? {
        return withContext(dispatcherProvider.io()) {
            val workoutListRef: WorkoutListRef = buildListRefFromWorkoutInfo(workoutInfo)
            val syncedWorkouts: EntityList<Workout>? =
                getWorkoutListFromRef(workoutListRef, CachePolicy.CACHE_ELSE_NETWORK)
            if (syncedWorkouts != null && workoutInfo.localId != null) {
                getWorkoutInList(syncedWorkouts, workoutInfo.localId!!)
            } else {
                null
            }
        }
    }

    /**
     * Searches the current user's workouts that started before now, newest first, for one whose
     * reference key matches. Cached results are accepted before going to the network.
     */
    private suspend fun getSyncedWorkout(referenceKey: String): Workout? {
        return withContext(dispatcherProvider.io()) {
            val workoutListRef = WorkoutListRef.getBuilder()
                .setUser(userManager.currentUserRef)
                .setStartedBefore(Date())
                .setWorkoutOrder(WorkoutListRef.WorkoutOrder.LATEST_FIRST)
                .build()
            val syncedWorkouts =
                getWorkoutListFromRef(workoutListRef, CachePolicy.CACHE_ELSE_NETWORK)
            if (syncedWorkouts != null) {
                getWorkoutInList(syncedWorkouts, referenceKey)
            } else {
                null
            }
        }
    }

    suspend fun getUserGear(workout: Workout): UserGear? {
        return withContext(
            dispatcherProvider.io(),
            WorkoutDetailsRepositoryGetUserGearTask(workout, this@WorkoutDetailsRepository)
        )
    }

    /**
     * Fills weather data into moduleParams in place instead of returning it, and it does so on the
     * calling thread. A missing or empty workout id leaves both fields untouched.
     */
    fun getWeather(moduleParams: WorkoutDetailsModuleParams) {
        if (!moduleParams.workout.ref?.id.isNullOrEmpty()) {
            val weatherAssociationRef =
                WeatherAssociationRef("/v7.2/weather/workout_association/" + moduleParams.workout.ref!!.id + "/")
            try {
                // The association is fetched first because it holds the reference to the weather
                // record. Without an association, or without a weather ref inside it, no weather
                // fetch is made.
                val weatherAssociation = weatherAssociationManager
                    .fetchWeatherAssociation(
                        weatherAssociationRef,
                        CachePolicy.CACHE_ELSE_NETWORK
                    )
                if (weatherAssociation != null) {
                    moduleParams.weatherAssociation = weatherAssociation
                    val weatherRef = weatherAssociation.getWeatherRef()
                    if (weatherRef != null) {
                        val weather = weatherManager.fetchWeather(weatherRef)
                        moduleParams.weather = weather
                    }
                }
            } catch (e: UaException) {
                // Only UaException is caught and logged; any other exception reaches the caller.
                // If the weather fetch itself fails, weatherAssociation may already be set while
                // weather stays unset.
                MmfLogger.error(WorkoutDetailsRepository::class.java, "Error fetching weather", e)
            }
        }
    }

    private suspend fun getWorkoutFromPendingWorkout(workoutInfo: WorkoutInfo): Workout? {
        return withContext(
            dispatcherProvider.io(),
            WorkoutDetailsRepositoryGetWorkoutFromPendingWorkoutTask(workoutInfo, this@WorkoutDetailsRepository)
        )
    }

    /**
     * Among workouts with a matching reference key, the first one with a non-null sourceName is
     * returned at once. If only unsourced matches exist, the last of them is returned. For
     * example, with [A(k, no source), B(k, source "x")] and key k, B is returned; with [A(k, no
     * source), C(k, no source)], C is returned.
     */
    private fun getWorkoutInList(workouts: EntityList<Workout>, referenceKey: String): Workout? {
        var foundSource: Workout? = null
        for (workout in workouts.all) {
            if (workout.referenceKey == referenceKey) {
                if (workout.sourceName == null) {
                    foundSource = workout
                } else {
                    return workout
                }
            }
        }
        return foundSource
    }

    private suspend fun getWorkoutListFromRef(
        workoutListRef: WorkoutListRef,
        cachePolicy: CachePolicy
    ): EntityList<Workout>? {
        // A failed fetch is logged and turned into null, so callers treat a network error the same
        // way as an absent list.
        return withContext(dispatcherProvider.io()) {
            try {
                workoutManager.fetchWorkoutList(workoutListRef, cachePolicy)
            } catch (e: UaException) {
                MmfLogger.error(
                    WorkoutDetailsRepository::class.java,
                    "Failed to retrieve workout List",
                    e,
                    LogTags.WORKOUT,
                    LogTags.NETWORK
                )
                null
            }
        }
    }

    /**
     * Fetches a session by context id, trying the network first and then the cache. An API failure
     * is logged and yields null instead of throwing.
     */
    fun getWorkoutRoutine(contextId: String): UacfFitnessSession? {
        try {
            val sessionOptional: UacfFitnessSession? =
                fitnessSessionServiceSdk.getFitnessSession(
                    contextId,
                    UacfCachePolicy.NETWORK_ELSE_CACHE
                )
            return sessionOptional
        } catch (e: UacfApiException) {
            MmfLogger.error(
                WorkoutDetailsRepository::class.java,
                "Encountered exception trying to fetch fitness session",
            )
            return null
        }
    }

    /**
     * Pending photo URIs are keyed by the local reference key when there is one, otherwise by the
     * server id. When both are null, every pending-photo method returns without touching storage.
     */
    private fun pendingPhotoKey(workout: Workout): String? =
        workout.referenceKey ?: workout.ref?.id

    suspend fun addPhotoToWorkout(
        workout: Workout,
        activityStory: ActivityStory?,
        photoUri: Uri
    ): AddPhotoResult {
        return withContext(dispatcherProvider.io()) {
            // Eligibility is checked before the workout is modified. A blocked request returns
            // BlockedByLimit without adding an attachment or scheduling an upload.
            val eligibility = workoutPhotoUploadEligibilityChecker.evaluate(workout, activityStory)
            if (!eligibility.isEligible) {
                MmfLogger.warn(
                    WorkoutDetailsRepository::class.java,
                    "addPhotoToWorkout blocked by eligibility workoutId=${workout.ref?.id} " +
                        "referenceKey=${workout.referenceKey} " +
                        "existing=${eligibility.existingCount} pending=${eligibility.pendingCount} " +
                        "max=5 photoUri=$photoUri"
                )
                return@withContext AddPhotoResult.BlockedByLimit
            }
            // Adds a photo attachment to an update of the workout and saves it. The upload is
            // queued only after that save succeeds, and it uses the returned workout's ref and
            // reference key. A UaException from the save is returned as Failed, and no upload is
            // scheduled.
            val updateBuilder = workoutManager.getWorkoutBuilderUpdate(workout, false)
            updateBuilder.addAttachment(Attachment.Type.PHOTO)
            return@withContext try {
                val updatedWorkout = workoutManager.updateWorkout(updateBuilder.build())
                uploadPhoto(updatedWorkout.ref, updatedWorkout.referenceKey, photoUri)
                AddPhotoResult.Success(updatedWorkout)
            } catch (e: UaException) {
                MmfLogger.error(
                    WorkoutDetailsRepository::class.java,
                    "WorkoutDetailsFragmentKotlin Error updating workout",
                    e
                )
                AddPhotoResult.Failed(e)
            }
        }
    }

    /**
     * Reads the stored list, drops empty entries, appends the new URI and saves the whole list
     * back under the same key. There is no duplicate check, so appending the same URI twice stores
     * it twice.
     */
    suspend fun appendPendingPhotoUri(workout: Workout, photoUri: Uri) {
        withContext(dispatcherProvider.io()) {
            val key = pendingPhotoKey(workout) ?: return@withContext
            val existing = workoutDataSource.getPendingWorkoutPhotoUri(key)
            val uris = existing?.photoList
                ?.filter { it.isNotEmpty() }
                ?.toMutableList()
                ?: mutableListOf()
            uris.add(photoUri.toString())
            workoutDataSource.savePendingWorkoutPhotoUri(
                PendingWorkoutPhotoUri().apply {
                    workoutRef = key
                    setPhotos(uris.toTypedArray())
                }
            )
        }
    }

    /**
     * When photosUrisToAdd is not given it defaults to an empty list. The editing work runs on the
     * IO dispatcher inside the task block.
     */
    suspend fun applyPhotoEdits(
        workout: Workout?,
        activityStory: ActivityStory,
        workoutRemainingPhotosUriList: List<String>?,
        photosUrisToAdd: List<String>? = emptyList<String>()
    ): ActivityStory? {
        return withContext(
            dispatcherProvider.io(),
            WorkoutDetailsRepositoryApplyPhotoEditsTask(
                activityStory,
                workoutRemainingPhotosUriList,
                this@WorkoutDetailsRepository,
                workout,
                photosUrisToAdd
            )
        )
    }

    /**
     * Clears the list by saving a record with an empty photo array under the workout's key, rather
     * than removing the record.
     */
    suspend fun clearPendingPhotoUris(workout: Workout) {
        withContext(dispatcherProvider.io()) {
            val key = pendingPhotoKey(workout) ?: return@withContext
            workoutDataSource.savePendingWorkoutPhotoUri(
                PendingWorkoutPhotoUri().apply {
                    workoutRef = key
                    setPhotos(arrayOf())
                }
            )
        }
    }

    /**
     * Comment creation errors are logged and swallowed, so the caller gets no signal that the
     * comment failed. The same pattern applies to deleteStory, likeStory and reportStory.
     */
    suspend fun createComment(comment: String, activityStory: ActivityStory) {
        withContext(dispatcherProvider.io()) {
            try {
                activityStoryManager.createComment(comment, activityStory.ref, null)
            } catch (e: UaException) {
                MmfLogger.error(
                    WorkoutDetailsRepository::class.java,
                    "Error Creating Comment",
                    e,
                    LogTags.WORKOUT,
                    LogTags.NETWORK
                )
            }
        }
    }

    suspend fun deleteStory(ref: EntityRef<ActivityStory>?) {
        withContext(dispatcherProvider.io()) {
            try {
                activityStoryManager.deleteStory(ref)
            } catch (e: UaException) {
                MmfLogger.error(
                    WorkoutDetailsRepository::class.java,
                    "Error Deleting story",
                    e,
                    LogTags.WORKOUT,
                    LogTags.NETWORK
                )
            }
        }
    }

    suspend fun deleteWorkout(workoutRef: WorkoutRef?): Boolean {
        // Starts as true and is handed to the delete task, which can overwrite it. Only an exact
        // true counts as success, so a null or false left by the task makes this return false.
        val deleteSuccess = AtomicReference<Boolean?>(true)
        withContext(dispatcherProvider.io()) {
            val job = async(
                block = WorkoutDetailsRepositoryDeleteWorkoutTask(
                    this@WorkoutDetailsRepository,
                    workoutRef, deleteSuccess
                )
            )
            // Waiting here keeps withContext from returning until the delete task has finished, so
            // the flag is read only after the task has run.
            job.await()
        }
        return deleteSuccess.get() == true
    }

    suspend fun getActivityStory(workout: Workout): ActivityStory? {
        return withContext(
            dispatcherProvider.io(),
            WorkoutDetailsRepositoryGetActivityStoryTask(workout, this@WorkoutDetailsRepository)
        )
    }

    suspend fun getActivityStoryComments(activityStory: ActivityStory?): List<ActivityStory>? {
        // Seeded with an empty list that the task may replace. The caller receives whatever the
        // task left behind, which can be null.
        val activityStoryComments = AtomicReference<MutableList<ActivityStory>?>(ArrayList<ActivityStory>())
        withContext(
            dispatcherProvider.io(),
            WorkoutDetailsRepositoryGetActivityStoryCommentsTask(
                activityStory,
                this@WorkoutDetailsRepository, activityStoryComments
            )
        )
        return activityStoryComments.get()
    }

    /**
     * A blocking fetch of the activity type named by the workout's type ref. It returns null when
     * the workout has no type ref.
     */
    fun getActivityType(workout: Workout): ActivityType? {
        return if (workout.activityTypeRef != null) {
            activityTypeManager.fetchActivityType(
                ActivityTypeRef.getBuilder().setActivityTypeId(workout.activityTypeRef.id).build()
            )
        } else {
            MmfLogger.debug(
                WorkoutDetailsRepository::class.java,
                "workout.activityTypeRef=null"
            )
            null
        }
    }

    /**
     * Fills the given params in place on the IO dispatcher and returns the same instance once that
     * work completes.
     */
    suspend fun getAllWorkoutInfo(moduleParams: WorkoutDetailsModuleParams): WorkoutDetailsModuleParams {
        withContext(
            dispatcherProvider.io(),
            WorkoutDetailsRepositoryGetAllWorkoutInfoTask(moduleParams, this@WorkoutDetailsRepository)
        )
        return moduleParams
    }

    /**
     * Returns null in three cases: when there is no route ref, when the fetch throws a UaException
     * (which is logged), and when the fetch returns null.
     */
    fun getRoute(workout: Workout): Route? {
        val routeRef = workout.routeRef
        if (routeRef != null) {
            try {
                val route = routeManager.fetchRoute(buildRouteRef(routeRef))
                if (route != null) {
                    return route
                }
            } catch (e: UaException) {
                MmfLogger.error(
                    WorkoutDetailsRepository::class.java,
                    "Error fetching route, return null",
                    e
                )
                return null
            }
        }
        MmfLogger.debug(WorkoutDetailsRepository::class.java, "workout.routeRef=null")
        return null
    }

    /**
     * The split interval the user last picked. The interval is stored as its int form under
     * "interval" in per-user preferences; a saved int that matches no SplitInterval, such as one
     * left by a removed option, falls back to AUTOMATIC.
     */
    fun getSavedSplitInterval(): SplitInterval {
        val savedValue: Int = prefs
            .getInt("interval", SplitInterval.AUTOMATIC.toInt())
        return SplitInterval.values().firstOrNull { si: SplitInterval -> si.toInt() == savedValue } ?: SplitInterval.AUTOMATIC
    }

    /**
     * The saved interval and the training plan repetitions are set on the shared controller before
     * the configs are built, so the configs and graph data reflect them. Without a current user
     * the result is an empty list, not null.
     */
    suspend fun getSplits(workout: Workout, activityType: ActivityType): List<SplitsGraphData>? {
        return withContext(dispatcherProvider.io()) {
            splitsGraphController.setSplitInterval(getSavedSplitInterval())
            splitsGraphController.setTrainingPlanReps(this@WorkoutDetailsRepository.getTrainingPlanReps(workout))
            val splitsGraphConfigs =
                splitsGraphController.getSplitsGraphConfigs(workout, activityType)
            return@withContext if (userManager.hasCurrentUser()) {
                splitsGraphController.getSplitGraphData(
                    workout, splitsGraphConfigs, userManager.currentUser, this@WorkoutDetailsRepository.shouldUseUaColor,
                    splitsGraphController.shouldDisplaySpeed(
                        activityType
                    )
                )
            } else {
                emptyList()
            }
        }
    }

    /**
     * Looks up training plan sessions from the workout's start date to the following day. It
     * returns the repetitions of the first exercise in the first session whose linked workout id
     * equals this workout's id, or an empty list when there is no match or no session list.
     */
    fun getTrainingPlanReps(workout: Workout): List<TrainingPlanRepetition> {
        val workoutStartTime = Calendar.getInstance()
        workoutStartTime.setTime(workout.getStartTime())

        val startDate = AbstractTrainingPlanCalendarBase.getManualFormattedDate(workoutStartTime)
        // Moves the calendar ahead one day to form the end of the lookup window. For example, a
        // workout starting on day D queries sessions from D to D+1.
        workoutStartTime.add(Calendar.DATE, 1)
        val endDate = AbstractTrainingPlanCalendarBase.getManualFormattedDate(workoutStartTime)
        val sessionsRef = TrainingPlanSessionListRef.createSessionBuilder(
            startDate,
            endDate, userManager.currentUser?.getDisplayMeasurementSystem()
        )
            .build()
        val sessions =
            trainingPlanSessionManager.fetchTrainingPlanSessions(
                sessionsRef,
                CachePolicy.NETWORK_ELSE_CACHE
            )
        if (sessions != null) {
            for (trainingPlanSession in sessions.getAll()) {
                if (trainingPlanSession.workout != null && TrainingPlanUtil.parseHrefId(
                        trainingPlanSession.workout!!
                    ).toString() == workout.ref.id
                ) {
                    val exercise = trainingPlanSession.exercises[0] as TrainingPlanExercise
                    return exercise.repetitions
                }
            }
        }
        return emptyList()
    }

    suspend fun getWorkout(workoutRef: WorkoutRef, cachePolicy: CachePolicy): Workout? {
        // Starts empty and is filled by the fetch task, so the result is null unless the task
        // stores a workout.
        val workout = AtomicReference<Workout?>()
        withContext(
            dispatcherProvider.io(),
            WorkoutDetailsRepositoryGetWorkoutTask(
                workout,
                this@WorkoutDetailsRepository, workoutRef,
                cachePolicy
            )
        )
        return workout.get()
    }

    suspend fun getWorkout(workoutRef: WorkoutRef): Workout? {
        // The in-memory copy is used only when it carries time series data. Otherwise the workout
        // is fetched again, trying the network before the cache, so that splits and graphs always
        // have samples to work with.
        val cachedWorkout = workoutMemoryCache.get(workoutRef.id)
        return if (cachedWorkout != null && cachedWorkout.hasTimeSeries() && cachedWorkout.getTimeSeriesData() != null) {
            cachedWorkout
        } else {
            getWorkout(workoutRef, CachePolicy.NETWORK_ELSE_CACHE)
        }
    }

    /**
     * Resolves a local reference key through a fallback chain, with each step tried only when the
     * previous one yields null. The chain is: the memory cache, then the local workout info and
     * the pending workout built from it, then the server workout by its stored id, then a
     * synced-list match on the info, then a workout built from the local id, and finally a search
     * by reference key. When no local info exists, the chain jumps straight to the reference key
     * search.
     */
    suspend fun getWorkoutFromReferenceKey(referenceKey: String): Workout? {
        return withContext(dispatcherProvider.io()) {
            workoutMemoryCache.get(referenceKey) ?: run {
                val info = workoutInfoDao.getWorkoutInfoByLocalId(referenceKey)
                    ?: return@withContext getSyncedWorkout(referenceKey)

                getWorkoutFromPendingWorkout(info)
                    ?: info.workoutId
                        ?.let { WorkoutRef.getBuilder().setId(it).build() }
                        ?.let { getWorkout(it) }
                    ?: getSyncedWorkout(info)
                    ?: createWorkoutFromLocalId(info)
                    ?: getSyncedWorkout(referenceKey)
            }
        }
    }

    /**
     * Tries each context id in order and returns the first session found. A failure for one id is
     * logged and the loop moves on to the next, and an empty or fully failing list yields null.
     */
    internal fun getWorkoutRoutineByContexts(contextIds: List<String>): UacfFitnessSession? {
        for (contextId in contextIds) {
            try {
                val sessionOptional: UacfFitnessSession? =
                    fitnessSessionServiceSdk
                        .getFitnessSessionByContextId(
                            contextId,
                            UacfCachePolicy.NETWORK_ELSE_CACHE
                        )
                if (sessionOptional != null) {
                    return sessionOptional
                }
            } catch (e: Exception) {
                MmfLogger.error(
                    WorkoutDetailsRepository::class.java,
                    "Error fetching fitness session for context $contextId", e
                )
            }
        }
        return null
    }

    suspend fun likeStory(activityStory: ActivityStory) {
        withContext(dispatcherProvider.io()) {
            try {
                activityStoryManager.createLike(activityStory.ref, null)
            } catch (e: UaException) {
                MmfLogger.error(
                    WorkoutDetailsRepository::class.java,
                    "Error Creating like",
                    e,
                    LogTags.WORKOUT,
                    LogTags.NETWORK
                )
            }
        }
    }

    /**
     * A null statement list becomes an empty one before the task runs, so the task never receives
     * null.
     */
    suspend fun persistWorkoutComposition(
        workout: Workout,
        activityType: ActivityType,
        compositionStatements: List<String>?
    ) {
        withContext(
            dispatcherProvider.io(),
            WorkoutDetailsRepositoryPersistWorkoutCompositionTask(
                compositionStatements.orEmpty(),
                workout,
                this@WorkoutDetailsRepository,
                activityType
            )
        )
    }

    suspend fun removeAllPhotos(activityStory: ActivityStory?): Result<ActivityStory> {
        return withContext(
            dispatcherProvider.io(),
            WorkoutDetailsRepositoryRemoveAllPhotosTask(activityStory, this@WorkoutDetailsRepository)
        )
    }

    /**
     * Removes only the first occurrence of the URI. When there is no stored record, or the URI is
     * not in it, nothing is saved; empty entries are dropped only when the list is written back.
     */
    suspend fun removePendingPhotoUri(workout: Workout, photoUri: String) {
        withContext(dispatcherProvider.io()) {
            val key = pendingPhotoKey(workout) ?: return@withContext
            val existing = workoutDataSource.getPendingWorkoutPhotoUri(key)
            val currentList = existing?.photoList ?: return@withContext
            val uris = currentList.filter { it.isNotEmpty() }.toMutableList()
            if (!uris.remove(photoUri)) {
                return@withContext
            }
            workoutDataSource.savePendingWorkoutPhotoUri(
                PendingWorkoutPhotoUri().apply {
                    workoutRef = key
                    setPhotos(uris.toTypedArray())
                }
            )
        }
    }

    suspend fun reportStory(activityStory: ActivityStory) {
        withContext(dispatcherProvider.io()) {
            try {
                moderationManager.flagEntity(activityStory.ref)
            } catch (e: UaException) {
                MmfLogger.error(
                     WorkoutDetailsRepository::class.java, "Error reporting story", e, LogTags.WORKOUT,
                    LogTags.NETWORK
                )
            }
        }
    }

    /**
     * Refreshes the settings before changing them, so the save keeps the other voice settings
     * current and changes only form coaching.
     */
    suspend fun turnOffRtfcSetting() {
        withContext(dispatcherProvider.io()) {
            val settings: VoiceSettings = voiceSettingsDataSource.refresh()
            settings.formCoachingEnabled = false
            voiceSettingsDataSource.save(settings)
        }
    }

    suspend fun unlikeStory(activityStory: ActivityStory?) {
        withContext(
            dispatcherProvider.io(),
            WorkoutDetailsRepositoryUnlikeStoryTask(activityStory, this@WorkoutDetailsRepository)
        )
    }

    suspend fun updateActivityStoryPrivacy(
        privacyLevel: Privacy.Level,
        activityStory: ActivityStory
    ): ActivityStory? {
        // Returns the story as updated by the manager, or null after logging when the update
        // throws.
        return withContext(dispatcherProvider.io()) {
            try {
                return@withContext activityStoryManager.updateStoryPrivacy(activityStory, privacyLevel)
            } catch (e: UaException) {
                MmfLogger.error(
                    WorkoutDetailsRepository::class.java,
                    "Error updating activity story privacy",
                    e,
                    LogTags.WORKOUT,
                    LogTags.NETWORK
                )
                null
            }
        }
    }

    /**
     * Writes the interval into the per-user preferences and also sets it on the shared controller,
     * so later reads and the controller agree. The write uses apply, which updates the in-memory
     * preferences at once and writes to disk later, so a following getSavedSplitInterval already
     * sees the new value.
     */
    suspend fun updateSplitInterval(splitInterval: SplitInterval) {
        withContext(dispatcherProvider.io()) {
            val prefs = prefs
            prefs.edit()
                .putInt("interval", splitInterval.toInt())
                .apply()
            splitsGraphController.setSplitInterval(splitInterval)
        }
    }

    suspend fun updateWorkoutPrivacy(privacyLevel: Privacy.Level, workout: Workout): Workout? {
        return withContext(dispatcherProvider.io()) {
            var workout: Workout? = workout
            // The returned workout is the locally built copy with the new privacy level, not a
            // value read back from the server.
            val update = workoutManager.getWorkoutBuilderUpdate(workout, false)
            update.setPrivacy(privacyLevel)
            workout = update.build()
            try {
                workoutManager.updateWorkout(workout)
                val myContexts = workout.getContexts()
                // After the workout update succeeds, the same privacy level is applied to the
                // fitness sessions of the workout's contexts. This step is skipped when the
                // workout has no contexts.
                myContexts?.let { gymWorkoutManager.updateFitnessSessionPrivacy(it, privacyLevel) }

                return@withContext workout
            } catch (e: UaException) {
                MmfLogger.error(
                    WorkoutDetailsHeaderModule::class.java,
                    "Error updating workout privacy",
                    e,
                    LogTags.WORKOUT,
                    LogTags.NETWORK
                )
            }
            return@withContext null
        }
    }

    /**
     * Queues one background upload for the photo. A workout ref without an id queues nothing.
     */
    fun uploadPhoto(workoutRef: EntityRef<Workout>, localId: String?, photoIUri: Uri) {
        val workoutId = workoutRef.id ?: return
        workoutPhotoUploadScheduler.enqueueSingle(workoutId, localId, photoIUri)
    }

    companion object {
        /**
         * The argument key under which callers pass a ready activity story. getActivityStory reads
         * it before falling back to a fetch.
         */
        const val ACTIVITY_STORY_KEY: String = "activityStory"
    }
}
