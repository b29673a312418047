package com.pelritor.workout.photos.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fennora.baselayer.compose.theme.MMFTheme
import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerEntry
import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerHeader
import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerInput
import com.pelritor.workout.photos.presentation.bridge.PhotoShareLauncher
import com.pelritor.workout.photos.presentation.bridge.PhotoViewerAnalytics
import com.pelritor.workout.photos.presentation.bridge.PrivacyErrorPresenter
import com.pelritor.workout.photos.presentation.bridge.SocialBarCallbacks
import com.pelritor.workout.photos.presentation.bridge.SocialBarHost
import com.pelritor.workout.photos.presentation.dialog.RemovePhotoDialog
import com.pelritor.workout.photos.presentation.logging.LocalFeatureLogger
import com.pelritor.workout.photos.presentation.result.WorkoutPhotoViewerResultPayload
import com.pelritor.workout.photos.presentation.screen.WorkoutPhotoViewerEntryPoint
import com.pelritor.workout.photos.presentation.screen.WorkoutPhotoViewerScreen
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoViewerUiEffect
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoViewerUiEvent
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoViewerViewModel
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.core.logging.FeatureLogger
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * Host of the full-screen photo viewer that [WorkoutPhotoViewerLauncher] opens: reads the launch
 * input from the intent, shows the pager with the host's social bar, carries out the view model's
 * effects (confirm dialog, privacy error, share, analytics) and hands the result back on finish.
 */
@AndroidEntryPoint(ComponentActivity::class)
class WorkoutPhotoViewerActivity : Hilt_WorkoutPhotoViewerActivity() {

    @Inject
    lateinit var featureLogger: FeatureLogger

    @Inject
    lateinit var photoShareLauncher: PhotoShareLauncher

    @Inject
    lateinit var privacyErrorPresenter: PrivacyErrorPresenter

    @Inject
    lateinit var socialBarHost: SocialBarHost

    @Inject
    lateinit var analytics: PhotoViewerAnalytics

    private var viewModel: WorkoutPhotoViewerViewModel? = null

    /** The social bar view the host made, asked first on a back press (it may close its comment box). */
    private var socialBarView: View? = null

