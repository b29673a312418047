/*
 * Loads one workout named by a Bundle and builds a set of detail modules keyed by position in a
 * sparse array. It publishes each module's model into a LiveData UI object that the screen
 * observes. init registers for pending-workout callbacks, then resolves the workout by ref or by
 * reference key and caches it. fetchWorkoutData then builds the shared module params and the
 * modules, and calls onWorkoutUpdated, which has the repository fill the params and pushes every
 * model through onDataUpdated. UI events go through notifyInteraction, which holds back one
 * interaction until the params exist. onInteraction then either calls the repository and
 * refreshes, or forwards the command to the module at the given position.
 */
package com.velvadex.android.workout.model

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.configuration.ConfigurationManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.media.MediaUploadManagerCallback
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sync.engine.MmfSyncGroup
import com.velvadex.android.sync.engine.StartSyncType
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.WorkoutDetailsRepository
import com.velvadex.android.workout.adapter.DeleteStoryParams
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
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.activitystory.`object`.ActivityStoryWorkoutObjectImpl
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.privacy.PrivacyImpl
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import com.fennora.sync.engine.UacfScheduleFinishedInfo
import com.fennora.sync.engine.UacfScheduleProgressInfo
import com.fennora.sync.engine.UacfSchedulerEngine
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the UI, module-data and pending-workout callback interfaces so modules, the UI and
 * the pending workout manager can all call back into this object. Constructor dependencies are
 * injected, while the repository and the bundle arrive later through init.
 */
