package com.pelritor.workout.photos.presentation

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.fennora.baselayer.compose.theme.MMFTheme
import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerEntry
import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerHeader
import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository
import com.pelritor.workout.photos.domain.service.LikeCommentGateway
import com.pelritor.workout.photos.domain.service.PhotoAttachmentUrlResolver
import com.pelritor.workout.photos.domain.service.PrivacyUpdateSignal
import com.pelritor.workout.photos.domain.service.StoryRefreshGateway
import com.pelritor.workout.photos.domain.service.WorkoutHeaderGateway
import com.pelritor.workout.photos.domain.usecase.RefreshStoryUseCase
import com.pelritor.workout.photos.domain.usecase.RemovePhotoAtIndexUseCase
import com.pelritor.workout.photos.presentation.screen.WorkoutPhotoViewerScreen
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoViewerUiEffect
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoViewerUiEvent
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoViewerUiState
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoViewerViewModel
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoViewerViewModel_Factory
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.config.module.FeatureLoggerModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The photo viewer as the workout screen opens it: the launcher's intent read back by the viewer
 * activity, the viewer's view model and screen showing the workout's photos one a page, paging
 * between them, and the result handed back on close; a delete on the server of the last photo.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutPhotoViewerActivityTest {
    /** The server's side: each removal answers with the story it returns. */
    private class StoryServer : WorkoutPhotosRepository, StoryRefreshGateway {
        val removals = mutableListOf<Int>()
        override suspend fun removePhotoAttachment(story: ActivityStory, index: Int): Result<ActivityStory?> {
            removals += index
            return Result.success(story)
        }
        override suspend fun fetchActivityStoryByRef(ref: EntityRef<ActivityStory>) = Result.success<ActivityStory?>(null)
        override suspend fun fetchActivityStoryListByWorkoutId(workoutId: String) = Result.success<ActivityStory?>(null)
        override suspend fun commitPhotoAttachments(story: ActivityStory, photoUrlOrderFromUi: List<String>) = Result.success<ActivityStory?>(story)
        override suspend fun reorderPhotoAttachments(story: ActivityStory, photoUrlOrderFromUi: List<String>) = Result.success<ActivityStory?>(story)
        override suspend fun fetchByRef(ref: EntityRef<ActivityStory>): Result<ActivityStory> = Result.failure(IllegalStateException())
        override suspend fun fetchListFirstByWorkoutId(workoutId: String): Result<ActivityStory> = Result.failure(IllegalStateException())
    }

    private class Social : LikeCommentGateway, PrivacyUpdateSignal, WorkoutHeaderGateway {
        override fun createLike(story: ActivityStory?) = Unit
        override fun deleteLike(story: ActivityStory?) = Unit
        override fun createComment(commentText: String?, story: ActivityStory?) = Unit
        override fun getStoryRefreshSignal(): Flow<Unit> = emptyFlow()
        override fun getUpdates(): Flow<ActivityStory> = emptyFlow()
        override suspend fun fetchHeader(workoutRef: WorkoutRef?) = Result.failure<WorkoutPhotoViewerHeader>(IllegalStateException())
    }

    private val server = StoryServer()
    private val social = Social()
    private val viewModel: WorkoutPhotoViewerViewModel = WorkoutPhotoViewerViewModel_Factory.newInstance(
        RemovePhotoAtIndexUseCase(server),
        RefreshStoryUseCase(server),
        social,
        social,
        social,
        FeatureLoggerModule.provideFeatureLogger(),
    )
    private val effects = mutableListOf<WorkoutPhotoViewerUiEffect>()
    private val collector = CoroutineScope(Dispatchers.Main.immediate).apply {
        launch { viewModel.uiEffect.collect { effects.add(it) } }
    }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val contract = WorkoutPhotoViewerLauncher.createContract()

    @After
    fun tearDown() = collector.cancel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(input: WorkoutPhotoViewerLauncher.Input) =
        viewModel.initialize(WorkoutPhotoViewerActivity.readInput(contract.createIntent(context, input)))

    private fun input(story: ActivityStory?, pending: List<String>, prebuilt: List<String>, editable: Boolean) =
        WorkoutPhotoViewerLauncher.Input(
            activityStory = story,
            workoutRef = null,
            photoAttachments = emptyList(),
            pendingUris = pending,
            prebuiltUrls = prebuilt,
            editable = editable,
            feedPosition = 4,
            header = WorkoutPhotoViewerHeader("Morning Run", "Dec 12, 2026", 0),
        )

    private fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        idle()
        return rootOf(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun List<SemanticsNode>.tagged(tag: String) = filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun finished(): WorkoutPhotoViewerLauncher.Output {
        val payload = effects.filterIsInstance<WorkoutPhotoViewerUiEffect.Finish>().single().payload
        val code = if (payload.allPhotosRemoved) WorkoutPhotoViewerLauncher.RESULT_EMPTY_PHOTOS else Activity.RESULT_OK
        return contract.parseResult(code, WorkoutPhotoViewerActivity.resultIntent(payload))!!
    }

    @Test
    fun showsTheWorkoutsPhotosAndPagesBetweenThem() {
        open(input(null, listOf("file:///cache/workout_photo_1.jpg"), listOf("https://img.test/a.jpg", "https://img.test/b.jpg"), editable = false))
        val ready = viewModel.uiState.value as WorkoutPhotoViewerUiState.Ready
        assertEquals(
            listOf(
                WorkoutPhotoViewerEntry.PendingUri("file:///cache/workout_photo_1.jpg"),
                WorkoutPhotoViewerEntry.PrebuiltUrl("https://img.test/a.jpg"),
                WorkoutPhotoViewerEntry.PrebuiltUrl("https://img.test/b.jpg"),
            ),
            ready.entries,
        )

        val resolver = PhotoAttachmentUrlResolver { photo, _, _ -> photo.imageUrl?.large }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MMFTheme {
                val state by viewModel.uiState.collectAsState()
                WorkoutPhotoViewerScreen(state, resolver, viewModel::handleEvent) { _, _ -> }
            }
        }
        var nodes = nodes(activity)
        assertEquals("Morning Run", nodes.tagged("photo_viewer_name").single().text())
        assertEquals("1/3", nodes.tagged("photo_viewer_position").single().text())
        assertTrue(nodes.tagged("photo_viewer_image").isNotEmpty())
        assertTrue(nodes.tagged("photo_viewer_delete").isEmpty())

        // A swipe to the last photo: the view model follows the pager and tracks the swipe.
        nodes.tagged("photo_viewer_pager").single().config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        nodes = nodes(activity)
        assertEquals(2, (viewModel.uiState.value as WorkoutPhotoViewerUiState.Ready).currentIndex)
        assertEquals("3/3", nodes.tagged("photo_viewer_position").single().text())
        assertEquals(WorkoutPhotoViewerUiEffect.TrackSwipe(2, 3, null), effects.last())

        // A tap on the photo hides the chrome; close hands the feed position back.
        viewModel.handleEvent(WorkoutPhotoViewerUiEvent.OnPhotoTap)
        assertTrue(nodes(activity).tagged("photo_viewer_position").isEmpty())
        viewModel.handleEvent(WorkoutPhotoViewerUiEvent.OnCloseTap)
        idle()
        val result = finished()
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(4, result.feedPosition)
        assertEquals(false, result.allPhotosRemoved)
    }

    @Test
    fun deletingTheOnlyPhotoOnTheServerClosesTheViewerWithAllRemoved() {
        val story = ActivityStoryImpl()
        open(input(story, emptyList(), listOf("https://img.test/only.jpg"), editable = true))
        viewModel.handleEvent(WorkoutPhotoViewerUiEvent.OnDeleteTap)
        idle()
        assertEquals(WorkoutPhotoViewerUiEffect.ShowConfirmDelete, effects.last())
        viewModel.handleEvent(WorkoutPhotoViewerUiEvent.OnDeleteConfirmed)
        idle()
        assertEquals(listOf(0), server.removals)
        val result = finished()
        assertEquals(WorkoutPhotoViewerLauncher.RESULT_EMPTY_PHOTOS, result.resultCode)
        assertTrue(result.allPhotosRemoved)
        assertEquals(null, result.updatedActivityStory)
    }
}
