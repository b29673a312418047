/*
 * Hosts the workout photo screen: it reads string-list extras and a title mode from the launching
 * intent, hands them to the view model, then renders the Compose nav host. One-time effects from
 * the view model come back through handleEffect, which finishes with a result, checks camera
 * permission before capture, or opens a system photo picker sized to the remaining slots. Every
 * pick or capture result ends in onPhotosPicked, which sends an OnPhotosPicked event back to the
 * view model, closing the loop. The pending camera URI is the only state kept across recreation,
 * through the saved instance state.
 */
package com.pelritor.workout.photos.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.workout.photos.presentation.composer.CameraUriProvider
import com.pelritor.workout.photos.presentation.composer.PickedPhotoPersister
import com.pelritor.workout.photos.presentation.composer.WorkoutPhotosBranding
import com.pelritor.workout.photos.presentation.logging.LocalFeatureLogger
import com.pelritor.workout.photos.presentation.navigation.WorkoutPhotosNavHost
import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiEffect
import com.pelritor.workout.photos.presentation.state.WorkoutPhotosUiEvent
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotosViewModel
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
internal class WorkoutPhotosActivity : Hilt_WorkoutPhotosActivity() {
    
    /**
     * Scoped to the activity, so it survives configuration changes, while initialize is still
     * called on every onCreate.
     */
    internal val viewModel: WorkoutPhotosViewModel by viewModels()

    /**
     * Set only in startCameraCapture just before launching, and cleared in the TakePicture
     * callback; null means no capture is outstanding.
     */
    private var pendingCameraUri: Uri? = null

    @Inject
    lateinit var featureLogger: FeatureLogger

    @Inject
    lateinit var branding: WorkoutPhotosBranding

    @Inject
    lateinit var pickedPhotoPersister: PickedPhotoPersister

    @Inject
    lateinit var cameraUriProvider: CameraUriProvider


