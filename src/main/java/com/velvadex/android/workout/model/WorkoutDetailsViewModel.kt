package com.velvadex.android.workout.model

import android.os.Bundle
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.R
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags
import com.velvadex.android.configuration.ConfigurationManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.WorkoutDetailsRepository
import com.velvadex.android.workout.adapter.WorkoutDetailsUiObject
import com.velvadex.android.workout.adapter.module.WorkoutDetailPhotoModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailShowAllDataModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsCoachingModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsDataUpdateCallback
import com.velvadex.android.workout.adapter.module.WorkoutDetailsFormStatModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsGearModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsHeaderModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsHeightWeightInputModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsHovrConversionModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsMapAndPhotoModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsMapModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import com.velvadex.android.workout.adapter.module.WorkoutDetailsNotesModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsRoutineModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsSocialBarModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsSocialModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsSplitsModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsSplitsSettingsModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsSplitsStickyHeaderModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsStatModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsUaDividerModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsWeatherModule
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The workout details screen's state: the workout named by the screen's arguments (by server ref,
 * else by local reference key), the modules that turn it into rows, and the commands the rows
 * send. Each module posts its row under its position; the screen shows the rows once all but the
 * social bar have reported.
 */
@HiltViewModel
class WorkoutDetailsViewModel @Inject constructor(
    private val workoutAttributionHelper: WorkoutAttributionHelper,
    private val configurationManager: ConfigurationManager,
    private val premiumManager: PremiumManager,
    private val formCoachingManager: FormCoachingManager,
    private val recentlyDeletedWorkoutRepository: RecentlyDeletedWorkoutRepository,
    private val rolloutManager: RolloutManager,
    private val workoutPhotoDeleteHelper: WorkoutPhotoDeleteHelper,
    private val activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper,
) : BaseViewModel(), UiInteractionCallback, WorkoutDetailsDataUpdateCallback, PendingWorkoutManager.PendingWorkoutManagerCallback {

    internal lateinit var workoutDetailsRepository: WorkoutDetailsRepository

    lateinit var workoutDetailsModuleParams: WorkoutDetailsModuleParams

    /**
     * Null until the workout and its details are loaded.
     */
    val workoutDetailsModuleParamsOrNull: WorkoutDetailsModuleParams?
        get() = if (::workoutDetailsModuleParams.isInitialized) workoutDetailsModuleParams else null

    private val mutableWorkoutDetailsUiObject = MutableLiveData<WorkoutDetailsUiObject>()
    val workoutDetailsUiObject: LiveData<WorkoutDetailsUiObject> = mutableWorkoutDetailsUiObject

    val mutableWorkout = MutableLiveData<Workout>()
    val workout: LiveData<Workout> = mutableWorkout

    val mutablePhotoUploadUserMessageRes = MutableLiveData<Int?>()
    val photoUploadUserMessageRes: LiveData<Int?> = mutablePhotoUploadUserMessageRes

    private val mutableReportedStory = MutableLiveData(false)

    /**
     * Keyed by each module's position value.
     */
    val workoutDetailModuleList = SparseArrayCompat<WorkoutDetailsModule>(WorkoutDetailsModulePosition.SOCIAL_BAR.value)

    /**
     * An interaction that arrives before the modules exist is kept (only the latest) and replayed
     * once they are built.
     */
    private var pendingInteraction: Triple<Int, String, Any?>? = null

    fun init(workoutDetailsRepository: WorkoutDetailsRepository, bundle: Bundle) {
        this.workoutDetailsRepository = workoutDetailsRepository
        workoutDetailsRepository.pendingWorkoutManager.registerCallback(this)
        viewModelScope.launch {
            val workoutRef: WorkoutRef? = bundle.getParcelable(WorkoutDetailsBundleBuilder.WORKOUT_REF)
            val referenceKey = bundle.getString(WorkoutDetailsBundleBuilder.REFERENCE_KEY)
            val fetchedWorkout = fetchWorkout(workoutRef, referenceKey)
            if (fetchedWorkout == null) {
                MmfLogger.error(WorkoutDetailsViewModel::class.java, "Failed to fetch workout", LogTags.WORKOUT, LogTags.NETWORK)
                return@launch
            }
            updateWorkoutValues(fetchedWorkout)
            fetchWorkoutData(fetchedWorkout, bundle)
        }
    }

    /**
     * The ref is tried first when it has an id; the reference key is the fallback.
     */
    private suspend fun fetchWorkout(workoutRef: WorkoutRef?, referenceKey: String?): Workout? {
        val byRef = workoutRef?.takeIf { !it.id.isNullOrEmpty() }?.let { workoutDetailsRepository.getWorkout(it) }
        return byRef ?: referenceKey?.takeIf { it.isNotEmpty() }?.let { workoutDetailsRepository.getWorkoutFromReferenceKey(it) }
    }

    private fun updateWorkoutValues(workout: Workout) {
        mutableWorkout.value = workout
        workoutDetailsRepository.workoutMemoryCache.put(workout.referenceKey, workout)
        workoutDetailsRepository.workoutMemoryCache.put(workout.ref?.id, workout)
    }

    private suspend fun fetchWorkoutData(fetchedWorkout: Workout, bundle: Bundle) {
        val activityType = workoutDetailsRepository.getActivityType(fetchedWorkout) ?: return
        val params = WorkoutDetailsModuleParams(
            workout = fetchedWorkout,
            activityType = activityType,
            bundle = bundle,
            workoutDetailsRepository = workoutDetailsRepository,
            workoutDetailsDataUpdateCallback = this,
            rolloutManager = rolloutManager,
        )
        workoutDetailsModuleParams = workoutDetailsRepository.getAllWorkoutInfo(params)
        populateModuleList(workoutDetailsModuleParams)
        onWorkoutUpdated(workoutDetailsModuleParams.workout)
        pendingInteraction?.let { (code, command, obj) ->
            pendingInteraction = null
            onInteraction(code, command, obj)
        }
    }

    private fun populateModuleList(params: WorkoutDetailsModuleParams) {
        if (rolloutManager.postWorkoutMapPhotoVariant == "control") {
            addModule(WorkoutDetailPhotoModule(params))
            addModule(WorkoutDetailsMapModule(params, workoutAttributionHelper))
        } else {
            addModule(WorkoutDetailsMapAndPhotoModule(params, workoutAttributionHelper))
        }
        addModule(WorkoutDetailsHeaderModule(params))
        addModule(WorkoutDetailsHeightWeightInputModule(params, formCoachingManager))
        addModule(WorkoutDetailsCoachingModule(params))
        addModule(WorkoutDetailsNotesModule(params))
        addModule(WorkoutDetailsStatModule(params))
        addModule(WorkoutDetailsUaDividerModule(params, false, workoutAttributionHelper.hasFormMetrics(params.workout, params.activityType)))
        addModule(WorkoutDetailsFormStatModule(params, workoutAttributionHelper))
        addModule(WorkoutDetailsWeatherModule(params))
        addModule(WorkoutDetailsGearModule(params))
        addModule(WorkoutDetailsSocialModule(params))
        addModule(WorkoutDetailsSocialBarModule(params))
        addModule(WorkoutDetailsHovrConversionModule(params, workoutAttributionHelper, configurationManager, premiumManager))
        addModule(WorkoutDetailShowAllDataModule(params, workoutAttributionHelper))
        addModule(WorkoutDetailsSplitsStickyHeaderModule(params))
        addModule(WorkoutDetailsSplitsSettingsModule(params))
        addModule(WorkoutDetailsSplitsModule(params))
        addModule(WorkoutDetailsRoutineModule(params))
    }

    private fun addModule(module: WorkoutDetailsModule) {
        workoutDetailModuleList.put(module.position.value, module)
    }

    private fun postAllModels() {
        for (index in 0 until workoutDetailModuleList.size()) {
            val model = workoutDetailModuleList.valueAt(index).model
            onDataUpdated(model.position.value, model)
        }
    }

    override fun onDataUpdated(position: Int, model: WorkoutDetailsModel) {
        val uiObject = mutableWorkoutDetailsUiObject.value ?: WorkoutDetailsUiObject()
        uiObject.workoutDetailModelList.put(position, model)
        mutableWorkoutDetailsUiObject.value = uiObject
    }

    override fun onWorkoutUpdated(workout: Workout) {
        if (!::workoutDetailsModuleParams.isInitialized) return
        workoutDetailsModuleParams.workout = workout
        updateWorkoutValues(workout)
        postAllModels()
    }

    override fun onPendingWorkoutProcessingBegun(workout: Workout?) {}

    override fun onPendingWorkoutUpdated(workout: Workout?) {}

    /** A saved edit reaches the server with the sync; the server's copy is shown then. */
    override fun onPendingWorkoutProcessed(workout: Workout?, result: PendingWorkoutManager.Result?) {
        val current = mutableWorkout.value ?: return
        val ref = (workout?.ref as? WorkoutRef)?.takeIf {
            result == PendingWorkoutManager.Result.SUCCESS && workout?.referenceKey == current.referenceKey
        } ?: return
        viewModelScope.launch { workoutDetailsRepository.getWorkout(ref, CachePolicy.NETWORK_ELSE_CACHE)?.let { onWorkoutUpdated(it) } }
    }

    /**
     * True once every module up to the social bar has posted its row.
     */
    fun allWorkoutDataLoaded(workoutUiObject: WorkoutDetailsUiObject? = mutableWorkoutDetailsUiObject.value): Boolean {
        val modelListSize = workoutUiObject?.workoutDetailModelList?.size() ?: 0
        return modelListSize >= WorkoutDetailsModulePosition.SOCIAL_BAR.value - 1
    }

    fun isReportedStory(): LiveData<Boolean> = mutableReportedStory

    /**
     * The workout is copied to recently deleted before the server delete, and that copy is dropped
     * again when the delete fails.
     */
    suspend fun deleteWorkout(workoutRef: WorkoutRef): Boolean {
        val workout = this.workout.value ?: return false
        recentlyDeletedWorkoutRepository.saveWorkoutToRecentlyDeleted(workout)
        val isSuccess = workoutDetailsRepository.deleteWorkout(workoutRef)
        if (!isSuccess) {
            recentlyDeletedWorkoutRepository.deleteWorkoutDataWithId(workout.referenceKey)
        } else {
            activityFeedAnalyticsHelper.sendWorkoutAnalytic("workout_deleted", workout, "workout_details")
        }
        return isSuccess
    }

    fun removeAllComposerPhotos() {
        val params = workoutDetailsModuleParamsOrNull ?: return
        viewModelScope.launch {
            workoutDetailsRepository.removeAllPhotos(params.activityStory)
            workoutDetailsRepository.clearPendingPhotoUris(params.workout)
            onInteraction(-1, WorkoutDetailPhotoModule.PHOTOS_DELETED, null)
        }
    }

    /**
     * Applies the photo composer's result: the photos kept and added in their new order, and the
     * stats the user chose to print on them. Local photos upload in the background; the user is
     * told when that will take a while.
     */
    fun applyPhotoComposerResult(orderedUris: List<String>, statTypeNames: List<String>?) {
        val params = workoutDetailsModuleParamsOrNull ?: return
        val story = params.activityStory ?: return
        viewModelScope.launch {
            workoutPhotoDeleteHelper.removeWorkoutWithDeletedPhotos(params.workout)
            val updatedStory = workoutDetailsRepository.applyPhotoEdits(params.workout, story, orderedUris)
            workoutDetailsRepository.persistWorkoutComposition(params.workout, params.activityType, statTypeNames)
            params.coverFirstPhotoOrder = orderedUris
            if (updatedStory != null) {
                params.activityStory = updatedStory
            }
            if (orderedUris.any { it.startsWith("content") || it.startsWith("file") }) {
                params.isPhotoUploadInProgress = true
                mutablePhotoUploadUserMessageRes.value = R.string.workout_photo_upload_in_progress
            }
            onWorkoutUpdated(params.workout)
        }
    }

    /**
     * Interactions before the modules exist are kept and replayed once they are built.
     */
    fun notifyInteraction(code: Int, command: String, obj: Any?) {
        if (::workoutDetailsModuleParams.isInitialized) {
            onInteraction(code, command, obj)
        } else {
            pendingInteraction = Triple(code, command, obj)
        }
    }

    override fun onInteraction(code: Int, command: String, obj: Any?) {
        if (!::workoutDetailsModuleParams.isInitialized) return
        val params = workoutDetailsModuleParams
        when (command) {
            WorkoutDetailsSocialModule.LIKE_COMMAND, WorkoutDetailsSocialModule.UNLIKE_COMMAND -> viewModelScope.launch {
                moduleAt(WorkoutDetailsModulePosition.SOCIAL)?.onInteraction(command, null, this@WorkoutDetailsViewModel)
                moduleAt(WorkoutDetailsModulePosition.SOCIAL_BAR)?.onInteraction(command, null, this@WorkoutDetailsViewModel)
                params.activityStory?.let {
                    if (command == WorkoutDetailsSocialModule.LIKE_COMMAND) {
                        workoutDetailsRepository.likeStory(it)
                    } else {
                        workoutDetailsRepository.unlikeStory(it)
                    }
                    reloadStory()
                }
            }
            CREATE_COMMENT_COMMAND -> if (obj is String) {
                moduleAt(WorkoutDetailsModulePosition.SOCIAL)?.onInteraction(WorkoutDetailsSocialModule.UPDATE_COMMENT_STATE, 1, this)
                viewModelScope.launch {
                    params.activityStory?.let {
                        workoutDetailsRepository.createComment(obj, it)
                        reloadStory()
                    }
                }
            }
            DELETE_COMMENT_COMMAND -> if (obj is ActivityStory) {
                viewModelScope.launch {
                    workoutDetailsRepository.deleteStory(obj.ref)
                    reloadStory()
                }
            }
            REPORT_STORY_COMMAND -> if (obj is ActivityStory) {
                viewModelScope.launch {
                    workoutDetailsRepository.reportStory(obj)
                    // Reporting the workout's own story closes the screen; a reported comment
                    // only drops out of the list.
                    if (obj.id == params.activityStory?.id) {
                        mutableReportedStory.value = true
                    } else {
                        reloadStory()
                    }
                }
            }
            PRIVACY_COMMAND -> if (obj is Privacy.Level) {
                viewModelScope.launch {
                    workoutDetailsRepository.updateWorkoutPrivacy(obj, params.workout)?.let { onWorkoutUpdated(it) }
                }
            }
            WorkoutDetailsSplitsSettingsModule.UPDATE_SPLIT_INTERVAL -> if (obj is SplitInterval) {
                viewModelScope.launch {
                    moduleAt(WorkoutDetailsModulePosition.SPLITS_SETTINGS)?.onInteraction(command, obj, this@WorkoutDetailsViewModel)
                    workoutDetailsRepository.updateSplitInterval(obj)
                    params.splits = workoutDetailsRepository.getSplits(params.workout, params.activityType).orEmpty()
                    postAllModels()
                }
            }
            REFRESH_WORKOUT, WORKOUT_UPDATED -> viewModelScope.launch {
                (params.workout.ref as? WorkoutRef)?.let { workoutDetailsRepository.getWorkout(it) }?.let { params.workout = it }
                params.activityStory = workoutDetailsRepository.getActivityStory(params.workout)
                onWorkoutUpdated(params.workout)
            }
            WorkoutDetailPhotoModule.PHOTOS_DELETED -> {
                workoutPhotoDeleteHelper.addWorkoutWithDeletedPhotos(params.workout)
                photoModule()?.onInteraction(command, obj, this)
            }
            PHOTO_VIEWER_STORY_UPDATED_COMMAND -> if (obj is ActivityStory) {
                params.activityStory = obj
                viewModelScope.launch { reloadStory() }
            }
            else -> workoutDetailModuleList.get(code)?.onInteraction(command, obj, this)
        }
    }

    private fun moduleAt(position: WorkoutDetailsModulePosition): WorkoutDetailsModule? = workoutDetailModuleList.get(position.value)

    private fun photoModule(): WorkoutDetailsModule? =
        moduleAt(WorkoutDetailsModulePosition.PHOTO) ?: moduleAt(WorkoutDetailsModulePosition.MAP_AND_PHOTO)

    /**
     * Reloads the story and its comments and rebuilds the rows from them.
     */
    private suspend fun reloadStory() {
        val params = workoutDetailsModuleParams
        params.activityStory = workoutDetailsRepository.getActivityStory(params.workout)
        params.comments = workoutDetailsRepository.getActivityStoryComments(params.activityStory)
        postAllModels()
    }

    /**
     * Stops listening for the sync, drops the cache entries this screen added and releases every module.
     */
    override fun onCleared() {
        if (::workoutDetailsRepository.isInitialized) workoutDetailsRepository.pendingWorkoutManager.unregisterCallback(this)
        mutableWorkout.value?.let {
            workoutDetailsRepository.workoutMemoryCache.remove(it.ref?.id)
            workoutDetailsRepository.workoutMemoryCache.remove(it.referenceKey)
        }
        for (index in 0 until workoutDetailModuleList.size()) {
            workoutDetailModuleList.valueAt(index).clear()
        }
    }

    companion object {
        const val CREATE_COMMENT_COMMAND = "createCommentCommand"
        const val DELETE_COMMENT_COMMAND = "deleteCommentCommand"
        const val REPORT_STORY_COMMAND = "reportStoryCommand"
        const val PRIVACY_COMMAND = "privacyCommand"
        const val REFRESH_WORKOUT = "refreshWorkout"
        const val WORKOUT_UPDATED = "workoutUpdated"
        const val PHOTO_VIEWER_STORY_UPDATED_COMMAND = "storyUpdatedCommand"
    }
}
