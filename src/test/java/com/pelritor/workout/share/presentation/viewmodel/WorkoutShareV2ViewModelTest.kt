package com.pelritor.workout.share.presentation.viewmodel

import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.pelritor.workout.share.data.service.ShareCardRendererImpl_Factory
import com.pelritor.workout.share.data.service.ShareCardWriterImpl_Factory
import com.pelritor.workout.share.domain.model.AddPhotoResult
import com.pelritor.workout.share.domain.model.DrawableTrack
import com.pelritor.workout.share.domain.model.PrivacyInteractionResult
import com.pelritor.workout.share.domain.model.ShareComposerStat
import com.pelritor.workout.share.domain.model.ShareContent
import com.pelritor.workout.share.domain.model.ShareInput
import com.pelritor.workout.share.domain.model.ShareStatType
import com.pelritor.workout.share.domain.service.AddPhotoGateway
import com.pelritor.workout.share.domain.service.PhotoUploadEvent
import com.pelritor.workout.share.domain.service.ShareAnalytics
import com.pelritor.workout.share.domain.usecase.AddPhotoToWorkoutUseCase
import com.pelritor.workout.share.domain.usecase.BuildShareUrlUseCase
import com.pelritor.workout.share.domain.usecase.ResolveShareVariantsUseCase_Factory
import com.pelritor.workout.share.presentation.state.ShareAction
import com.pelritor.workout.share.presentation.state.ShareCardItem
import com.pelritor.workout.share.presentation.state.ShareCardStyle
import com.pelritor.workout.share.presentation.state.ShareTextFormats
import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiEffect
import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiEvent
import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiState
import com.ua.zenvenix.activitystory.ActivityStory
import androidx.core.content.FileProvider
import com.velvadex.android.R
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.module.FeatureLoggerModule
import com.velvadex.android.social.bridge.ShareBrandingImpl
import com.velvadex.android.social.bridge.ShareUrlBuilderImpl
import com.velvadex.core.coroutines.DispatcherProvider
import java.io.File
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The share screen of a workout: a card drawn from its stats, written out and handed to the share sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkoutShareV2ViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val appConfig = AppConfig(context)

    /** No photo is added: the workout takes none, and the upload queue stays quiet. */
    private object NoUploads : AddPhotoGateway {
        override fun getUploadEvents(): Flow<PhotoUploadEvent> = emptyFlow()
        override suspend fun addPhoto(workoutId: String, activityStory: ActivityStory?, photoUri: String): AddPhotoResult =
            AddPhotoResult.NotEligible
    }

    private class Events : ShareAnalytics {
        val actions = mutableListOf<String>()
        override fun trackShareScreenViewed(screenName: String) = Unit
        override fun trackShareOptionSelected(screenName: String, option: String, shareType: String) = Unit
        override fun trackShareActionSelected(screenName: String, option: String?) { actions += screenName }
        override fun trackShareImageSelected(screenName: String, imageType: String, source: String?) = Unit
        override fun trackSectionScrolled(screenName: String, sectionName: String) = Unit
        override fun trackPrivacyInteraction(result: PrivacyInteractionResult) = Unit
    }

    private val analytics = Events()
    private val viewModel = WorkoutShareV2ViewModel_Factory.newInstance(
        ResolveShareVariantsUseCase_Factory.newInstance(),
        ShareCardRendererImpl_Factory.newInstance(context, DispatcherProvider()),
        ShareCardWriterImpl_Factory.newInstance(context, DispatcherProvider()),
        BuildShareUrlUseCase(ShareUrlBuilderImpl(appConfig)),
        AddPhotoToWorkoutUseCase(NoUploads),
        analytics,
        FeatureLoggerModule.provideFeatureLogger(),
    )
    private val effects = mutableListOf<WorkoutShareV2UiEffect>()
    private val collector = CoroutineScope(Dispatchers.Main.immediate).apply {
        launch { viewModel.uiEffect.collect { effects.add(it) } }
    }

    /** The app's FileProvider, as the manifest declares it, so written cards get a content URI. */
    private val fileProvider = ProviderInfo().apply {
        authority = "${context.packageName}.fileprovider"
        packageName = context.packageName
        name = FileProvider::class.java.name
        applicationInfo = context.applicationInfo
        grantUriPermissions = true
        metaData = Bundle().apply { putInt("android.support.FILE_PROVIDER_PATHS", R.xml.workout_share_file_paths) }
    }.also { info ->
        shadowOf(context.packageManager).addOrUpdateProvider(info)
        Robolectric.buildContentProvider(FileProvider::class.java).create(info)
    }

    @After
    fun tearDown() = collector.cancel()

    private fun ready() = viewModel.uiState.value as WorkoutShareV2UiState.Ready

    /** Runs the main looper until [done] holds; the cards are drawn and written off the main thread. */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out; state=${viewModel.uiState.value} effects=$effects" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun buildsACardForTheWorkoutAndHandsItToTheShareSheet() {
        viewModel.initialize(
            ShareInput(workoutId = "w42", activityStory = null, analyticsKey = "workout_details", fromFeed = false),
            ShareCardStyle.from(ShareBrandingImpl(appConfig)),
            ShareTextFormats(withActivity = "My %1\$s with %2\$s", withoutActivity = "My workout with %1\$s", appName = "App"),
        )
        viewModel.onContentLoaded(
            ShareContent(
                workoutId = "w42", imageUrls = emptyList(), routePoints = emptyList(),
                stats = listOf(
                    ShareComposerStat(ShareStatType.DISTANCE, "5.02", "km"),
                    ShareComposerStat(ShareStatType.DURATION, "25:13", "time"),
                ),
                garminSourceName = null, isPublic = true, drawableTrack = DrawableTrack.ROUTE,
                activityTypeName = "Run", privacyLevel = "public",
            ),
        )
        // With no photo the photo card asks for one; the stats cards are drawn.
        awaitUntil { ready().cards.any { it is ShareCardItem.Rendered } }
        val drawn = ready().cards.indexOfFirst { it is ShareCardItem.Rendered }
        viewModel.handleEvent(WorkoutShareV2UiEvent.OnPageChanged(drawn))
        assertEquals(ShareAction.SHARE, ready().shareAction)

        viewModel.handleEvent(WorkoutShareV2UiEvent.OnShareClicked)
        awaitUntil { effects.any { it is WorkoutShareV2UiEffect.ShareCard } }
        val request = effects.filterIsInstance<WorkoutShareV2UiEffect.ShareCard>().single().request
        assertEquals("My Run with App", request.shareText)
        assertEquals(appConfig.fullSiteUrl + "/workout/w42", request.linkUrl)
        // The card itself is an image written to the cache, offered through the app's FileProvider.
        val card = Uri.parse(request.imageUri)
        assertEquals("content", card.scheme)
        assertEquals("${context.packageName}.fileprovider", card.authority)
        val written = File(File(context.cacheDir, "images"), card.lastPathSegment!!)
        assertTrue(written.length() > 1000)
        assertEquals(listOf("workout_share"), analytics.actions)
    }

    @Test
    fun aPhotoCardWithoutAPhotoAsksForOneInsteadOfSharing() {
        viewModel.initialize(
            ShareInput(workoutId = "w7", activityStory = null, analyticsKey = "feed", fromFeed = true),
            ShareCardStyle.from(ShareBrandingImpl(appConfig)),
            ShareTextFormats("%1\$s %2\$s", "%1\$s", "App"),
        )
        viewModel.onContentLoaded(
            ShareContent(
                workoutId = "w7", imageUrls = emptyList(), routePoints = emptyList(),
                stats = listOf(ShareComposerStat(ShareStatType.CALORIES, "312", "kcal")),
                garminSourceName = null, isPublic = true,
            ),
        )
        val photoCard = ready().cards.indexOfFirst { it is ShareCardItem.AddPhoto }
        assertTrue(photoCard >= 0)
        viewModel.handleEvent(WorkoutShareV2UiEvent.OnPageChanged(photoCard))
        assertEquals(ShareAction.NEEDS_PHOTO, ready().shareAction)
        viewModel.handleEvent(WorkoutShareV2UiEvent.OnShareClicked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(WorkoutShareV2UiEffect.DrawAttentionToAddPhoto), effects.filter { it !is WorkoutShareV2UiEffect.ScrollToCard })
    }

    @Test
    fun aPhotoTheWorkoutCannotTakeLeavesThePhotoCardAskingForOne() {
        viewModel.initialize(
            ShareInput(workoutId = "w7", activityStory = null, analyticsKey = "feed", fromFeed = true),
            ShareCardStyle.from(ShareBrandingImpl(appConfig)),
            ShareTextFormats("%1\$s %2\$s", "%1\$s", "App"),
        )
        viewModel.onContentLoaded(
            ShareContent(
                workoutId = "w7", imageUrls = emptyList(), routePoints = emptyList(),
                stats = listOf(ShareComposerStat(ShareStatType.CALORIES, "312", "kcal")),
                garminSourceName = null, isPublic = true,
            ),
        )
        val photoCard = ready().cards.indexOfFirst { it is ShareCardItem.AddPhoto }
        awaitUntil { (ready().cards[photoCard] as? ShareCardItem.AddPhoto)?.preview != null }
        viewModel.handleEvent(WorkoutShareV2UiEvent.OnPageChanged(photoCard))

        // The picked photo cannot be added to this workout (the upload queue refuses it).
        viewModel.handleEvent(WorkoutShareV2UiEvent.OnPhotoPicked("file:///cache/picked.jpg"))
        awaitUntil {
            WorkoutShareV2UiEffect.ShowErrorDialog in effects &&
                ready().cards[photoCard].let { it is ShareCardItem.Rendered || (it as? ShareCardItem.AddPhoto)?.preview != null }
        }
        assertTrue(ready().cards[photoCard] is ShareCardItem.AddPhoto)
        assertEquals(ShareAction.NEEDS_PHOTO, ready().shareAction)
    }
}