    /** Set by [WorkoutPhotoViewerUiEffect.ShowConfirmDelete]; the dialog is part of the composition. */
    private var showConfirmDelete by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val input = readInput(intent)
        featureLogger.debug(TAG, "onCreate entries=${input.entries.size} editable=${input.editable}")
        setContent {
            CompositionLocalProvider(LocalFeatureLogger provides featureLogger) {
                MMFTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .semantics { testTagsAsResourceId = true },
                        color = Color.Black,
                    ) {
                        val vm: WorkoutPhotoViewerViewModel = hiltViewModel()
                        // Kept for the back callback, which is registered outside the composition.
                        viewModel = vm
                        LaunchedEffect(vm, WorkoutPhotoViewerActivityInitializeTask(vm, input))
                        LaunchedEffect(vm, WorkoutPhotoViewerActivityCollectEffectsTask(vm, this@WorkoutPhotoViewerActivity))

                        val context = LocalContext.current
                        val resolver = remember(context) {
                            EntryPointAccessors.fromApplication(
                                context.applicationContext,
                                WorkoutPhotoViewerEntryPoint::class.java,
                            ).photoAttachmentUrlResolver()
                        }
                        val uiState by vm.uiState.collectAsStateWithLifecycle()
                        val callbacks = remember(vm) { socialBarCallbacks(vm) }
                        WorkoutPhotoViewerScreen(
                            uiState = uiState,
                            resolver = resolver,
                            onEvent = vm::handleEvent,
                            socialBar = { story, modifier ->
                                AndroidView(
                                    factory = { ctx ->
                                        socialBarHost.createView(ctx, story, callbacks).also { socialBarView = it }
                                    },
                                    update = { view -> socialBarHost.updateStory(view, story) },
                                    onRelease = { socialBarView = null },
                                    modifier = modifier,
                                )
                            },
                        )
                        if (showConfirmDelete) {
                            RemovePhotoDialog(
                                onConfirm = {
                                    showConfirmDelete = false
                                    vm.handleEvent(WorkoutPhotoViewerUiEvent.OnDeleteConfirmed)
                                },
                                onDismiss = {
                                    showConfirmDelete = false
                                    vm.handleEvent(WorkoutPhotoViewerUiEvent.OnDeleteDismissed)
                                },
                            )
                        }
                    }
                }
            }
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val bar = socialBarView
                    if (bar != null && socialBarHost.onBackPressed(bar)) return
                    viewModel?.handleEvent(WorkoutPhotoViewerUiEvent.OnBackPressed)
                }
            },
        )
    }

    private fun socialBarCallbacks(vm: WorkoutPhotoViewerViewModel) = SocialBarCallbacks(
        onStoryLiked = { vm.handleEvent(WorkoutPhotoViewerUiEvent.OnStoryLiked) },
        onStoryUnliked = { vm.handleEvent(WorkoutPhotoViewerUiEvent.OnStoryUnliked) },
        onCommentClicked = { vm.handleEvent(WorkoutPhotoViewerUiEvent.OnCommentClicked) },
        onStoryCommented = { text -> vm.handleEvent(WorkoutPhotoViewerUiEvent.OnStoryCommented(text)) },
        onStoryShared = { vm.handleEvent(WorkoutPhotoViewerUiEvent.OnStoryShared) },
        onBackPressed = { vm.handleEvent(WorkoutPhotoViewerUiEvent.OnBackPressed) },
        onPrivacyError = { vm.handleEvent(WorkoutPhotoViewerUiEvent.OnPrivacyError) },
    )

    internal fun handleEffect(effect: WorkoutPhotoViewerUiEffect) {
        when (effect) {
            WorkoutPhotoViewerUiEffect.ShowConfirmDelete -> showConfirmDelete = true
            WorkoutPhotoViewerUiEffect.ShowPrivacyError -> privacyErrorPresenter.show()
            is WorkoutPhotoViewerUiEffect.Finish -> {
                val payload = effect.payload
                setResult(
                    if (payload.allPhotosRemoved) WorkoutPhotoViewerLauncher.RESULT_EMPTY_PHOTOS else RESULT_OK,
                    resultIntent(payload),
                )
                finish()
            }
            is WorkoutPhotoViewerUiEffect.LaunchShareFragment -> photoShareLauncher.launch(effect.story, effect.source)
            is WorkoutPhotoViewerUiEffect.TrackSwipe -> analytics.trackSwipe(effect.newIndex, effect.total, effect.storyId)
            WorkoutPhotoViewerUiEffect.TrackPhotoViewerDismissed -> analytics.trackPhotoViewerDismissed()
            WorkoutPhotoViewerUiEffect.TrackPhotoDeleted -> analytics.trackPhotoDeleted()
            is WorkoutPhotoViewerUiEffect.TrackShareTapped -> analytics.trackShareTapped(effect.story)
            is WorkoutPhotoViewerUiEffect.TrackLike -> analytics.trackLike(effect.story)
            is WorkoutPhotoViewerUiEffect.TrackUnlike -> analytics.trackUnlike(effect.storyId)
            is WorkoutPhotoViewerUiEffect.TrackComment -> analytics.trackComment(effect.story)
        }
    }

    companion object {
        const val TAG = "WorkoutPhotoViewerActivity"

        /** The launcher's extras back into the viewer's input, in the order remote, pending, prebuilt. */
        @Suppress("DEPRECATION")
        fun readInput(intent: Intent): WorkoutPhotoViewerInput {
            val story = intent.getParcelableExtra<Parcelable>(WorkoutPhotoViewerLauncher.EXTRA_ACTIVITY_STORY) as? ActivityStory
            val workoutRef = intent.getParcelableExtra<Parcelable>(WorkoutPhotoViewerLauncher.EXTRA_WORKOUT_REF) as? WorkoutRef
            val remote = intent.getParcelableArrayListExtra<PhotoAttachment>(WorkoutPhotoViewerLauncher.EXTRA_REMOTE_ATTACHMENTS)
                .orEmpty()
                .map { WorkoutPhotoViewerEntry.RemoteAttachment(it) }
            val pending = intent.getStringArrayListExtra(WorkoutPhotoViewerLauncher.EXTRA_PENDING_URIS)
                .orEmpty()
                .map { WorkoutPhotoViewerEntry.PendingUri(it) }
            val prebuilt = intent.getStringArrayListExtra(WorkoutPhotoViewerLauncher.EXTRA_PREBUILT_URLS)
                .orEmpty()
                .map { WorkoutPhotoViewerEntry.PrebuiltUrl(it) }
            val header = if (intent.getBooleanExtra(WorkoutPhotoViewerLauncher.EXTRA_HAS_HEADER, false)) {
                WorkoutPhotoViewerHeader(
                    displayName = intent.getStringExtra(WorkoutPhotoViewerLauncher.EXTRA_HEADER_NAME).orEmpty(),
                    displayDate = intent.getStringExtra(WorkoutPhotoViewerLauncher.EXTRA_HEADER_DATE).orEmpty(),
                    activityTypeIconRes = intent.getIntExtra(WorkoutPhotoViewerLauncher.EXTRA_HEADER_ICON_RES, 0),
                )
            } else {
                null
            }
            return WorkoutPhotoViewerInput(
                activityStory = story,
                workoutRef = workoutRef,
                entries = remote + pending + prebuilt,
                editable = intent.getBooleanExtra(WorkoutPhotoViewerLauncher.EXTRA_EDITABLE, false),
                feedPosition = intent.getIntExtra(WorkoutPhotoViewerLauncher.EXTRA_FEED_POSITION_IN, -1).takeIf { it >= 0 },
                header = header,
            )
        }

        /** The result extras that [WorkoutPhotoViewerLauncher.WorkoutPhotoViewerContract.parseResult] reads. */
        fun resultIntent(payload: WorkoutPhotoViewerResultPayload): Intent = Intent().apply {
            payload.updatedActivityStory?.let { putExtra(WorkoutPhotoViewerLauncher.EXTRA_UPDATED_STORY, it) }
            payload.feedPosition?.let { putExtra(WorkoutPhotoViewerLauncher.EXTRA_FEED_POSITION, it) }
            putExtra(WorkoutPhotoViewerLauncher.EXTRA_PRIVACY_UPDATED, payload.privacyUpdated)
            putExtra(WorkoutPhotoViewerLauncher.EXTRA_ALL_REMOVED, payload.allPhotosRemoved)
        }
    }
}