class WorkoutDetailsViewModelOld @Inject constructor(
    private val workoutAttributionHelper: WorkoutAttributionHelper,
    private val configurationManager: ConfigurationManager,
    private val premiumManager: PremiumManager,
    private val formCoachingManager: FormCoachingManager,
    private val recentlyDeletedWorkoutRepository: RecentlyDeletedWorkoutRepository,
    private val rolloutManager: RolloutManager,
    private val workoutPhotoDeleteHelper: WorkoutPhotoDeleteHelper,
    private val activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper
) : BaseViewModel(), UiInteractionCallback, WorkoutDetailsDataUpdateCallback, PendingWorkoutManager.PendingWorkoutManagerCallback {

    /**
     * Counts refetches started by fetchWorkoutFromServer, and checkRetry refuses once it reaches
     * RETRY_MAX. Nothing in this class resets it, so at most three delayed refetches run over the
     * view model's lifetime. Example: the counts go 1, 2, 3, then checkRetry sees 3 < 3 as false.
     */
    var retryCount = 0
    /**
     * Holds a workout from onPendingWorkoutProcessed that arrived while init was running or before
     * the module params existed. fetchWorkoutData uses it in place of the fetched workout and then
     * sets it back to null.
     */
    private var syncedPendingWorkout: Workout? = null
    /**
     * True from the start of init until its coroutine ends, whether or not the fetch succeeded.
     * fetchWorkoutData launches its own coroutine, so this can already be false while the module
     * params are still missing, and onPendingWorkoutProcessed therefore checks both.
     */
    private var initializing = false
    /**
     * Together with id, command and params below, this stores a single deferred interaction. A
     * second notifyInteraction before the params exist overwrites the first, so only the latest
     * one is replayed.
     */
    private var handleInteraction = false
    private var id = 0
    private var command = ""
    private var params: Any? = null

    /**
     * Set only by init. onCleared checks isInitialized because the view model can be cleared
     * before init ever ran.
     */
    @VisibleForTesting
    internal lateinit var workoutDetailsRepository: WorkoutDetailsRepository

    /**
     * Arguments passed to init. They are read for the "workout_ref" parcelable and the
     * "reference_key" string, and are handed on into the module params.
     */
    lateinit var bundle: Bundle

    /**
     * Rebuilt on each fetchWorkoutData run and shared by every module and by repository calls,
     * which read and write its workout, story, comments and splits. Its isInitialized check is the
     * "screen ready" gate used by onWorkoutUpdated, notifyInteraction and the pending-workout
     * path.
     */
    lateinit var workoutDetailsModuleParams: WorkoutDetailsModuleParams

    /**
     * Used to move the sync error report onto the main thread, whatever thread the sync engine's
     * onCompleted runs on.
     */
    val handler = Handler(Looper.getMainLooper())
    @VisibleForTesting
    var mutableWorkoutDetailsUiObject = MutableLiveData<WorkoutDetailsUiObject>()
    val workoutDetailsUiObject: LiveData<WorkoutDetailsUiObject> = mutableWorkoutDetailsUiObject
    @VisibleForTesting
    var mutableWorkout = MutableLiveData<Workout>()
    val workout: LiveData<Workout> = mutableWorkout
    /**
     * Keys are WorkoutDetailsModulePosition values, and the capacity is only an initial size. put
     * replaces a module already at the same key, so a repeated fetchWorkoutData run overwrites
     * modules instead of duplicating them.
     */
    val workoutDetailModuleList = SparseArrayCompat<WorkoutDetailsModule>(WorkoutDetailsModulePosition.SOCIAL_BAR.value)

    /**
     * Must run before any other call that touches the repository or the bundle. The
     * pending-workout callback is registered before the fetch starts, so a pending workout that
     * finishes mid-fetch is caught and stashed in syncedPendingWorkout.
     */
    fun init(workoutDetailsRepository: WorkoutDetailsRepository, bundle: Bundle) {
        initializing = true
        this.workoutDetailsRepository = workoutDetailsRepository
        this.bundle = bundle
        this.workoutDetailsRepository.pendingWorkoutManager.registerCallback(this)
        viewModelScope.launch {
            // The ref from the bundle wins. Without one, the pending workout manager is asked for
            // a ref matching the reference key, and the key itself is still passed along as the
            // last fallback.
            val referenceKey = getReferenceKeyFromBundle(bundle)
            val workoutRef = getWorkoutRefFromBundle(bundle)
            val fetchedWorkout =
                fetchWorkout(workoutRef ?: workoutDetailsRepository.pendingWorkoutManager.getHrefForReferenceKey(referenceKey), referenceKey)
            // On success the workout is posted and cached before the modules are built. On failure
            // only an error is logged, so no modules or models ever appear.
            if (fetchedWorkout != null) {
                updateWorkoutValues(fetchedWorkout)
                fetchWorkoutData(fetchedWorkout, bundle)
            } else {
                MmfLogger.error(
                    WorkoutDetailsViewModelOld::class.java,
                    "Failed to fetch workout. See previous messages.",
                    LogTags.WORKOUT,
                    LogTags.NETWORK
                )
            }
            // Runs as soon as fetchWorkoutData has launched its coroutine, not after the modules
            // exist.
            initializing = false
        }
    }

    /**
     * Tries the ref only when its href is non-null, and falls back to the reference key when the
     * ref path is skipped or returns null. Example: a ref with a null href plus a non-empty key
     * goes straight to fetchWorkoutFromKey. With both a null href and a null key, the result is
     * null.
     */
    suspend fun fetchWorkout(workoutRef: WorkoutRef?, referenceKey: String?): Workout? {
        var fetchedWorkout: Workout? = null
        // True for a null ref as well as a null href, which is why the non-null assertion below
        // cannot fail on a null ref.
        val linkEmpty = workoutRef?.href == null
        if (!linkEmpty) {
            fetchedWorkout = fetchWorkoutFromRef(workoutRef!!)
        }

        return if (fetchedWorkout != null) {
            fetchedWorkout
        } else {
            if (referenceKey != null) {
                fetchWorkoutFromKey(referenceKey)
            } else {
                null
            }
        }
    }

    /**
     * An empty key returns null without any repository call.
     */
    internal suspend fun fetchWorkoutFromKey(key: String): Workout? {
        if (key.isNotEmpty()) {
            MmfLogger.debug(WorkoutDetailsViewModelOld::class.java, "fetch from referenceKey: $key", LogTags.WORKOUT)
            return workoutDetailsRepository.getWorkoutFromReferenceKey(key)
        }
        return null
    }

    /**
     * No cache policy is passed here, unlike the NETWORK_ELSE_CACHE refetch in
     * fetchWorkoutFromServer.
     */
    internal suspend fun fetchWorkoutFromRef(workoutRef: WorkoutRef): Workout? {
        MmfLogger.debug(WorkoutDetailsViewModelOld::class.java, "fetch from workoutRef: ${workoutRef.href}", LogTags.WORKOUT)
        return workoutDetailsRepository.getWorkout(workoutRef)
    }

    /**
     * Caches the workout under both its reference key and its ref id, so a lookup by either finds
     * it. onCleared removes both entries.
     */
    private fun updateWorkoutValues(workout: Workout) {
        mutableWorkout.postValue(workout)
        workout.referenceKey?.let {
            workoutDetailsRepository.workoutMemoryCache.put(it, workout)
        }
        workout.ref.id?.let {
            workoutDetailsRepository.workoutMemoryCache.put(it, workout)
        }
    }

    /**
     * Launched in viewModelScope so a non-suspending caller can trigger the repository call.
     */
    private fun turnOffRtfcSetting() {
        viewModelScope.launch { workoutDetailsRepository.turnOffRtfcSetting() }
    }

    /**
     * These bundle keys must match the ones the caller used when building the arguments.
     */
    private fun getWorkoutRefFromBundle(bundle: Bundle): WorkoutRef? =
        bundle.getParcelable("workout_ref")

    private fun getReferenceKeyFromBundle(bundle: Bundle): String? =
        bundle.getString("reference_key")

    /**
     * Returns false with no side effects when no workout has been posted yet. The posted workout
     * is saved to recently deleted before the server delete, and that entry is removed again by
     * reference key if the delete fails. The delete itself uses the workoutRef argument, not the
     * posted workout's ref. The analytic is sent whether or not the delete succeeded.
     */
    suspend fun deleteWorkout(workoutRef: WorkoutRef): Boolean {
        val workout = this.workout.value ?: return false

        val referenceKey = workout.referenceKey

        recentlyDeletedWorkoutRepository.saveWorkoutToRecentlyDeleted(workout)
        val isSuccess = workoutDetailsRepository.deleteWorkout(workoutRef)
        if (!isSuccess) {
            recentlyDeletedWorkoutRepository.deleteWorkoutDataWithId(referenceKey)
        }

        activityFeedAnalyticsHelper.sendWorkoutAnalytic(
            "workout_deleted",
            workout,
            "workout_details"
        )

        return isSuccess
    }

    /**
     * Does nothing at all if the repository returns no activity type. Otherwise it builds the
     * params and modules, and onWorkoutUpdated then loads their data. Any deferred interaction is
     * replayed only after the modules exist, and the stashed pending workout is consumed here.
     */
    private fun fetchWorkoutData(fetchedWorkout: Workout, bundle: Bundle) {
        viewModelScope.launch {
            // get activity type
            workoutDetailsRepository.getActivityType(fetchedWorkout)?.let { activityType ->
                var currentWorkout: Workout = fetchedWorkout
                syncedPendingWorkout?.let {
                    currentWorkout = it
                }

                // Build the workout modules
                workoutDetailsModuleParams = WorkoutDetailsModuleParams(
                    workout = currentWorkout,
                    activityType = activityType,
                    bundle = bundle,
                    workoutRepository = workoutDetailsRepository,
                    callback = this@WorkoutDetailsViewModelOld,
                    rolloutManager = rolloutManager
                )

                populateModuleList(workoutDetailModuleList, workoutDetailsModuleParams)
                onWorkoutUpdated(currentWorkout)

                // The flag is cleared before the replay so the same stored interaction is never
                // replayed twice.
                if (handleInteraction) {
                    handleInteraction = false
                    onInteraction(id, command, params)
                }

                syncedPendingWorkout = null
            }
        }
    }

    @VisibleForTesting
    internal fun checkRetry(workout: Workout): Boolean {
        val emptyList = workout.insights == null || workout.insights?.isEmpty() == true
        val isMissingIds = emptyList && workout.coachingEligibility == null
        return rolloutManager.shouldShowNewFormCoachingBanner() && isMissingIds && retryCount < RETRY_MAX
    }

    @VisibleForTesting
    internal fun fetchWorkoutFromServer(ref: WorkoutRef) {
        viewModelScope.launch {
            retryCount++
            kotlinx.coroutines.delay(WORKOUT_RETRY_FETCH_DELAY)
            workoutDetailsRepository.getWorkout(ref, CachePolicy.NETWORK_ELSE_CACHE)?.let {
                if (checkRetry(it)) {
                    fetchWorkoutFromServer(ref)
                } else {
                    onWorkoutUpdated(it)
                }
            }
        }
    }

    @Suppress("LongMethod")
    private fun populateModuleList(workoutDetailModuleList: SparseArrayCompat<WorkoutDetailsModule>, workoutDetailsModuleParams: WorkoutDetailsModuleParams) {
        // Photo Module
        if (rolloutManager.postWorkoutMapPhotoVariant == "control") {
            addModule(workoutDetailModuleList, WorkoutDetailPhotoModule(workoutDetailsModuleParams))
        } else {
            addModule(workoutDetailModuleList, WorkoutDetailsMapAndPhotoModule(workoutDetailsModuleParams, workoutAttributionHelper))
        }

        // Header Module
        addModule(workoutDetailModuleList, WorkoutDetailsHeaderModule(workoutDetailsModuleParams))

        // FC Weight/Height Input Module
        addModule(workoutDetailModuleList, WorkoutDetailsHeightWeightInputModule(workoutDetailsModuleParams, formCoachingManager))

        // FC Coaching Banner
        addModule(workoutDetailModuleList, WorkoutDetailsCoachingModule(workoutDetailsModuleParams))

        // Notes Module
        addModule(workoutDetailModuleList, WorkoutDetailsNotesModule(workoutDetailsModuleParams))

        // Stat Module
        addModule(workoutDetailModuleList, WorkoutDetailsStatModule(workoutDetailsModuleParams))

        // Map Module
        if (rolloutManager.postWorkoutMapPhotoVariant == "control") {
            // Added only in the "control" variant, matching the photo module choice above.
            addModule(workoutDetailModuleList, WorkoutDetailsMapModule(workoutDetailsModuleParams, workoutAttributionHelper))
        }

        // Kalman Filter data and divider
        addKalmanFilterAndDividerModule(workoutDetailsModuleParams, workoutDetailsModuleParams.workout, workoutDetailsModuleParams.activityType)

        // Form stat Module
        addModule(workoutDetailModuleList, WorkoutDetailsFormStatModule(workoutDetailsModuleParams, workoutAttributionHelper))

        // Weather module
        addModule(workoutDetailModuleList, WorkoutDetailsWeatherModule(workoutDetailsModuleParams))

        // Gear module
        addModule(workoutDetailModuleList, WorkoutDetailsGearModule(workoutDetailsModuleParams))

        // Comment module
        addModule(workoutDetailModuleList, WorkoutDetailsSocialModule(workoutDetailsModuleParams))

        // Social Bar Module
        addModule(workoutDetailModuleList, WorkoutDetailsSocialBarModule(workoutDetailsModuleParams))

        // Hovr Conversion CTA Banner Module
        addModule(workoutDetailModuleList, WorkoutDetailsHovrConversionModule(workoutDetailsModuleParams, workoutAttributionHelper, configurationManager, premiumManager))

        // Show all data Module
        addModule(workoutDetailModuleList, WorkoutDetailShowAllDataModule(workoutDetailsModuleParams, workoutAttributionHelper))

        // splits Sticky Header
        addModule(workoutDetailModuleList, WorkoutDetailsSplitsStickyHeaderModule(workoutDetailsModuleParams))

        // splits Settings
        addModule(workoutDetailModuleList, WorkoutDetailsSplitsSettingsModule(workoutDetailsModuleParams))

        // splits Module
        addModule(workoutDetailModuleList, WorkoutDetailsSplitsModule(workoutDetailsModuleParams))

        // Routine Module
        addModule(workoutDetailModuleList, WorkoutDetailsRoutineModule(workoutDetailsModuleParams))
    }

    /**
     * Keys each module by the position it reports. Two modules reporting the same position would
     * leave only the one added later.
     */
    private fun addModule(workoutDetailModuleList: SparseArrayCompat<WorkoutDetailsModule>, module: WorkoutDetailsModule) {
        workoutDetailModuleList.put(module.position.value, module)
    }

    /**
     * Walks the sparse array by index and publishes each model under the model's own position
     * value. Each call to onDataUpdated sets the LiveData separately.
     */
    private fun getAllModels(workoutDetailModuleList: SparseArrayCompat<WorkoutDetailsModule>) {
        var i = 0
        while (i < workoutDetailModuleList.size()) {
            val value = workoutDetailModuleList.valueAt(i).model
            onDataUpdated(value.position.value, value)
            i++
        }
    }

    /**
     * The first call creates the UI object, and later calls mutate its model list in place. The
     * same instance is then set again so observers are notified. It must run on the main thread
     * because it uses setValue.
     */
    override fun onDataUpdated(id: Int, model: WorkoutDetailsModel) {
        val workoutDetailsUiObject = workoutDetailsUiObject.value ?: WorkoutDetailsUiObject()
        workoutDetailsUiObject.workoutDetailModelList.put(id, model)
        mutableWorkoutDetailsUiObject.value = workoutDetailsUiObject
    }

    /**
     * Before the module params exist, only the retry check below runs. Once they exist, a workout
     * whose source is null is flagged as pending, the repository refills the params, and every
     * model is republished.
     */
    override fun onWorkoutUpdated(workout: Workout) {
        // only refresh modules once the details are ready
        if (::workoutDetailsModuleParams.isInitialized) {
            workoutDetailsModuleParams.workout = workout
            updateWorkoutValues(workout)
            viewModelScope.launch {
                workoutDetailsModuleParams.pendingWorkout = workout.source == null
                workoutDetailsRepository.getAllWorkoutInfo(workoutDetailsModuleParams)
                getAllModels(workoutDetailModuleList)

                // The && short-circuits, so getAttachment is never called on a workout with no
                // attachments. Example: one attachment that is a PhotoAttachment with a null or
                // empty large URL registers an upload callback, which refreshes the screen when
                // the upload completes.
                when (workout.attachmentCount > 0 && workout.getAttachment(0) is PhotoAttachment) {
                    true -> {
                        val photoAttachment = workout.getAttachment(0) as PhotoAttachment
                        if (photoAttachment.imageUrl?.large.isNullOrEmpty()) {
                            workoutDetailsRepository.mediaUploadManager.registerCallback(buildMediaUploadManagerCallback(workout))
                        }
                    }
                }
            }
        }

        // Runs even when the module params are missing, but only for workouts with a ref id.
        if (workout.ref.id != null && checkRetry(workout)) {
            fetchWorkoutFromServer(workout.ref as WorkoutRef)
        }
    }

    /**
     * Unregisters from the pending workout manager, evicts both cache keys added by
     * updateWorkoutValues, and calls clear on every module.
     */
    override fun onCleared() {
        if (::workoutDetailsRepository.isInitialized) {
            workoutDetailsRepository.pendingWorkoutManager.unregisterCallback(this)
        }
        mutableWorkout.value?.let {
            workoutDetailsRepository.workoutMemoryCache.remove(it.ref.id)
            workoutDetailsRepository.workoutMemoryCache.remove(it.referenceKey)
        }
        for (module in 0 until workoutDetailModuleList.size()) {
            workoutDetailModuleList.valueAt(module).clear()
        }
    }

    /**
     * Ignores anything that is not a Privacy.Level. The header module and the in-memory story
     * object are updated first. The server workout and the story are updated afterwards, and
     * onWorkoutUpdated runs only if the server returned a workout. It requires the module params
     * to be initialized.
     */
    private fun processPrivacyCommand(params: Any?) {
        if (params is Privacy.Level) {
            updatePrivacyUi(params)

            val activityStoryWorkoutObjectImpel = workoutDetailsModuleParams.activityStory?.`object` as? ActivityStoryWorkoutObjectImpl
            activityStoryWorkoutObjectImpel?.setPrivacy(PrivacyImpl(params, params.privacyLevelDescription))

            viewModelScope.launch {
                val workout = workoutDetailsRepository.updateWorkoutPrivacy(params, workoutDetailsModuleParams.workout)
                workoutDetailsModuleParams.activityStory?.let { activityStory ->
                    workoutDetailsModuleParams.activityStory = workoutDetailsRepository.updateActivityStoryPrivacy(params, activityStory)
                }
                workout?.let {
                    onWorkoutUpdated(it)
                }
            }
        }
    }

    /**
     * Only forwards the level to the header module, which may be absent, and persists nothing.
     */
    private fun updatePrivacyUi(params: Any?) {
        if (params is Privacy.Level) {
            workoutDetailModuleList.get(WorkoutDetailsModulePosition.HEADER.value)?.let { headerModule ->
                headerModule.onInteraction(PRIVACY_COMMAND, params, this)
            }
        }
    }

    /**
     * Ignores anything that is not a Uri. The workout is taken off the deleted-photos helper and
     * the photo module shows the new photo before the repository adds it. An upload callback then
     * refreshes the screen when the upload reaches 100 percent.
     */
    private fun processPhotoAdded(command: String, params: Any?) {
        if (params is Uri) {
            workoutPhotoDeleteHelper.removeWorkoutWithDeletedPhotos(workoutDetailsModuleParams.workout)
            workoutDetailModuleList[getPhotoPosition()]?.onInteraction(command, params, this)
            viewModelScope.launch {
                val workoutToUpdate: Workout = workoutDetailsRepository.addPhotoToWorkout(workoutDetailsModuleParams.workout, params)
                workoutDetailsRepository.mediaUploadManager.registerCallback(buildMediaUploadManagerCallback(workoutToUpdate))
            }
        }
    }

    /**
     * Mirrors the variant choice in populateModuleList, so photo interactions reach whichever
     * photo module was actually added.
     */
    private fun getPhotoPosition() = when (rolloutManager.postWorkoutMapPhotoVariant) {
        "control" -> WorkoutDetailsModulePosition.PHOTO.value
        else -> WorkoutDetailsModulePosition.MAP_AND_PHOTO.value
    }

    /**
     * Only launches a new coroutine, so callers resume before the story and comments are
     * refetched. When no story is returned, the params keep their current story and comments.
     */
    private suspend fun reloadComments() {
        viewModelScope.launch {
            val activityStory: ActivityStory? = workoutDetailsRepository.getActivityStory(workoutDetailsModuleParams.workout)
            activityStory?.let {
                workoutDetailsModuleParams.activityStory = activityStory
                workoutDetailsModuleParams.comments = workoutDetailsRepository.getActivityStoryComments(activityStory)

                val socialModule = workoutDetailModuleList.get(WorkoutDetailsModulePosition.SOCIAL.value)
                val socialModel = socialModule?.model

                val socialBarModule = workoutDetailModuleList.get(WorkoutDetailsModulePosition.SOCIAL_BAR.value)
                val socialBarModel = socialBarModule?.model
            }
        }
    }

    /**
     * Each lookup yields null when no module sits at that position.
     */
    private fun updateSplits() {
        val stickyHeader = workoutDetailModuleList.get(WorkoutDetailsModulePosition.STICKY_HEADER.value)?.model
        val splitsSettings = workoutDetailModuleList.get(WorkoutDetailsModulePosition.SPLITS_SETTINGS.value)?.model
        val splits = workoutDetailModuleList.get(WorkoutDetailsModulePosition.SPLITS.value)?.model
    }

    /**
     * Fires once: on 100 percent it unregisters itself, then launches the refresh task for the
     * given workout. Any other percentage is ignored.
     */
    private fun buildMediaUploadManagerCallback(updatedWorkout: Workout): MediaUploadManagerCallback {
        return object : MediaUploadManagerCallback {
            override fun onMediaUploadProgress(uuid: String, bytesWritten: Long, percentComplete: Int) {
                if (percentComplete == 100) {
                    workoutDetailsRepository.mediaUploadManager.unregisterCallback(this)
                    viewModelScope.launch(
                        block = WorkoutDetailsViewModelOldRefreshAfterPhotoUploadTask(
                            updatedWorkout,
                            this@WorkoutDetailsViewModelOld
                        )
                    )
                }
            }
        }
    }

    /**
     * Whether the divider shows the callout depends on hasFormMetrics for this workout and
     * activity type.
     */
    private fun addKalmanFilterAndDividerModule(
        workoutDetailsModuleParams: WorkoutDetailsModuleParams,
        workout: Workout,
        activityType: ActivityType
    ) {
        val showKalmanCallout = workoutAttributionHelper.hasFormMetrics(workout, activityType)
        addModule(workoutDetailModuleList, WorkoutDetailsUaDividerModule(workoutDetailsModuleParams, false, showKalmanCallout))
    }

    /**
     * A null UI object counts as zero models. The screen counts as loaded once there are at least
     * SOCIAL_BAR.value minus one models; for example, if SOCIAL_BAR were position n, then n minus
     * 1 models would suffice.
     */
    fun allWorkoutDataLoaded(workoutUiObject: WorkoutDetailsUiObject? = mutableWorkoutDetailsUiObject.value): Boolean {
        val modelListSize = workoutUiObject?.workoutDetailModelList?.size() ?: 0
        return modelListSize >= WorkoutDetailsModulePosition.SOCIAL_BAR.value - 1
    }

    /**
     * Dispatches immediately once the module params exist. Otherwise it stores this interaction
     * for fetchWorkoutData to replay, replacing any earlier one that was stored.
     */
    fun notifyInteraction(id: Int, command: String, params: Any?) {
        if (::workoutDetailsModuleParams.isInitialized) {
            handleInteraction = false
            onInteraction(id, command, params)
        } else {
            handleInteraction = true
            this.id = id
            this.command = command
            this.params = params
        }
    }

    /**
     * Known commands are handled here, and any other command goes to the module at position id, or
     * nowhere if no module is there. Most branches read workoutDetailsModuleParams, which throws
     * if it is not yet initialized, so callers should go through notifyInteraction.
     */
    override fun onInteraction(id: Int, command: String, params: Any?) {
        when (command) {
            // The social and social bar modules update before the server call. Without a story,
            // only those local modules change.
            LIKE_COMMAND -> {
                viewModelScope.launch {
                    workoutDetailModuleList.get(WorkoutDetailsModulePosition.SOCIAL.value)?.onInteraction(LIKE_COMMAND, null, this@WorkoutDetailsViewModelOld)
                    workoutDetailModuleList.get(WorkoutDetailsModulePosition.SOCIAL_BAR.value)?.onInteraction(LIKE_COMMAND, null, this@WorkoutDetailsViewModelOld)
                    workoutDetailsModuleParams.activityStory?.let {
                        workoutDetailsRepository.likeStory(it)
                        reloadComments()
                    }
                }
            }

            // Ignores non-String params. The social module's comment state is set to 1 before the
            // comment is posted.
            CREATE_COMMENT_COMMAND -> {
                if (params is String) {
                    val socialModule = workoutDetailModuleList.get(WorkoutDetailsModulePosition.SOCIAL.value)
                    socialModule?.onInteraction("updateCommentState", 1, this)
                    viewModelScope.launch {
                        workoutDetailsModuleParams.activityStory?.let {
                            workoutDetailsRepository.createComment(params, it)
                            reloadComments()
                        }
                    }
                }
            }

            // Deletes by the ref of the given story, and reloads only when the params hold a
            // story.
            DELETE_COMMENT_COMMAND -> {
                if (params is ActivityStory) {
                    viewModelScope.launch {
                        workoutDetailsRepository.deleteStory(params.ref)
                        if (workoutDetailsModuleParams.activityStory != null) {
                            reloadComments()
                        }
                    }
                }
            }

            // With a current story, a deleted comment reloads the comments. A deleted post whose
            // id matches the current story tells the social module the post is gone. A post with
            // any other id changes nothing.
            DELETE_STORY_COMMAND -> {
                if (params is DeleteStoryParams) {
                    viewModelScope.launch {
                        workoutDetailsRepository.deleteStory(params.entityRef)
                        workoutDetailsModuleParams.activityStory?.let {
                            when (params.isComment) {
                                true -> reloadComments()
                                false -> if (it.id == params.entityRef.id) {
                                    workoutDetailModuleList.get(WorkoutDetailsModulePosition.SOCIAL.value)?.onInteraction(POST_DELETED_COMMAND, it, this@WorkoutDetailsViewModelOld)
                                }
                            }
                        }
                    }
                }
            }

            // Ignores params that are not an ActivityStory.
            REPORT_STORY_COMMAND -> {
                if (params is ActivityStory) {
                    viewModelScope.launch {
                        reloadComments()
                        workoutDetailsRepository.reportStory(params)
                        reloadComments()
                    }
                }
            }

            // Mirrors LIKE_COMMAND, with the unlike call.
            UNLIKE_COMMAND -> {
                viewModelScope.launch {
                    workoutDetailModuleList.get(WorkoutDetailsModulePosition.SOCIAL.value)?.onInteraction(UNLIKE_COMMAND, null, this@WorkoutDetailsViewModelOld)
                    workoutDetailModuleList.get(WorkoutDetailsModulePosition.SOCIAL_BAR.value)?.onInteraction(UNLIKE_COMMAND, null, this@WorkoutDetailsViewModelOld)
                    workoutDetailsModuleParams.activityStory?.let {
                        workoutDetailsRepository.unlikeStory(it)
                        reloadComments()
                    }
                }
            }

            // Enqueues a foreground sync. Only a non-null, unsuccessful result is reported, as an
            // error state sent to the header module; progress is ignored.
            SYNC_COMMAND -> {
                val callback = object : UacfSchedulerEngine.Callbacks<MmfSyncGroup> {
                    override fun onProgress(info: UacfScheduleProgressInfo<MmfSyncGroup>?) {
                        // no-op
                    }

                    override fun onCompleted(info: UacfScheduleFinishedInfo<MmfSyncGroup>?) {
                        if (info != null && !info.isSuccessful) {
                            MmfLogger.error(
                                WorkoutDetailsViewModelOld::class.java,
                                "Sync Error",
                                info.lastError,
                                LogTags.WORKOUT,
                                LogTags.NETWORK
                            )
                            handler.post {
                                val workoutDetailsModule = workoutDetailModuleList.get(WorkoutDetailsModulePosition.HEADER.value)
                                workoutDetailsModule?.onInteraction("syncStateUpdate", WorkoutDetailsSyncState.ERROR, this@WorkoutDetailsViewModelOld)
                            }
                        }
                    }
                }

                viewModelScope.launch {
                    workoutDetailsRepository.syncDataEmitter.startSync(
                        listOf(MmfSyncGroup.FOREGROUND),
                        callback,
                        StartSyncType.ENQUEUE
                    )
                }
            }

            // Refreshes only the header, whereas PRIVACY_COMMAND also persists the change.
            PRIVACY_UPDATED_COMMAND -> {
                updatePrivacyUi(params)
            }

            PRIVACY_COMMAND -> {
                processPrivacyCommand(params)
            }

            // The settings module updates first, then the interval is saved and the splits are
            // refetched into the params.
            UPDATE_SPLIT_INTERVAL -> {
                if (params is SplitInterval) {
                    viewModelScope.launch {
                        val workoutDetailsSplitsSettingsModule = workoutDetailModuleList.get(WorkoutDetailsModulePosition.SPLITS_SETTINGS.value)
                        workoutDetailsSplitsSettingsModule?.onInteraction(UPDATE_SPLIT_INTERVAL, params, this@WorkoutDetailsViewModelOld)
                        workoutDetailsRepository.updateSplitInterval(params)

                        // reload splits after SplitInterval change
                        workoutDetailsModuleParams.splits = workoutDetailsRepository.getSplits(workoutDetailsModuleParams.workout, workoutDetailsModuleParams.activityType)
                        updateSplits()
                    }
                }
            }

            PHOTO_ADDED -> {
                processPhotoAdded(command, params)
            }

            // Returns early when no workout has been posted yet. The null key limits the fetch to
            // the ref path.
            REFRESH_WORKOUT -> {
                viewModelScope.launch {
                    val ref = mutableWorkout.value?.ref as WorkoutRef? ?: return@launch
                    val updatedWorkout: Workout? = fetchWorkout(ref, null)
                    updatedWorkout?.let {
                        updateWorkoutValues(it)
                        onWorkoutUpdated(it)
                    }
                }
            }

            // Pairs with processPhotoAdded, which removes the workout from the same helper. The
            // story is refetched, then the current params workout is refreshed.
            PHOTOS_DELETED -> {
                workoutPhotoDeleteHelper.addWorkoutWithDeletedPhotos(workoutDetailsModuleParams.workout)

                workoutDetailModuleList.get(getPhotoPosition())?.onInteraction(PHOTOS_DELETED, params, this)
                viewModelScope.launch {
                    workoutDetailsModuleParams.activityStory = workoutDetailsRepository.getActivityStory(workoutDetailsModuleParams.workout)
                    onWorkoutUpdated(workoutDetailsModuleParams.workout)
                }
            }

            // The module changes its own model first, then every model is republished so the UI
            // picks up the change.
            DISMISS_HOVR_CONVERSION -> {
                val workoutDetailsHovrConversionModule = workoutDetailModuleList.get(WorkoutDetailsModulePosition.HOVR_CONVERSION.value)
                workoutDetailsHovrConversionModule?.onInteraction(DISMISS_HOVR_CONVERSION, params, this)
                viewModelScope.launch {
                    getAllModels(workoutDetailModuleList)
                }
            }

            // Ignores params that are not an ActivityStory. The given story is stored first, and
            // reloadComments overwrites it again whenever the repository returns a story.
            PHOTO_VIEWER_STORY_UPDATED_COMMAND -> {
                if (params is ActivityStory) {
                    workoutDetailsModuleParams.activityStory = params
                    viewModelScope.launch {
                        reloadComments()
                    }
                }
            }

            // If the refetch returns null, the old workout stays in the params, but the refresh
            // still runs.
            WORKOUT_UPDATED -> {
                viewModelScope.launch {
                    (workoutDetailsModuleParams.workout.ref as WorkoutRef).let {
                        workoutDetailsRepository.getWorkout(it)?.let { workout ->
                            workoutDetailsModuleParams.workout = workout
                        }
                    }
                    onWorkoutUpdated(workoutDetailsModuleParams.workout)
                }
            }

            else -> {
                workoutDetailModuleList.get(id)?.onInteraction(command, params, this)
            }
        }
    }

    override fun onPendingWorkoutProcessingBegun(workout: Workout?) {
        // No-op
    }

    override fun onPendingWorkoutUpdated(workout: Workout?) {
        // No-op
    }

    /**
     * Acts only on SUCCESS with a workout whose ref is a WorkoutRef. The network-first refetch
     * updates the screen when it is ready; otherwise it stashes the workout for fetchWorkoutData.
     */
    override fun onPendingWorkoutProcessed(workout: Workout?, result: PendingWorkoutManager.Result?) {
        when (result) {
            PendingWorkoutManager.Result.SUCCESS -> {
                if (workout != null) {
                    (workout.ref as? WorkoutRef)?.let { ref ->
                        viewModelScope.launch {
                            workoutDetailsRepository.getWorkout(ref, CachePolicy.NETWORK_ELSE_CACHE)?.let { workout ->
                                if (!initializing && ::workoutDetailsModuleParams.isInitialized) {
                                    // activity already init'ed
                                    onWorkoutUpdated(workout)
                                } else {
                                    // new activity init pending
                                    syncedPendingWorkout = workout
                                }
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * Caps the refetches counted by retryCount.
         */
        const val RETRY_MAX = 3
        /**
         * Milliseconds, since it is passed to kotlinx.coroutines.delay.
         */
        const val WORKOUT_RETRY_FETCH_DELAY: Long = 5000

        /**
         * The command strings below must match exactly what modules and callers pass to
         * onInteraction.
         */
        const val LIKE_COMMAND = "likeCommand"
        const val UNLIKE_COMMAND = "unlikeCommand"
        const val CREATE_COMMENT_COMMAND = "createCommentCommand"
        const val DELETE_COMMENT_COMMAND = "deleteCommentCommand"
        const val REPORT_STORY_COMMAND = "reportStoryCommand"
        const val DELETE_STORY_COMMAND = "deleteStoryCommand"
        const val SYNC_COMMAND = "syncCommand"
        const val PRIVACY_UPDATED_COMMAND = "privacyUpdatedCommand"
        const val PRIVACY_COMMAND = "privacyCommand"
        const val UPDATE_SPLIT_INTERVAL = "updateSplitInterval"
        const val PHOTO_ADDED = "photoAdded"
        const val REFRESH_WORKOUT = "refreshWorkout"
        const val PHOTO_UPLOADED = "photoUpload"
        const val PHOTOS_DELETED = "photosDeleted"
        const val PHOTO_UPLOAD_DELAY: Long = 2000
        const val POST_DELETED_COMMAND = "postDeletedCommand"
        const val DISMISS_HOVR_CONVERSION = "dismissHovrConversion"
        const val PHOTO_VIEWER_STORY_UPDATED_COMMAND = "storyUpdatedCommand"
        const val WORKOUT_UPDATED = "workoutUpdated"
    }
}
