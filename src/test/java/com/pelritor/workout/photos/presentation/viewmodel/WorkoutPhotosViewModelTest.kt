package com.pelritor.workout.photos.presentation.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.pelritor.workout.photos.data.service.ComposerImageExporterImpl_Factory
import com.pelritor.workout.photos.data.service.PhotoSlotConfigImpl_Factory
import com.pelritor.workout.photos.domain.model.ComposerStatType
import com.pelritor.workout.photos.domain.usecase.EvaluatePhotoAddUseCase_Factory
import com.pelritor.workout.photos.domain.usecase.ExportComposedImageUseCase_Factory
import com.pelritor.workout.photos.domain.usecase.MakeCoverPhotoUseCase_Factory
import com.pelritor.workout.photos.domain.usecase.RemovePhotoFromSelectionUseCase_Factory
import com.pelritor.workout.photos.presentation.R
import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiEffect
import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiEvent
import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiState
import com.velvadex.android.config.module.FeatureLoggerModule
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The photo editor of a workout: its photos listed, one made cover, one removed. */
@RunWith(RobolectricTestRunner::class)
class WorkoutPhotosViewModelTest {
    private val slots = PhotoSlotConfigImpl_Factory.newInstance()
    private val viewModel = WorkoutPhotosViewModel_Factory.newInstance(
        SavedStateHandle(),
        EvaluatePhotoAddUseCase_Factory.newInstance(slots),
        MakeCoverPhotoUseCase_Factory.newInstance(),
        RemovePhotoFromSelectionUseCase_Factory.newInstance(),
        ExportComposedImageUseCase_Factory.newInstance(
            ComposerImageExporterImpl_Factory.newInstance(RuntimeEnvironment.getApplication(), DispatcherProvider()),
        ),
        slots,
        FeatureLoggerModule.provideFeatureLogger(),
    )
    private val effects = mutableListOf<WorkoutPhotosUiEffect>()
    private val collector = CoroutineScope(Dispatchers.Main.immediate).apply {
        launch { viewModel.uiEffect.collect { effects.add(it) } }
    }

    @After
    fun tearDown() = collector.cancel()

    private fun ready() = viewModel.uiState.value as WorkoutPhotosUiState.Ready

    private fun send(event: WorkoutPhotosUiEvent) {
        viewModel.handleEvent(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(vararg uris: String) = viewModel.initialize(
        photoUris = uris.toList(),
        selectedStatTypes = listOf("DISTANCE", "DURATION"),
        availableStatTypes = listOf("DISTANCE", "DURATION", "CALORIES"),
        availableStatLabels = listOf("Distance", "Duration", "Calories"),
        availableStatValues = listOf("5.00 km", "25:00", "310"),
    )

    @Test
    fun listsThePhotosMakesOneCoverAndRemovesOne() {
        open("content://a", "content://b", "content://c")
        assertEquals(listOf("content://a", "content://b", "content://c"), ready().selection.uris)
        assertEquals(
            listOf(ComposerStatType.DISTANCE, ComposerStatType.DURATION, ComposerStatType.EMPTY),
            ready().composerStats.map { it.type },
        )

        send(WorkoutPhotosUiEvent.OnPhotoTapped(2))
        assertTrue(ready().isMakeCoverEnabled)
        send(WorkoutPhotosUiEvent.OnMakeCoverClicked)
        assertEquals(listOf("content://c", "content://a", "content://b"), ready().selection.uris)
        assertEquals("content://c", ready().selection.coverUri)

        send(WorkoutPhotosUiEvent.OnPhotoTapped(1))
        send(WorkoutPhotosUiEvent.OnRemoveClicked)
        assertTrue(ready().showRemoveDialog)
        send(WorkoutPhotosUiEvent.OnRemoveConfirmed)
        assertEquals(listOf("content://c", "content://b"), ready().selection.uris)

        send(WorkoutPhotosUiEvent.OnBack)
        val payload = (effects.last() as WorkoutPhotosUiEffect.Finish).payload
        assertEquals(listOf("content://c", "content://b"), payload.photoUris)
        assertEquals("content://c", payload.coverPhotoUri)
        assertEquals(listOf("DISTANCE", "DURATION", "EMPTY"), payload.statTypeNames)
    }

    @Test
    fun removingTheLastPhotoFinishesWithEverythingRemoved() {
        open("content://only")
        send(WorkoutPhotosUiEvent.OnRemoveConfirmed)
        val payload = (effects.single() as WorkoutPhotosUiEffect.Finish).payload
        assertTrue(payload.removeAll)
        assertEquals(emptyList<String>(), payload.photoUris)
        assertNull(payload.coverPhotoUri)
    }

    @Test
    fun aFullWorkoutOffersNoMorePhotosAndKeepsWhatFits() {
        open("content://1", "content://2", "content://3", "content://4")
        send(WorkoutPhotosUiEvent.OnPhotosPicked(listOf("content://5", "content://6")))
        assertEquals(slots.maxAllowedPhotos, ready().selection.size)
        assertEquals(WorkoutPhotosUiEffect.ShowSnackbar(R.string.workout_photos_max_warning), effects.last())

        send(WorkoutPhotosUiEvent.OnAddPhotoClicked)
        assertEquals(false, ready().showAddSheet)
        assertEquals(WorkoutPhotosUiEffect.ShowSnackbar(R.string.workout_photos_max_warning), effects.last())
    }
}
