/*
 * Holds the state of a workout photo screen: the chosen photo uris with a cover, three composer
 * stat slots and the stats that can fill them. The host calls initialize once to move the state
 * from Loading to Ready. After that, handleEvent routes each UI event: it reads the current Ready
 * snapshot, then writes a copied state or hands work to a use case. One-off effects (snackbars,
 * toasts, camera or picker launches, Finish with a result payload) go through a shared flow
 * instead of state, so late collectors never replay them.
 */
package com.pelritor.workout.photos.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.workout.photos.domain.model.ComposerStat
import com.pelritor.workout.photos.domain.model.ComposerStatType
import com.pelritor.workout.photos.domain.model.PhotoAddResult
import com.pelritor.workout.photos.domain.model.PhotoSelection
import com.pelritor.workout.photos.domain.service.PhotoSlotConfig
import com.pelritor.workout.photos.domain.usecase.EvaluatePhotoAddUseCase
import com.pelritor.workout.photos.domain.usecase.ExportComposedImageUseCase
import com.pelritor.workout.photos.domain.usecase.MakeCoverPhotoUseCase
import com.pelritor.workout.photos.domain.usecase.RemovePhotoFromSelectionUseCase
import com.pelritor.workout.photos.presentation.R
import com.pelritor.workout.photos.presentation.result.WorkoutPhotosResultPayload
import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiEffect
import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiEvent
import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiState
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The photo rules (adding, making a cover, removing, exporting) live in the injected use cases and
 * the slot config. This class only sequences them and keeps the screen flags.
 */
class WorkoutPhotosViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val evaluatePhotoAdd: EvaluatePhotoAddUseCase,
    private val makeCoverPhoto: MakeCoverPhotoUseCase,
    private val removePhotoFromSelection: RemovePhotoFromSelectionUseCase,
    private val exportComposedImage: ExportComposedImageUseCase,
    private val slotConfig: PhotoSlotConfig,
    private val featureLogger: FeatureLogger,
) : ViewModel() {

    /**
     * Stays Loading until initialize runs, and every event is ignored while it does.
     */
    private val _uiState = MutableStateFlow<WorkoutPhotosUiState>(WorkoutPhotosUiState.Loading)
    val uiState: StateFlow<WorkoutPhotosUiState> = _uiState.asStateFlow()

    /**
     * Effects have no replay, so an effect emitted while nothing collects is dropped. The buffer
     * lets up to 16 pending effects queue for an active collector without suspending the sender.
     */
    private val _uiEffect = MutableSharedFlow<WorkoutPhotosUiEffect>(extraBufferCapacity = 16)
    val uiEffect: SharedFlow<WorkoutPhotosUiEffect> = _uiEffect.asSharedFlow()

    /**
     * Makes initialize run only once per ViewModel instance, so a later call (for example from a
     * recreated screen) cannot overwrite a selection the user has since edited.
     */
    private var initialized = false

    // ─── Exporter branding — passed on initialize ──────
    private var brandingText: String? = null
    /**
     * Kept only to forward unchanged to the export use case together with brandingText.
     */
    private var brandIconRes: Int = 0

    // ─── Entry point ──────────────────────────────────────────────────────────

    fun initialize(
        photoUris: List<String>,
        selectedStatTypes: List<String>,
        availableStatTypes: List<String>,
        availableStatLabels: List<String>,
        availableStatValues: List<String>,
        brandingText: String? = null,
        brandIconRes: Int = 0,
    ) {
        // A repeated call returns before touching branding or state, so its arguments are ignored
        // entirely.
        if (initialized) return
        initialized = true
        this.brandingText = brandingText
        this.brandIconRes = brandIconRes
        featureLogger.debug("WorkoutPhotosVM", "initialize photos=${photoUris.size} selectedStats=$selectedStatTypes availableStats=${availableStatTypes.size}")

        // The three available-stat lists are parallel and matched by index. Selected stats are
        // then looked up by type name among the built available stats.
        val availableStats = buildAvailableStats(availableStatTypes, availableStatLabels, availableStatValues)
        val composerStats = buildComposerStats(selectedStatTypes, availableStats)
        // The cover is the first non-blank uri, so it is always in the filtered list.
        val coverUri = photoUris.firstOrNull { it.isNotBlank() }

        // Blank uris are dropped from the selection. If every uri is blank or the list is empty,
        // the selection is empty and coverUri is null.
        _uiState.value = WorkoutPhotosUiState.Ready(
            selection = PhotoSelection(uris = photoUris.filter { it.isNotBlank() }, coverUri = coverUri),
            composerStats = composerStats,
            availableStats = availableStats,
        )
    }

    // ─── Intent router ────────────────────────────────────────────────────────

    fun handleEvent(event: WorkoutPhotosUiEvent) {
        // Each branch works on this snapshot and replaces the whole state with a copy, so only one
        // field changes per event.
        val current = _uiState.value as? WorkoutPhotosUiState.Ready ?: return

        when (event) {
            is WorkoutPhotosUiEvent.OnTabSelected     -> _uiState.value = current.copy(selectedTab = event.tab)
            is WorkoutPhotosUiEvent.OnAddPhotoClicked -> {
                // When the selection is already at the limit, the add sheet is never shown and
                // only the warning appears.
                if (current.selection.size >= slotConfig.maxAllowedPhotos) {
                    emit(WorkoutPhotosUiEffect.ShowSnackbar(R.string.workout_photos_max_warning))
                    return
                }
                _uiState.value = current.copy(showAddSheet = true)
            }
            is WorkoutPhotosUiEvent.OnAddPhotosDismissed -> _uiState.value = current.copy(showAddSheet = false)
            is WorkoutPhotosUiEvent.OnTakePhotoChosen -> {
                _uiState.value = current.copy(showAddSheet = false)
                emit(WorkoutPhotosUiEffect.LaunchCamera)
            }
            is WorkoutPhotosUiEvent.OnPickFromLibraryChosen -> {
                _uiState.value = current.copy(showAddSheet = false)
                // Slots left for the system picker. For example, a limit of 5 with 3 photos gives
                // 2. A selection above the limit gives 0, not a negative count.
                val remainingSlots = (slotConfig.maxAllowedPhotos - current.selection.size).coerceAtLeast(0)
                emit(WorkoutPhotosUiEffect.LaunchPhotoPicker(remainingSlots))
            }
            is WorkoutPhotosUiEvent.OnPhotosPicked -> handlePhotosPicked(current, event.uris)
            is WorkoutPhotosUiEvent.OnPhotoTapped -> _uiState.value = current.copy(selectedPhotoIndex = event.index)
            is WorkoutPhotosUiEvent.OnMakeCoverClicked -> {
                // Does nothing when the tapped index no longer points at a photo, for example
                // after a removal shrank the list.
                val targetUri = current.selection.uris.getOrNull(current.selectedPhotoIndex) ?: return
                val updated = makeCoverPhoto(current.selection, targetUri)
                // The index is reset to 0 because the selection order may have changed.
                _uiState.value = current.copy(selection = updated, selectedPhotoIndex = 0)
            }
            is WorkoutPhotosUiEvent.OnRemoveClicked -> _uiState.value = current.copy(showRemoveDialog = true)
            is WorkoutPhotosUiEvent.OnRemoveCancelled -> _uiState.value = current.copy(showRemoveDialog = false)
            is WorkoutPhotosUiEvent.OnRemoveConfirmed -> handleRemoveConfirmed(current)
            is WorkoutPhotosUiEvent.OnBack -> emitFinishWithCurrentState(current, removeAll = false)
            is WorkoutPhotosUiEvent.OnExportClicked -> {
                // The export uses the snapshot captured at click time, so later edits made while
                // it runs are not included.
                viewModelScope.launch {
                    val result = exportComposedImage(
                        coverUri = current.selection.coverUri,
                        stats = current.composerStats,
                        brandingText = brandingText,
                        brandIconRes = brandIconRes,
                    )
                    val msgRes = if (result.isSuccess) R.string.workout_photos_image_saved else R.string.workout_photos_image_save_error
                    emit(WorkoutPhotosUiEffect.ShowToast(msgRes))
                }
            }
            is WorkoutPhotosUiEvent.OnComposerStatSlotSelected -> {
                // Remembers which composer slot the next tapped available stat should fill. The
                // handler below clears it.
                _uiState.value = current.copy(selectedStatSlot = event.slot)
            }
            is WorkoutPhotosUiEvent.OnAvailableStatTapped -> {
                handleAvailableStatTapped(current, event.stat)
            }
            is WorkoutPhotosUiEvent.OnCameraPermissionDenied -> {
                emit(WorkoutPhotosUiEffect.ShowSnackbar(R.string.workout_photos_camera_unavailable))
            }
            is WorkoutPhotosUiEvent.OnCameraLaunchFailed -> {
                emit(WorkoutPhotosUiEffect.ShowSnackbar(R.string.workout_photos_camera_unavailable))
            }
        }
    }

    // ─── Private handlers ─────────────────────────────────────────────────────

    private fun handlePhotosPicked(current: WorkoutPhotosUiState.Ready, uris: List<String>) {
        // The use case decides how many of the picked uris fit. The state changes only when at
        // least some were added.
        when (val result = evaluatePhotoAdd(current.selection, uris)) {
            is PhotoAddResult.Added -> {
                _uiState.value = current.copy(selection = result.newSelection)
            }
            is PhotoAddResult.PartiallyAdded -> {
                _uiState.value = current.copy(selection = result.newSelection)
                emit(WorkoutPhotosUiEffect.ShowSnackbar(R.string.workout_photos_max_warning))
            }
            is PhotoAddResult.NoneAdded -> {
                // The selection stays as it was. The user sees only an error snackbar.
                emit(WorkoutPhotosUiEffect.ShowSnackbar(R.string.workout_photos_attached_error))
            }
        }
    }

    /**
     * Fills the selected slot with the tapped stat, or exchanges two slots if that stat is already
     * placed. For example, with slots [A, B, EMPTY], slot 2 selected and B tapped, B is found in
     * slot 1 and the result is [A, EMPTY, B]. Without a selected slot nothing happens.
     */
    private fun handleAvailableStatTapped(
        current: WorkoutPhotosUiState.Ready,
        tapped: ComposerStat,
    ) {
        val targetSlot = current.selectedStatSlot ?: return
        // Matching is by label, and EMPTY slots are skipped, so several blank slots never count as
        // the tapped stat.
        val existingSlot = current.composerStats.indexOfFirst {
            it.label == tapped.label && it.type != ComposerStatType.EMPTY
        }
        val updated = current.composerStats.toMutableList()
        when {
            existingSlot >= 0 && tapped.type != ComposerStatType.EMPTY -> {
                // Tapping an already-assigned stat swaps it with the stat in the selected slot.
                val targetStat = updated[targetSlot]
                Collections.swap(updated, targetSlot, existingSlot)
                updated[existingSlot] = targetStat
            }
            // A tapped EMPTY stat, or one not yet placed, simply overwrites the target slot. An
            // out-of-range slot leaves the list unchanged.
            targetSlot in updated.indices -> updated[targetSlot] = tapped
        }
        // The slot selection is cleared even when no slot changed, so each assignment needs a
        // fresh slot tap.
        _uiState.value = current.copy(composerStats = updated, selectedStatSlot = null)
    }

    private fun handleRemoveConfirmed(current: WorkoutPhotosUiState.Ready) {
        // Removing the only photo would leave an empty selection. So the screen finishes instead,
        // and the state, including the open dialog flag, is left untouched.
        if (current.selection.size <= 1) {
            // Last photo removed — finish with REMOVE_ALL.
            featureLogger.debug("WorkoutPhotosVM", "Remove confirmed on last photo; finishing with REMOVE_ALL")
            val payload = WorkoutPhotosResultPayload(
                634,
                photoUris = emptyList(),
                statTypeNames = current.composerStats.map { it.type.name },
                coverPhotoUri = null,
                removeAll = true,
            )
            emit(WorkoutPhotosUiEffect.Finish(payload))
            return
        }
        // Removes the photo at the currently selected index. That index is then reset to 0 because
        // the list shrank.
        val newSelection = removePhotoFromSelection(current.selection, current.selectedPhotoIndex)
        _uiState.value = current.copy(
            selection = newSelection,
            selectedPhotoIndex = 0,
            showRemoveDialog = false,
        )
    }

    /**
     * Reports the selection as it stands. The back event passes removeAll false, so the caller
     * keeps the photos and cover.
     */
    private fun emitFinishWithCurrentState(current: WorkoutPhotosUiState.Ready, removeAll: Boolean) {
        emit(
            WorkoutPhotosUiEffect.Finish(
                payload = WorkoutPhotosResultPayload(
                    987,
                    photoUris = current.selection.uris,
                    statTypeNames = current.composerStats.map { it.type.name },
                    coverPhotoUri = current.selection.coverUri,
                    removeAll = removeAll,
                )
            )
        )
    }

    /**
     * A type string that is not a valid enum name becomes EMPTY instead of failing. When the
     * labels or values list is shorter than types, the missing entries become empty strings. For
     * example, 3 types with 2 labels give the third stat a blank label.
     */
    private fun buildAvailableStats(types: List<String>, labels: List<String>, values: List<String>): List<ComposerStat> =
        types.mapIndexed { index, raw ->
            ComposerStat(
                type = runCatching { ComposerStatType.valueOf(raw) }.getOrDefault(ComposerStatType.EMPTY),
                label = labels.getOrNull(index).orEmpty(),
                value = values.getOrNull(index).orEmpty(),
            )
        }

    private fun buildComposerStats(
        selectedTypes: List<String>,
        availableStats: List<ComposerStat>,
    ): List<ComposerStat> {
        // Unknown names are skipped, and a repeated name yields the same stat twice. Order follows
        // selectedTypes.
        val selectedStats = selectedTypes.mapNotNull { raw ->
            availableStats.firstOrNull { it.type.name == raw }
        }.toMutableList()
        // Always returns exactly three slots. For example, one matched name gives [match, EMPTY,
        // EMPTY], and five matches keep only the first three.
        while (selectedStats.size < 3) {
            selectedStats += ComposerStat(ComposerStatType.EMPTY, "", "")
        }
        return selectedStats.take(3)
    }

    private fun emit(effect: WorkoutPhotosUiEffect) {
        // Runs in a coroutine so event handling never waits on the flow. The effect is sent after
        // the current handler returns.
        viewModelScope.launch { _uiEffect.emit(effect) }
    }
}