    /**
     * All launchers are created as fields during construction, because registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // The request is made only when the permission was missing, so a grant continues
                // the capture that asked for it.
                startCameraCapture()
            } else {
                featureLogger.warn(
                    "WorkoutPhotosActivity",
                    "Camera permission denied",
                    null,
                )
                // No capture is attempted after a denial; the view model learns of it through this
                // event.
                viewModel.handleEvent(WorkoutPhotosUiEvent.OnCameraPermissionDenied)
            }
        }

    /**
     * TakePicture writes into the URI passed to launch and only returns whether it saved, so the
     * target URI is held in pendingCameraUri, and in the saved state, until this callback runs.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            val uri = pendingCameraUri
            // Cleared before the check so a stale URI can't pair with a later result, even when
            // nothing was saved.
            pendingCameraUri = null
            // A cancelled or failed capture sends no event at all, unlike a cancelled gallery
            // pick, which sends an empty list.
            if (saved && uri != null) {
                onPhotosPicked(listOf(uri))
            }
        }

    /**
     * PickMultipleVisualMedia fixes maxItems when it is registered, so there is one launcher per
     * limit from 2 to 5, plus the single picker; launchPicker chooses among them.
     */
    private val multiPhotoPicker2 =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                maxItems = 2
            ),
        ) { uris ->
            onPhotosPicked(uris)
        }

    private val multiPhotoPicker3 =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                maxItems = 3
            ),
        ) { uris ->
            onPhotosPicked(uris)
        }

    private val multiPhotoPicker4 =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                maxItems = 4
            ),
        ) { uris ->
            onPhotosPicked(uris)
        }


    private val multiPhotoPicker5 =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                maxItems = 5
            ),
        ) { uris ->
            onPhotosPicked(uris)
        }

    /**
     * A cancelled single pick gives null, which listOfNotNull turns into an empty list for
     * onPhotosPicked.
     */
    private val singlePhotoPicker =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
        ) { uri ->
            onPhotosPicked(listOfNotNull(uri))
        }

    private fun ensureCameraPermissionThenLaunch() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            startCameraCapture()
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera app may outlive this instance; the capture target comes back from the saved
        // state so its result is still taken.
        pendingCameraUri = savedInstanceState?.getString(STATE_PENDING_CAMERA_URI)?.let(Uri::parse)
        // Missing extras become empty lists, so initialize always gets non-null lists. The three
        // available-stat lists are passed as parallel lists, and nothing here checks that their
        // sizes match.
        val photoUris = intent.getStringArrayListExtra(
            "EXTRA_PHOTO_URIS"
        ) ?: emptyList()
        val selectedStats = intent.getStringArrayListExtra(
            "EXTRA_SELECTED_STATS"
        ) ?: emptyList()
        val availableTypes = intent.getStringArrayListExtra(
            "EXTRA_AVAILABLE_STAT_TYPES",
        ) ?: emptyList()
        val availableValues = intent.getStringArrayListExtra(
            "EXTRA_AVAILABLE_STAT_VALUES",
        ) ?: emptyList()
        val availableLabels = intent.getStringArrayListExtra(
            "EXTRA_AVAILABLE_STAT_LABELS",
        ) ?: emptyList()
        // A missing or unknown name makes valueOf throw, and runCatching turns that into the
        // SAVE_WORKOUT default.
        val titleMode = runCatching {
            WorkoutPhotosLauncher.TitleMode.valueOf(
                intent.getStringExtra("EXTRA_TITLE_MODE").orEmpty(),
            )
        }.getOrDefault(WorkoutPhotosLauncher.TitleMode.SAVE_WORKOUT)

        val screenTitleResId = when (titleMode) {
            WorkoutPhotosLauncher.TitleMode.SAVE_WORKOUT ->
                R.string.workout_photos_screen_title
            WorkoutPhotosLauncher.TitleMode.ADD_PHOTOS ->
                R.string.workout_photos_add_photos_title
        }

        featureLogger.debug(
            "WorkoutPhotosActivity",
            "onCreate photos=${photoUris.size} selectedStats=${selectedStats.size} availableStats=${availableTypes.size}",
        )
        // Runs on each onCreate, including after rotation or process recreation, with the same
        // intent extras.
        viewModel.initialize(
            photoUris = photoUris,
            selectedStatTypes = selectedStats,
            availableStatTypes = availableTypes,
            availableStatValues = availableValues,
            availableStatLabels = availableLabels,
            brandingText = branding.appNameUpperCase,
            brandIconRes = branding.brandIconRes,
        )

        setContent {
            CompositionLocalProvider(LocalFeatureLogger provides featureLogger) {
                MMFTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .semantics { testTagsAsResourceId = true },
                        color = MaterialTheme.colorScheme.background,
                    ) {
                        val navController = rememberNavController()
                        // Collects one-time UI effects from the view model
                        LaunchedEffect(Unit, WorkoutPhotosActivityCollectEffectsTask(this@WorkoutPhotosActivity))

                        WorkoutPhotosNavHost(
                            navController = navController,
                            viewModel = viewModel,
                            appName = branding.appNameUpperCase,
                            brandIconResourceId = branding.brandIconRes,
                            screenTitleResId = screenTitleResId,
                            onBack = {
                                viewModel.handleEvent(WorkoutPhotosUiEvent.OnBack)
                            },
                        )
                    }
                }
            }
        }

        // System back sends the same OnBack event as the nav host's onBack, so the view model
        // alone decides whether to finish.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.handleEvent(WorkoutPhotosUiEvent.OnBack)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes null when no capture is pending, so the restore in onCreate reads null and leaves
        // the field empty.
        outState.putString(STATE_PENDING_CAMERA_URI, pendingCameraUri?.toString())
    }

    /**
     * As an expression, the when must cover every effect type. Toast and snackbar effects are only
     * logged here, and the activity shows nothing for them.
     */
    internal fun handleEffect(effect: WorkoutPhotosUiEffect) =
        when (effect) {
            is WorkoutPhotosUiEffect.ShowToast,
            is WorkoutPhotosUiEffect.ShowSnackbar,
            -> featureLogger.debug(
                "WorkoutPhotosActivity",
                "UiEffect message: ${effect::class.simpleName}",
            )

            is WorkoutPhotosUiEffect.Finish -> {
                // The result must be set before finish so the caller receives this code and
                // intent.
                setResult(effect.payload.resultCode, effect.payload.toIntent())
                finish()
            }

            WorkoutPhotosUiEffect.LaunchCamera -> ensureCameraPermissionThenLaunch()
            is WorkoutPhotosUiEffect.LaunchPhotoPicker ->
                launchPicker(effect.remainingSlots)
        }

    // Each picker has a fixed item limit; any slot count above four uses the five-item picker
    private fun launchPicker(remainingSlots: Int) {
        val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        when (remainingSlots) {
            // Zero free slots opens nothing and sends no event back.
            0 -> Unit
            1 -> singlePhotoPicker.launch(request)
            2 -> multiPhotoPicker2.launch(request)
            3 -> multiPhotoPicker3.launch(request)
            4 -> multiPhotoPicker4.launch(request)
            else -> multiPhotoPicker5.launch(request)
        }
    }

    private fun onPhotosPicked(uris: List<Uri>) {
        // An empty result skips the IO work but still notifies the view model.
        if (uris.isEmpty()) {
            viewModel.handleEvent(
                WorkoutPhotosUiEvent.OnPhotosPicked(emptyList()),
            )
            return
        }
        // lifecycleScope is cancelled when the activity is destroyed, so a destroyed instance does
        // not send this event.
        lifecycleScope.launch {
            // The picked URIs are handed to this task on the IO dispatcher. Its returned list, not
            // the picker's URIs, goes on to the view model back on the main thread.
            val localUris = withContext(Dispatchers.IO, WorkoutPhotosActivityPersistPickedPhotosTask(uris, this@WorkoutPhotosActivity))
            viewModel.handleEvent(WorkoutPhotosUiEvent.OnPhotosPicked(localUris))
        }
    }


    private fun startCameraCapture() {
        // A null URI means there is no target to write the photo into, so the camera is not
        // launched.
        val uri = cameraUriProvider.createCaptureUri()
        if (uri == null) {
            featureLogger.warn(
                "WorkoutPhotosActivity",
                "Could not create camera capture URI",
                null,
            )
            viewModel.handleEvent(WorkoutPhotosUiEvent.OnCameraLaunchFailed)
            return
        }
        // Stored before launch so both the result callback and onSaveInstanceState can find the
        // target.
        pendingCameraUri = uri
        takePictureLauncher.launch(uri)
    }

    private companion object {
        const val STATE_PENDING_CAMERA_URI = "pendingCameraUri"
    }
}
