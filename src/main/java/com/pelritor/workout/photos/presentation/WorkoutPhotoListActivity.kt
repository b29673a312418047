/*
 * Builds a photo-list input from the launching intent's extras, hosts a Compose screen backed by a
 * Hilt view model, and turns the view model's Finish effect into an activity result. onCreate
 * reads the input first and then sets the content. During composition the view model is obtained,
 * kept in a field for the back callback, initialized with the input, and has its effects
 * collected. Both the system back press and the screen's back action send the same OnBack event,
 * so closing always goes through the view model instead of finishing directly.
 */
package com.pelritor.workout.photos.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.workout.photos.domain.model.WorkoutPhotoEntry
import com.pelritor.workout.photos.domain.model.WorkoutPhotoListHeader
import com.pelritor.workout.photos.domain.model.WorkoutPhotoListInput
import com.pelritor.workout.photos.presentation.screen.WorkoutPhotoListScreen
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoListUiEffect
import com.pelritor.workout.photos.presentation.state.WorkoutPhotoListUiEvent
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotoListViewModel
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Host Activity for the photo list screen. Reads the launch [WorkoutPhotoListInput]
 * from the intent, observes [WorkoutPhotoListUiEffect.Finish] to return control to
 * the launcher, and wires the system back press dispatcher to the screen's
 * back-button equivalent.
 */
@AndroidEntryPoint
class WorkoutPhotoListActivity : Hilt_WorkoutPhotoListActivity() {

    @Inject
    lateinit var featureLogger: FeatureLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects fields during super.onCreate, so featureLogger must not be touched before
        // this call.
        super.onCreate(savedInstanceState)

        val input = readInput()
        featureLogger.debug(LOG_TAG, "onCreate entries=${input.entries.size}")
        setContent {
            MMFTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics { testTagsAsResourceId = true },
                    color = MaterialTheme.colorScheme.surface,
                ) {
                    val viewModel: WorkoutPhotoListViewModel = hiltViewModel()
                    // The field is set only during composition, so a back press that arrives
                    // before the first composition finds it null.
                    this@WorkoutPhotoListActivity.viewModel = viewModel

                    // Keyed on the view model, this does not rerun on recomposition. It does run
                    // again when the activity is recreated and a new composition starts.
                    LaunchedEffect(viewModel) { viewModel.initialize(input) }

                    // Kept separate from initialize so effect collection does not wait on it; it
                    // is cancelled when the composition is disposed.
                    LaunchedEffect(viewModel) {
                        viewModel.uiEffect.collect { effect ->
                            handleEffect(effect)
                        }
                    }

                    WorkoutPhotoListScreen(
                        viewModel = viewModel,
                        onBack = { viewModel.handleEvent(WorkoutPhotoListUiEvent.OnBack) },
                    )
                }
            }
        }

        // The callback is enabled from the start and bound to this activity's lifecycle. Back
        // presses therefore reach the view model instead of triggering the default finish.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While the view model has not been captured yet, the press is swallowed and
                    // the activity stays open.
                    viewModel?.let {
                        it.handleEvent(
                            WorkoutPhotoListUiEvent.OnBack
                        )
                    }
                }
            },
        )
    }

    private var viewModel: WorkoutPhotoListViewModel? = null

    private fun handleEffect(effect: WorkoutPhotoListUiEffect) {
        when (effect) {
            is WorkoutPhotoListUiEffect.Finish -> {
                // The result is always RESULT_OK, carrying the effect's payload as its intent.
                setResult(RESULT_OK, effect.payload.toIntent())
                finish()
            }
        }
    }

    private fun readInput(): WorkoutPhotoListInput {
        // The untyped overload is deprecated on newer APIs. The safe cast yields null when the
        // extra is missing or is not an ActivityStory.
        @Suppress("DEPRECATION")
        val story = intent.getParcelableExtra<Parcelable>(EXTRA_ACTIVITY_STORY) as? ActivityStory
        // Missing list extras become empty lists rather than null.
        val remote = intent.getParcelableArrayListExtra<PhotoAttachment>(EXTRA_PHOTO_ATTACHMENTS)
            .orEmpty()
            .map { attachment -> WorkoutPhotoEntry.Remote(attachment = attachment) }
        val pending = intent.getStringArrayListExtra(EXTRA_PENDING_URIS)
            .orEmpty()
            .map { uri -> WorkoutPhotoEntry.Pending(uri = uri) }

        // Absent extras fall back to empty strings, icon resource 0 and false.
        val header = WorkoutPhotoListHeader(
            workoutName = intent.getStringExtra(EXTRA_WORKOUT_NAME).orEmpty(),
            workoutDate = intent.getStringExtra(EXTRA_WORKOUT_DATE).orEmpty(),
            activityTypeIconRes = intent.getIntExtra(EXTRA_ACTIVITY_TYPE_ICON_RES, 0),
            isCurrentUsersWorkout = intent.getBooleanExtra(EXTRA_IS_USERS_WORKOUT, false),
        )

        // Remote entries come first, then pending ones. For example, 2 attachments and 1 URI give
        // 3 entries with the pending one last.
        return WorkoutPhotoListInput(
            activityStory = story,
            header = header,
            entries = remote + pending,
        )
    }

    private companion object {
        const val LOG_TAG = "WorkoutPhotoListActivity"
        const val EXTRA_ACTIVITY_STORY = "EXTRA_ACTIVITY_STORY"
        const val EXTRA_PHOTO_ATTACHMENTS = "EXTRA_PHOTO_ATTACHMENTS"
        const val EXTRA_PENDING_URIS = "EXTRA_PENDING_URIS"
        const val EXTRA_WORKOUT_NAME = "EXTRA_WORKOUT_NAME"
        const val EXTRA_WORKOUT_DATE = "EXTRA_WORKOUT_DATE"
        const val EXTRA_ACTIVITY_TYPE_ICON_RES = "EXTRA_ACTIVITY_TYPE_ICON_RES"
        const val EXTRA_IS_USERS_WORKOUT = "EXTRA_IS_USERS_WORKOUT"
    }
}
