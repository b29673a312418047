package com.velvadex.android.record.finish.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.analytics.RecordAnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.record.finish.RecordSaveModel
import com.velvadex.android.record.finish.fragment.RecordSaveFragment
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The save screen's state: loads the recording that was stopped (the pending workout not ready
 * yet), keeps what the user changes, and saves it as a ready pending workout, which the
 * pending-workout processor sends to the server. A saved or discarded recording is tracked (with
 * its quality summary) through the record analytics.
 */
@HiltViewModel
class RecordSaveViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val pendingWorkoutManager: PendingWorkoutManager,
    private val workoutConverter: WorkoutConverter,
    private val activityTypeManager: ActivityTypeManager,
    private val distanceFormat: DistanceFormat,
    private val durationFormat: DurationFormat,
    private val attachmentCompositionManager: AttachmentCompositionManager,
    private val recordEventAnalyticsManager: RecordAnalyticsManager,
    private val selectedGearManager: SelectedGearManager,
    private val deviceManagerWrapper: DeviceManagerWrapper,
    private val userManager: UserManager,
) : ViewModel() {

    val mutableRecordSaveModel = MutableLiveData<RecordSaveModel>()
    val recordSaveModel: LiveData<RecordSaveModel> get() = mutableRecordSaveModel

    private val mutablePendingWorkoutSaved = MutableLiveData<Boolean>()
    val pendingWorkoutSaved: LiveData<Boolean> get() = mutablePendingWorkoutSaved

    private val rateAppPreferences
        get() = context.getSharedPreferences(PREF_RATE_APP_NAME, Context.MODE_PRIVATE)

    init {
        workoutIncompleteWorkout()
    }

    /** Loads the stopped recording that waits to be saved. */
    fun workoutIncompleteWorkout() {
        viewModelScope.launch {
            mutableRecordSaveModel.value = withContext(dispatcherProvider.io()) { loadIncompleteWorkout() }
        }
    }

    private fun loadIncompleteWorkout(): RecordSaveModel {
        val model = RecordSaveModel()
        val pendingWorkout = pendingWorkoutManager.notReadyPendingWorkout ?: return model
        model.pendingWorkout = pendingWorkout
        val workoutInfo = pendingWorkout.workoutInfo
        try {
            val workout = workoutConverter.toUaSdkWorkout(workoutInfo, pendingWorkout, workoutInfo?.timeSeries)
            model.workout = workout
            workout?.activityTypeRef?.id?.let { typeId ->
                model.activityType = activityTypeManager.fetchActivityType(
                    ActivityTypeRef.getBuilder().setActivityTypeId(typeId).build()
                )
            }
            model.privacy = workout?.privacy?.level ?: Privacy.Level.PRIVATE
        } catch (e: UaException) {
            MmfLogger.error(RecordSaveViewModel::class.java, "Error fetching activity type", e)
        }
        model.caloriesBurned = workoutInfo?.caloriesBurned ?: 0
        model.hasDefaultName = workoutInfo?.defaultName ?: true
        model.workoutName = workoutInfo?.name
        model.photoUris = withAddCell(pendingWorkout.photoList?.toList().orEmpty())
        model.displayStats = listOf(
            RecordSaveModel.Stat(0, distanceFormat.format(workoutInfo?.distanceMeters ?: 0.0),
                context.getString(R.string.distance)),
            RecordSaveModel.Stat(1, durationFormat.format(workoutInfo?.timeTaken ?: 0),
                context.getString(R.string.duration)),
        )
        return model
    }

    fun updateActivityType(activityType: ActivityType) {
        val model = mutableRecordSaveModel.value ?: return
        model.activityType = activityType
        mutableRecordSaveModel.value = model
    }

    fun attachedPhotoCount(): Int = photos().size

    fun addPhoto(photoUri: String?) {
        if (!photoUri.isNullOrEmpty()) {
            setPhotos(photos() + photoUri)
        }
    }

    fun addPhotos(photoUris: ArrayList<String>) {
        setPhotos(photoUris.filter { it.isNotEmpty() })
    }

    /** Adds the photos not attached yet, as many as fit under [limit]. */
    fun addPhotosWithLimit(photoUris: List<String>, limit: Int) {
        val current = photos()
        val added = photoUris.filter { it.isNotEmpty() && it !in current }.distinct()
        setPhotos(current + added.take((limit - current.size).coerceAtLeast(0)))
    }

    fun clearPhotos() {
        setPhotos(emptyList())
    }

    private fun photos(): List<String> =
        mutableRecordSaveModel.value?.photoUris?.filter { it.isNotEmpty() }.orEmpty()

    private fun setPhotos(photos: List<String>) {
        val model = mutableRecordSaveModel.value ?: return
        model.photoUris = withAddCell(photos)
        mutableRecordSaveModel.value = model
    }

    private fun withAddCell(photos: List<String>): ArrayList<String> =
        ArrayList(photos).apply { if (size < MAX_PHOTOS) add("") }

    /**
     * Stores the recording with the user's name, notes, privacy, activity type and photos (and the
     * photos' stat composition) as a ready pending workout; [pendingWorkoutSaved] tells whether that worked.
     */
    fun saveWorkout() {
        val model = mutableRecordSaveModel.value ?: return
        val pendingWorkout = model.pendingWorkout ?: return
        val workoutInfo = pendingWorkout.workoutInfo ?: return
        viewModelScope.launch {
            val saved = withContext(dispatcherProvider.io()) {
                workoutInfo.name = model.workoutName
                workoutInfo.defaultName = model.hasDefaultName
                workoutInfo.notes = model.notes
                workoutInfo.privacy = workoutConverter.fromUaSdkPrivacy(model.privacy ?: Privacy.Level.PRIVATE)
                model.activityType?.ref?.id?.let { workoutInfo.activityTypeId = it }
                pendingWorkout.setPhotos(photos())
                // The photo's stat layout is kept under the workout's reference key for its upload.
                model.composition?.takeIf { pendingWorkout.photoInfo != null }?.let {
                    attachmentCompositionManager.storeCompositionInDatabase(context, it, model.workout?.referenceKey)
                }
                pendingWorkout.ready = true
                createPendingWorkout(pendingWorkout, workoutInfo).also { saved ->
                    if (saved) recordEventAnalyticsManager.trackWorkoutSaved(
                        workoutConverter.toUaSdkWorkout(workoutInfo, pendingWorkout, workoutInfo.timeSeries), pendingWorkout,
                        !model.hasDefaultName, SCREEN_NAME, atlasState(), userManager.currentUser, false)
                }
            }
            if (saved) {
                rateAppPreferences.edit().putInt(PREF_SAVED_COUNT, rateAppPreferences.getInt(PREF_SAVED_COUNT, 0) + 1).apply()
            }
            mutablePendingWorkoutSaved.value = saved
        }
    }

    private suspend fun createPendingWorkout(pendingWorkout: PendingWorkout, workoutInfo: com.velvadex.android.dal.workouts.WorkoutInfo): Boolean =
        suspendCancellableCoroutine { continuation ->
            pendingWorkoutManager.createPendingWorkout(pendingWorkout, workoutInfo,
                object : PendingWorkoutManager.CreatePendingWorkoutCallback {
                    override fun onSuccess(pendingWorkout: PendingWorkout) {
                        if (continuation.isActive) continuation.resume(true)
                    }

                    override fun onFailed(t: Throwable) {
                        MmfLogger.error(RecordSaveViewModel::class.java, "Error saving the workout", t)
                        if (continuation.isActive) continuation.resume(false)
                    }
                })
        }

    /** Drops the stopped recording: its pending workout, workout info and time series. */
    suspend fun discardWorkout() {
        val pendingWorkout = mutableRecordSaveModel.value?.pendingWorkout ?: return
        suspendCancellableCoroutine { continuation ->
            pendingWorkoutManager.deletePendingWorkout(pendingWorkout,
                object : PendingWorkoutManager.DeletePendingWorkoutCallback {
                    override fun onSuccess() {
                        if (continuation.isActive) continuation.resume(Unit)
                    }

                    override fun onFailed() {
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                })
        }
        withContext(dispatcherProvider.io()) {
            recordEventAnalyticsManager.trackWorkoutDiscarded(mutableRecordSaveModel.value?.workout, pendingWorkout,
                SCREEN_NAME, atlasState(), userManager.currentUser)
        }
    }

    private fun atlasState(): String =
        deviceManagerWrapper.getAtlasState(selectedGearManager.getSelectedGearDeviceAddress())

    /** The app rating is asked for once, after the member's third saved recording. */
    fun shouldShowAppRating(): Boolean =
        !rateAppPreferences.getBoolean(PREF_RATING_VIEWED, false) &&
            rateAppPreferences.getInt(PREF_SAVED_COUNT, 0) >= SAVES_BEFORE_RATING

    fun appRatingViewed(rated: Boolean, promptShown: Boolean, declined: Boolean) {
        rateAppPreferences.edit()
            .putBoolean(PREF_RATING_VIEWED, true)
            .putBoolean(PREF_RATED, rated)
            .apply()
        MmfLogger.info(RecordSaveViewModel::class.java,
            "app rating viewed: rated=$rated, promptShown=$promptShown, declined=$declined")
    }

    companion object {
        private const val PREF_RATE_APP_NAME = "rateAppPref"
        private const val PREF_RATING_VIEWED = "ratingViewed"
        private const val PREF_RATED = "rated"
        private const val PREF_SAVED_COUNT = "savedCount"
        private const val SAVES_BEFORE_RATING = 3
        private const val MAX_PHOTOS = 5
        private val SCREEN_NAME = RecordSaveFragment::class.java.name
    }
}
