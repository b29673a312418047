/*
 * Runs a full-screen photo viewer for a workout story. initialize turns the input into a Ready
 * state and starts background collectors, and handleEvent sends UI events to handlers that either
 * copy the Ready state or emit one-shot effects. State lives in a StateFlow that starts at
 * Loading, and most handlers do nothing until initialize has made it Ready. Effects go out through
 * a buffered SharedFlow from launched coroutines, so they are delivered after the calling handler
 * returns. Header fetch, story refresh and deletion run asynchronously and re-read the latest
 * state before writing, so changes made meanwhile are kept.
 */
package com.pelritor.workout.photos.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerInput
import com.pelritor.workout.photos.domain.service.LikeCommentGateway
import com.pelritor.workout.photos.domain.service.PrivacyUpdateSignal
import com.pelritor.workout.photos.domain.service.WorkoutHeaderGateway
import com.pelritor.workout.photos.domain.usecase.RefreshStoryUseCase
import com.pelritor.workout.photos.domain.usecase.RemovePhotoAtIndexUseCase
import com.pelritor.workout.photos.presentation.result.WorkoutPhotoViewerResultPayload
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoViewerUiEffect
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoViewerUiEvent
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoViewerUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WorkoutPhotoViewerViewModel @Inject constructor(
    private val removePhotoAtIndex: RemovePhotoAtIndexUseCase,
    private val refreshStory: RefreshStoryUseCase,
    private val workoutHeaderGateway: WorkoutHeaderGateway,
    private val likeCommentGateway: LikeCommentGateway,
    private val privacyUpdateSignal: PrivacyUpdateSignal,
    private val featureLogger: FeatureLogger,
) : ViewModel() {

    private val _uiState = MutableStateFlow<WorkoutPhotoViewerUiState>(WorkoutPhotoViewerUiState.Loading)
    val uiState: StateFlow<WorkoutPhotoViewerUiState> = _uiState.asStateFlow()

    /**
     * The 16-slot buffer lets emit finish without suspending while collectors lag behind. With no
     * replay, an effect emitted while nobody collects is dropped.
     */
    private val _uiEffect = MutableSharedFlow<WorkoutPhotoViewerUiEffect>(extraBufferCapacity = 16)
    val uiEffect: SharedFlow<WorkoutPhotoViewerUiEffect> = _uiEffect.asSharedFlow()

    /**
     * A second call to initialize is ignored, so the page index and other state are not reset and
     * no second set of collectors is started.
     */
    private var initialized = false

    fun initialize(input: WorkoutPhotoViewerInput) {
        if (initialized) return
        initialized = true

        featureLogger.debug(
            TAG,
            "initialize entries=${input.entries.size} editable=${input.editable} " +
                "headerProvided=${input.header != null} workoutRef=${input.workoutRef?.id}",
        )

        // The viewer always opens on the first photo. headerReady is true only when a header was
        // supplied, and like/comment is shown only when the story has an id.
        _uiState.value = WorkoutPhotoViewerUiState.Ready(
            entries = input.entries,
            currentIndex = 0,
            activityStory = input.activityStory,
            workoutRef = input.workoutRef,
            header = input.header,
            headerReady = input.header != null,
            chromeVisible = true,
            editable = input.editable,
            showLikeComment = input.activityStory?.id != null,
            privacyUpdated = false,
            feedPosition = input.feedPosition,
        )

        val workoutRef = input.workoutRef
        // The header is fetched only when none was supplied and a workout ref exists. On failure
        // headerReady stays false and only a warning is logged.
        if (input.header == null && workoutRef != null) {
            viewModelScope.launch {
                workoutHeaderGateway.fetchHeader(workoutRef)
                    .onSuccess { header ->
                        updateReady { it.copy(header = header, headerReady = true) }
                    }
                    .onFailure { e ->
                        featureLogger.warn(TAG, "fetchHeader failed", e)
                    }
            }
        }

        viewModelScope.launch {
            // This collector lives as long as viewModelScope. Each signal refetches the story and
            // is skipped while no story is shown.
            likeCommentGateway.storyRefreshSignal.collect {
                val state = readyState() ?: return@collect
                val story = state.activityStory ?: return@collect
                // Refetches the story shown, through the workout when the viewer has one.
                refreshStory(
                    updated = story,
                    requestWorkoutRef = state.workoutRef,
                ).fold(
                    onSuccess = { refreshed ->
                        if (refreshed != null) {
                            // The state is read again because the refresh suspends and the state
                            // may have changed meanwhile, for example after a delete. Copying the
                            // earlier snapshot would undo those changes. A null result keeps the
                            // current story.
                            val parsed = readyState() ?: return@fold
                            _uiState.value = parsed.copy(activityStory = refreshed)
                        }
                    },
                    onFailure = { featureLogger.warn(TAG, "refreshStory failed", it) },
                )
            }
        }
        viewModelScope.launch {
            // Once set, the flag is never cleared here. It is carried into every Finish payload.
            privacyUpdateSignal.updates.collect {
                updateReady { it.copy(privacyUpdated = true) }
            }
        }
    }

    // ── Event handling ─────────────────────────────────────────────────────────
    @Suppress("CyclomaticComplexMethod")
    fun handleEvent(event: WorkoutPhotoViewerUiEvent) {
        when (event) {
            is WorkoutPhotoViewerUiEvent.OnPageChanged -> handlePageChanged(event.page)
            WorkoutPhotoViewerUiEvent.OnPhotoTap -> handlePhotoTap()
            WorkoutPhotoViewerUiEvent.OnCloseTap -> handleCloseTap()
            // Deletion takes two steps: this effect asks for confirmation, and only
            // OnDeleteConfirmed removes the photo.
            WorkoutPhotoViewerUiEvent.OnDeleteTap -> emit(WorkoutPhotoViewerUiEffect.ShowConfirmDelete)
            WorkoutPhotoViewerUiEvent.OnDeleteConfirmed -> handleDeleteConfirmed()
            WorkoutPhotoViewerUiEvent.OnDeleteDismissed -> { /* no-op */ }
            WorkoutPhotoViewerUiEvent.OnBackPressed -> emitFinishWithCurrentState()
            WorkoutPhotoViewerUiEvent.OnStoryLiked -> handleLike()
            WorkoutPhotoViewerUiEvent.OnStoryUnliked -> handleUnlike()
            WorkoutPhotoViewerUiEvent.OnCommentClicked -> {
                // headerReady is cleared here and set back to true in handleComment.
                updateReady { it.copy(headerReady = false) }
            }
            is WorkoutPhotoViewerUiEvent.OnStoryCommented -> handleComment(event.text)
            WorkoutPhotoViewerUiEvent.OnStoryShared -> handleShare()
            WorkoutPhotoViewerUiEvent.OnPrivacyError -> emit(WorkoutPhotoViewerUiEffect.ShowPrivacyError)
        }
    }

    private fun handlePageChanged(index: Int) {
        val state = readyState() ?: return
        // The page is clamped to the valid range. With 3 entries, page 5 becomes 2 and page -1
        // becomes 0. With no entries the upper bound is lifted to 0, so any page maps to 0. An
        // unchanged index writes no state and emits no TrackSwipe.
        val clamped = index.coerceIn(0, (state.entries.size - 1).coerceAtLeast(0))
        if (clamped == state.currentIndex) return
        _uiState.value = state.copy(currentIndex = clamped)
        emit(
            WorkoutPhotoViewerUiEffect.TrackSwipe(
                newIndex = clamped,
                total = state.entries.size,
                storyId = state.activityStory?.id,
            ),
        )
    }

    private fun handlePhotoTap() {
        val state = readyState() ?: return
        _uiState.value = state.copy(chromeVisible = !state.chromeVisible)
    }

    private fun handleCloseTap() {
        // A close tap emits dismissal tracking and then the same Finish that back press produces.
        emit(WorkoutPhotoViewerUiEffect.TrackPhotoViewerDismissed)
        emitFinishWithCurrentState()
    }

    private fun handleDeleteConfirmed() {
        val state = readyState() ?: return
        val story = state.activityStory
        if (story == null) {
            featureLogger.warn(TAG, "OnDeleteConfirmed with null story; ignoring", null)
            return
        }
        // The index is captured before launching, so a page change during removal does not change
        // which photo is removed locally.
        if (state.entries.isEmpty()) return
        val index = state.currentIndex
        emit(WorkoutPhotoViewerUiEffect.TrackPhotoDeleted)
        viewModelScope.launch {
            removePhotoAtIndex(story, index).fold(
                onSuccess = { updatedStory ->
                    val ready = readyState() ?: return@fold
                    if (index in ready.entries.indices) {
                        val mutable = ready.entries.toMutableList()
                        // Worked example: with entries [a,b,c] and index 2, the list becomes [a,b]
                        // and the new index is 1. With index 0 it becomes [b,c] and the index
                        // stays 0.
                        mutable.removeAt(index)
                        // Removing the only photo finishes the screen with allPhotosRemoved set
                        // and no story.
                        if (mutable.isEmpty()) {
                            // Last photo deleted — emit a finish effect carrying the deleted signal.
                            emit(
                                WorkoutPhotoViewerUiEffect.Finish(
                                    WorkoutPhotoViewerResultPayload(
                                        updatedActivityStory = null,
                                        feedPosition = ready.feedPosition,
                                        privacyUpdated = ready.privacyUpdated,
                                        allPhotosRemoved = true,
                                    ),
                                ),
                            )
                        } else {
                            val newIndex = index.coerceAtMost(mutable.size - 1)
                            val parsed = readyState() ?: return@fold
                            // When the use case returns no story, the story already shown is kept.
                            _uiState.value = parsed.copy(
                                entries = mutable,
                                currentIndex = newIndex,
                                activityStory = updatedStory ?: parsed.activityStory,
                            )
                        }
                    }
                },
                onFailure = { e ->
                    featureLogger.error(TAG, "removePhotoAtIndex failed", e)
                },
            )
        }
    }

    private fun handleShare() {
        val state = readyState() ?: return
        val story = state.activityStory ?: return
        emit(WorkoutPhotoViewerUiEffect.TrackShareTapped(story))
        emit(WorkoutPhotoViewerUiEffect.LaunchShareFragment(story, SHARE_SOURCE))
    }

    private fun handleLike() {
        val state = readyState() ?: return
        // activityStory may be null here and is passed to the gateway as is. The tracking effect
        // is emitted in every case once the state is Ready.
        likeCommentGateway.createLike(state.activityStory)
        emit(WorkoutPhotoViewerUiEffect.TrackLike(state.activityStory))
    }

    private fun handleUnlike() {
        val state = readyState() ?: return
        likeCommentGateway.deleteLike(state.activityStory)
        emit(WorkoutPhotoViewerUiEffect.TrackUnlike(state.activityStory?.id))
    }

    private fun handleComment(text: String) {
        val state = readyState() ?: return
        // Sending a comment restores headerReady before the comment is created.
        updateReady { it.copy(headerReady = true) }
        likeCommentGateway.createComment(text, state.activityStory)
        emit(WorkoutPhotoViewerUiEffect.TrackComment(state.activityStory))
    }

    /**
     * Used by both back press and close. It reports the current story with allPhotosRemoved false,
     * and emits nothing while the state is still Loading.
     */
    private fun emitFinishWithCurrentState() {
        val state = readyState() ?: return
        emit(
            WorkoutPhotoViewerUiEffect.Finish(
                WorkoutPhotoViewerResultPayload(
                    updatedActivityStory = state.activityStory,
                    feedPosition = state.feedPosition,
                    privacyUpdated = state.privacyUpdated,
                    allPhotosRemoved = false,
                ),
            ),
        )
    }

    /**
     * Returns null while the state is Loading, which lets callers bail out with the elvis
     * operator.
     */
    private fun readyState(): WorkoutPhotoViewerUiState.Ready? =
        _uiState.value as? WorkoutPhotoViewerUiState.Ready

    /**
     * Does nothing when not Ready. The transform always receives the latest state, not a snapshot
     * taken earlier by the caller.
     */
    private fun updateReady(transform: (WorkoutPhotoViewerUiState.Ready) -> WorkoutPhotoViewerUiState.Ready) {
        val current = readyState() ?: return
        _uiState.value = transform(current)
    }

    private fun emit(effect: WorkoutPhotoViewerUiEffect) {
        // Each effect is emitted from its own coroutine, so handleEvent never suspends.
        viewModelScope.launch { _uiEffect.emit(effect) }
    }

    private companion object {
        /**
         * TAG labels every log line from this class. SHARE_SOURCE is passed along with
         * LaunchShareFragment.
         */
        const val TAG = "WorkoutPhotoViewerVM"
        const val SHARE_SOURCE = "PhotoViewer"
    }
}
