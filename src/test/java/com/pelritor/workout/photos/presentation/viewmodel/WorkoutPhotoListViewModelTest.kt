package com.pelritor.workout.photos.presentation.viewmodel

import android.app.Activity
import android.os.Looper
import android.os.Parcel
import com.pelritor.workout.photos.domain.model.WorkoutPhotoEntry
import com.pelritor.workout.photos.domain.model.WorkoutPhotoListHeader
import com.pelritor.workout.photos.domain.model.WorkoutPhotoListInput
import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository
import com.pelritor.workout.photos.domain.usecase.RemoveWorkoutPhotoUseCase_Factory
import com.pelritor.workout.photos.presentation.WorkoutPhotoListLauncher
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoListUiEffect
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoListUiEvent
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoListUiState
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.ImageUrl
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.internal.ImageUrlImpl
import com.velvadex.android.config.module.FeatureLoggerModule
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The photo list of a workout: its photos shown, one removed on the server, the result handed back. */
@RunWith(RobolectricTestRunner::class)
class WorkoutPhotoListViewModelTest {
    /** The server's side of the story: each removal answers with the story it returns. */
    private class StoryServer(var fail: Boolean = false) : WorkoutPhotosRepository {
        val removals = mutableListOf<Pair<ActivityStory, Int>>()
        val returned = ActivityStoryImpl()
        /** While set and not complete, each removal waits for it before answering. */
        var answer: CompletableDeferred<Unit>? = null
        override suspend fun removePhotoAttachment(story: ActivityStory, index: Int): Result<ActivityStory?> {
            removals += story to index
            answer?.await()
            return if (fail) Result.failure(IllegalStateException("offline")) else Result.success(returned)
        }
        override suspend fun fetchActivityStoryByRef(ref: EntityRef<ActivityStory>) = Result.success<ActivityStory?>(null)
        override suspend fun fetchActivityStoryListByWorkoutId(workoutId: String) = Result.success<ActivityStory?>(null)
        override suspend fun commitPhotoAttachments(story: ActivityStory, photoUrlOrderFromUi: List<String>) = Result.success<ActivityStory?>(story)
        override suspend fun reorderPhotoAttachments(story: ActivityStory, photoUrlOrderFromUi: List<String>) = Result.success<ActivityStory?>(story)
    }

    private class Photo(private val url: String) : PhotoAttachment {
        override fun getImageUrl(): ImageUrl = ImageUrlImpl.getBuilder().setLarge(url).build()
        override fun getType() = Attachment.Type.PHOTO
        override fun getStatus() = Attachment.Status.READY
        override fun getUri() = url
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(url)
    }

    private val server = StoryServer()
    private val viewModel = WorkoutPhotoListViewModel_Factory.newInstance(
        RemoveWorkoutPhotoUseCase_Factory.newInstance(server),
        FeatureLoggerModule.provideFeatureLogger(),
    )
    private val story = ActivityStoryImpl()
    private val effects = mutableListOf<WorkoutPhotoListUiEffect>()
    private val collector = CoroutineScope(Dispatchers.Main.immediate).apply {
        launch { viewModel.uiEffect.collect { effects.add(it) } }
    }

    @After
    fun tearDown() = collector.cancel()

    private fun open(vararg entries: WorkoutPhotoEntry, ownWorkout: Boolean = true) = viewModel.initialize(
        WorkoutPhotoListInput(
            activityStory = story,
            header = WorkoutPhotoListHeader("Morning Run", "Dec 12, 2026", 0, ownWorkout),
            entries = entries.toList(),
        ),
    )

    private fun send(event: WorkoutPhotoListUiEvent) {
        viewModel.handleEvent(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ready() = viewModel.uiState.value as WorkoutPhotoListUiState.Ready

    /** What the workout screen reads back when the list closes. */
    private fun finished(): WorkoutPhotoListLauncher.Output {
        val payload = (effects.single() as WorkoutPhotoListUiEffect.Finish).payload
        return WorkoutPhotoListLauncher.createContract().parseResult(Activity.RESULT_OK, payload.toIntent())
    }

    @Test
    fun showsTheWorkoutsPhotosAndSavesARemoval() {
        val cover = WorkoutPhotoEntry.Remote(Photo("https://img.test/cover.jpg"))
        val second = WorkoutPhotoEntry.Remote(Photo("https://img.test/second.jpg"))
        val pending = WorkoutPhotoEntry.Pending("file:///cache/workout_photo_1.jpg")
        open(cover, second, pending)
        assertEquals(listOf(cover, second, pending), ready().entries)
        assertTrue(ready().canRemove)

        send(WorkoutPhotoListUiEvent.OnConfirmRemove(1))
        assertEquals(listOf(story as ActivityStory to 1), server.removals)
        assertEquals(listOf(cover, pending), ready().entries)

        // Back hands the story the server returned to the workout screen.
        send(WorkoutPhotoListUiEvent.OnBack)
        val result = finished()
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertSame(server.returned, result.updatedActivityStory)
        assertFalse(result.allPhotosRemoved)
    }

    @Test
    fun removingTheLastPhotoClosesTheListWithAllRemoved() {
        open(WorkoutPhotoEntry.Remote(Photo("https://img.test/only.jpg")))
        send(WorkoutPhotoListUiEvent.OnConfirmRemove(0))
        val result = finished()
        assertTrue(result.allPhotosRemoved)
        assertEquals(null, result.updatedActivityStory)
    }

    @Test
    fun aPendingPhotoOrAFailedRemovalLeavesTheListAsItWas() {
        val remote = WorkoutPhotoEntry.Remote(Photo("https://img.test/a.jpg"))
        val pending = WorkoutPhotoEntry.Pending("file:///cache/workout_photo_2.jpg")
        open(remote, pending)

        // A photo still uploading is not on the server yet, so nothing is asked of it.
        send(WorkoutPhotoListUiEvent.OnConfirmRemove(1))
        assertTrue(server.removals.isEmpty())

        server.fail = true
        send(WorkoutPhotoListUiEvent.OnConfirmRemove(0))
        assertEquals(1, server.removals.size)
        assertEquals(listOf(remote, pending), ready().entries)
        assertTrue(effects.isEmpty())
    }

    @Test
    fun aRemovalConfirmedWhileAnotherIsSavedFollowsIt() {
        val first = WorkoutPhotoEntry.Remote(Photo("https://img.test/first.jpg"))
        val second = WorkoutPhotoEntry.Remote(Photo("https://img.test/second.jpg"))
        val third = WorkoutPhotoEntry.Remote(Photo("https://img.test/third.jpg"))
        open(first, second, third)
        val answer = CompletableDeferred<Unit>()
        server.answer = answer

        send(WorkoutPhotoListUiEvent.OnConfirmRemove(0))
        // The third photo is removed while the server has not answered the first removal yet.
        send(WorkoutPhotoListUiEvent.OnConfirmRemove(2))
        answer.complete(Unit)
        shadowOf(Looper.getMainLooper()).idle()

        // It is removed from the story the first removal returned, at its place in that story.
        assertEquals(listOf(story as ActivityStory to 0, server.returned as ActivityStory to 1), server.removals)
        assertEquals(listOf(second), ready().entries)
    }

    @Test
    fun anotherUsersWorkoutListsItsPhotosWithoutRemoval() {
        open(WorkoutPhotoEntry.Remote(Photo("https://img.test/a.jpg")), ownWorkout = false)
        assertFalse(ready().canRemove)
    }
}
