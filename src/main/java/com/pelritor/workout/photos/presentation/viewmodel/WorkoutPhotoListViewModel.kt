package com.pelritor.workout.photos.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.workout.photos.domain.model.WorkoutPhotoEntry
import com.pelritor.workout.photos.domain.model.WorkoutPhotoListInput
import com.pelritor.workout.photos.domain.usecase.RemoveWorkoutPhotoUseCase
import com.pelritor.workout.photos.presentation.result.WorkoutPhotoListResultPayload
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoListUiEffect
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoListUiEvent
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoListUiState
import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the workout photo list.
 *
 *   - Accepts the fully-constructed `WorkoutPhotoListInput` from the caller (seeds state).
 *   - The caller passes `activityStory`, which is used for delete operations.
 *   - Back emits `Finish(cancelled=false)` carrying the current story.
 *   - Deleting the last photo emits `Finish(cancelled=true)` with no story.
 */
class WorkoutPhotoListViewModel @Inject constructor(
    private val removeWorkoutPhoto: RemoveWorkoutPhotoUseCase,
    private val featureLogger: FeatureLogger,
) : ViewModel() {
    private val _uiState = MutableStateFlow<WorkoutPhotoListUiState>(WorkoutPhotoListUiState.Loading)
    val uiState: StateFlow<WorkoutPhotoListUiState> = _uiState.asStateFlow()

    /**
     * The extra buffer lets emits go through without suspending while no collector is active, up
     * to 16 pending effects.
     */
    private val _uiEffect = MutableSharedFlow<WorkoutPhotoListUiEffect>(extraBufferCapacity = 16)
    val uiEffect = _uiEffect.asSharedFlow()

    // Hold the most-recent ActivityStory handle in memory. Updated by each successful delete
    // and sent in `Finish` when not cancelled.
    private var activityStory: ActivityStory? = null
    /**
     * Guards against re-seeding state on repeated calls, such as after a configuration change
     * reusing this ViewModel.
     */
    private var initialized = false

    private var removeJob: Job? = null

    private fun emit(effect: WorkoutPhotoListUiEffect) {
        viewModelScope.launch { _uiEffect.emit(effect) }
    }

    /**
     * Emit `Finish` reflecting the *current* in-screen state. When not cancelled the payload
     * carries the current story; when cancelled it is `null`.
     */
    private fun emitFinishWithCurrentState(cancelled: Boolean) {
        emit(
            WorkoutPhotoListUiEffect.Finish(
                WorkoutPhotoListResultPayload(
                    updatedActivityStory = if (cancelled) null else activityStory,
                    allPhotosRemoved = false,
                ),
            ),
        )
    }

    fun initialize(input: WorkoutPhotoListInput) {
        if (initialized) return
        initialized = true
        activityStory = input.activityStory
        featureLogger.debug(
            TAG,
            "initialize entries=${input.entries.size} canRemove=${input.header.isCurrentUsersWorkout}",
        )
        _uiState.value =
            WorkoutPhotoListUiState.Ready(
                header = input.header,
                entries = input.entries,
                canRemove = input.header.isCurrentUsersWorkout,
            )
    }

    fun handleEvent(event: WorkoutPhotoListUiEvent) {
        when (event) {
            is WorkoutPhotoListUiEvent.OnConfirmRemove -> handleRemove(event.entryIndex)
            // Back is never a cancel: it returns whatever story the deletes so far have produced.
            WorkoutPhotoListUiEvent.OnBack -> emitFinishWithCurrentState(cancelled = false)
        }
    }

    private fun handleRemove(entryIndex: Int) {
        // Events before initialize (still Loading) are dropped.
        val state = _uiState.value as? WorkoutPhotoListUiState.Ready ?: return
        if (activityStory == null) {
            featureLogger.warn(TAG, "OnConfirmRemove with null ActivityStory; ignoring", null)
            return
        }
        val entry = state.entries.getOrNull(entryIndex)
        // Only remote entries are removable here; an out-of-range index yields null and is ignored
        // too.
        if (entry !is WorkoutPhotoEntry.Remote) return
        // Removes run one after another: each waits for the one before it, then works from the
        // story and entries that one left, finding its entry's index there.
        val previousRemove = removeJob
        removeJob = viewModelScope.launch {
            previousRemove?.join()
            val current = _uiState.value as? WorkoutPhotoListUiState.Ready ?: return@launch
            val currentStory = activityStory ?: return@launch
            val currentIndex = current.entries.indexOf(entry)
            if (currentIndex < 0) return@launch
            // RemoveWorkoutPhotoUseCase returns a Result holding the updated story.
            val result = removeWorkoutPhoto(currentStory, currentIndex)
            if (result.isSuccess) {
                // On success the stored story is replaced; later removes and a non-cancelled
                // Finish use this updated value.
                activityStory = result.getOrNull()
                val updatedEntries = current.entries.toMutableList().apply { removeAt(currentIndex) }
                // Removing the only entry finishes with allPhotosRemoved=true and no story instead of
                // showing an empty list.
                if (updatedEntries.isEmpty()) {
                    // Last photo deleted: finish the screen.
                    emit(
                        WorkoutPhotoListUiEffect.Finish(
                            WorkoutPhotoListResultPayload(
                                updatedActivityStory = null,
                                allPhotosRemoved = true,
                            ),
                        ),
                    )
                } else {
                    _uiState.value = current.copy(entries = updatedEntries)
                }
            }
            // A failed remove leaves the state and stored story unchanged and is only logged.
            result.exceptionOrNull()?.let { e ->
                featureLogger.error(TAG, "patchActivityStory failed", e)
            }
        }
    }

    private companion object {
        const val TAG = "WorkoutPhotoListVM"
    }
}
