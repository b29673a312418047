package com.pelritor.workout.share.presentation

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.workout.share.domain.model.ShareInput
import com.pelritor.workout.share.domain.service.SocialSharingVersionGate
import com.pelritor.workout.share.domain.usecase.LoadShareContentUseCase
import com.pelritor.workout.share.domain.usecase.RefreshShareContentUseCase
import com.pelritor.workout.share.presentation.bridge.ShareBranding
import com.pelritor.workout.share.presentation.bridge.ShareIntentPresenter
import com.pelritor.workout.share.presentation.screen.WorkoutShareScreen
import com.pelritor.workout.share.presentation.screen.v2.WorkoutShareV2Screen
import com.pelritor.workout.share.presentation.state.ShareTextFormats
import com.pelritor.workout.share.presentation.state.WorkoutShareUiEffect
import com.pelritor.workout.share.presentation.state.WorkoutShareUiEvent
import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiEffect
import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiEvent
import com.pelritor.workout.share.presentation.viewmodel.WorkoutShareV2ViewModel
import com.pelritor.workout.share.presentation.viewmodel.WorkoutShareViewModel
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Host activity for the workout share screen.
 *
 *  - Hosts either [WorkoutShareScreen] or [WorkoutShareV2Screen] in a themed Compose surface,
 *    depending on [SocialSharingVersionGate].
 *  - Turns the view models' effects into share intents, toasts and dialogs.
 *  - Photos from the picker are copied into the private cache and handed on as `file://` URIs
 *    via [WorkoutShareUiEvent.OnPhotoPicked] / [WorkoutShareV2UiEvent.OnPhotoPicked].
 */
@AndroidEntryPoint
class WorkoutShareActivity : Hilt_WorkoutShareActivity() {

    /**
     * Hilt fills these fields during super.onCreate, so nothing may read them before that call.
     */
    @Inject lateinit var loadShareContent: LoadShareContentUseCase
    @Inject lateinit var refreshShareContent: RefreshShareContentUseCase
    @Inject lateinit var branding: ShareBranding
    @Inject lateinit var shareIntentPresenter: ShareIntentPresenter
    @Inject lateinit var versionGate: SocialSharingVersionGate
    @Inject lateinit var featureLogger: FeatureLogger

    /**
     * Both are created lazily by viewModels(), so a view model is built only when first accessed.
     * They are scoped to the activity and survive configuration changes, unlike isImprovedSharing
     * and pendingCameraFile.
     */
    internal val legacyViewModel: WorkoutShareViewModel by viewModels()
    internal val v2ViewModel: WorkoutShareV2ViewModel by viewModels()

    /** Captured from the intent in `onCreate`. */
    internal lateinit var input: ShareInput

    /** Resolved once in `onCreate` from [SocialSharingVersionGate]; selects the screen shown. */
    private var isImprovedSharing = false

    /** Temp file the camera writes into via [ActivityResultContracts.TakePicture]. */
    private var pendingCameraFile: File? = null

    // region === Camera + PhotoPicker launchers ===========================

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted -> onCameraPermissionResult(granted) }

    /**
     * Registering in property initializers happens at construction, before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
    ) { success -> onTakePictureResult(success) }

    private val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
    ) { uri -> onPhotoPickerResult(uri) }

    // endregion ------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: it performs Hilt injection and restores the view models' saved state.
        super.onCreate(savedInstanceState)
        // The camera app may outlive this instance; the file it writes comes back from the saved
        // state so its result is still taken.
        pendingCameraFile = savedInstanceState?.getString(STATE_PENDING_CAMERA_FILE)?.let(::File)
        // When the intent carries no usable input, the activity finishes before setContent and
        // input is never assigned, so nothing after this point may run without it.
        val parsed = WorkoutShareLauncher.readInput(intent)
        if (parsed == null) {
            featureLogger.warn(TAG, "Missing share input; finishing", null)
            finish()
            return
        }
        input = parsed
        // Not saved in the instance state, so a recreated activity asks the gate again.
        isImprovedSharing = versionGate.isImprovedSharingEnabled()
        setContent {
            MMFTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics { testTagsAsResourceId = true },
                    color = MaterialTheme.colorScheme.surface,
                ) {
                    // LaunchedEffect keyed on Unit runs each task once when the branch enters
                    // composition and cancels it when the branch leaves. Recomposition does not
                    // restart it, so effects are collected and content is loaded once per activity
                    // instance.
                    if (isImprovedSharing) {
                        LaunchedEffect(Unit, WorkoutShareActivityCollectV2EffectsTask(this@WorkoutShareActivity))
                        LaunchedEffect(Unit, WorkoutShareActivityLoadV2ContentTask(this@WorkoutShareActivity))
                        WorkoutShareV2Screen(model = v2ViewModel)
                    } else {
                        // The legacy branch mirrors the improved one: collect effects, load
                        // content, then draw the screen with the branding resources.
                        LaunchedEffect(Unit, WorkoutShareActivityCollectLegacyEffectsTask(this@WorkoutShareActivity))
                        LaunchedEffect(Unit, WorkoutShareActivityLoadLegacyContentTask(this@WorkoutShareActivity))
                        WorkoutShareScreen(
                            model = legacyViewModel,
                            brandIconRes = branding.brandIconRes,
                            mapBackgroundRes = branding.styledMapBackgroundRes,
                            sportPickerBackgroundRes = branding.screenBackgroundRes,
                        )
                    }
                }
            }
        }
        // The callback is enabled and tied to this lifecycle, so it takes every back press. The
        // activity then closes only when the view model emits Finish.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed(this) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null path is stored when no capture is pending, and getString then returns null in
        // onCreate, so pendingCameraFile stays null.
        outState.putString(STATE_PENDING_CAMERA_FILE, pendingCameraFile?.path)
    }

    /**
     * The when is exhaustive over the legacy effect types, so each new effect type must be mapped
     * here.
     */
    internal fun handleEffect(effect: WorkoutShareUiEffect) {
        when (effect) {
            is WorkoutShareUiEffect.ShareImage ->
                shareIntentPresenter.shareImage(effect.uri, effect.packageName)
            is WorkoutShareUiEffect.ShareLink ->
                shareIntentPresenter.shareLink(effect.url, effect.packageName)
            is WorkoutShareUiEffect.CopyLink ->
                shareIntentPresenter.copyLink(effect.url)
            is WorkoutShareUiEffect.ShowToast ->
                Toast.makeText(this@WorkoutShareActivity, effect.messageRes, Toast.LENGTH_SHORT).show()
            WorkoutShareUiEffect.ShowPrivacyDialog -> showPrivacyDialog()
            WorkoutShareUiEffect.ShowErrorDialog -> showErrorDialog()
            WorkoutShareUiEffect.ShowAddPhotoSheet -> showAddPhotoChooser()
            is WorkoutShareUiEffect.RequestMapSnapshot -> Unit
            // The reload passes the legacy view model's current story, so the refresh can build on
            // what is already shown.
            WorkoutShareUiEffect.RequestReload -> reloadContent()
            WorkoutShareUiEffect.Finish -> finish()
        }
    }

    /**
     * Same mapping for the improved screen's effect types. The add-photo sheet and error dialog go
     * through this activity just as in the legacy path.
     */
    internal fun handleV2Effect(effect: WorkoutShareV2UiEffect) {
        when (effect) {
            is WorkoutShareV2UiEffect.ShareCard -> shareIntentPresenter.shareCard(effect.request)
            is WorkoutShareV2UiEffect.ScrollToCard -> Unit
            WorkoutShareV2UiEffect.DrawAttentionToAddPhoto -> Unit
            WorkoutShareV2UiEffect.ShowAddPhotoSheet -> showAddPhotoChooser()
            is WorkoutShareV2UiEffect.ShowToast ->
                Toast.makeText(this@WorkoutShareActivity, effect.messageRes, Toast.LENGTH_SHORT).show()
            WorkoutShareV2UiEffect.ShowErrorDialog -> showV2ErrorDialog()
            WorkoutShareV2UiEffect.RequestReload -> reloadV2Content()
            WorkoutShareV2UiEffect.Finish -> finish()
        }
    }

    /**
     * Runs on lifecycleScope, so the refresh is cancelled if the activity is destroyed. The result
     * arrives as (story, content), but onContentLoaded takes content first, so the order is
     * swapped here.
     */
    private fun reloadContent() {
        lifecycleScope.launch {
            refreshShareContent(input.workoutId, legacyViewModel.story())
                .onSuccess { (story, content) -> legacyViewModel.onContentLoaded(content, story) }
                .onFailure { legacyViewModel.onLoadFailed(it) }
        }
    }

    /**
     * Identical to reloadContent but feeds the improved view model, using its own story as the
     * starting point.
     */
    private fun reloadV2Content() {
        lifecycleScope.launch {
            refreshShareContent(input.workoutId, v2ViewModel.story())
                .onSuccess { (story, content) -> v2ViewModel.onContentLoaded(content, story) }
                .onFailure { v2ViewModel.onLoadFailed(it) }
        }
    }

    /** Error dialog with a single OK button. */
    private fun showErrorDialog() {
        // Pressing OK routes through onErrorDialogAcknowledged, so the view model learns that the
        // error was seen.
        AlertDialog.Builder(this)
            .setTitle(R.string.share_error_title)
            .setMessage(R.string.share_error_message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                onErrorDialogAcknowledged(dialog)
            }
            .show()
    }

    /** Dismisses the dialog before reporting the acknowledgement to the view model. */
    internal fun onErrorDialogAcknowledged(dialog: DialogInterface) {
        dialog.dismiss()
        legacyViewModel.handleEvent(WorkoutShareUiEvent.OnErrorAcknowledged)
    }

    private fun showV2ErrorDialog() {
        // Same dialog text as showErrorDialog; only the view model that receives the
        // acknowledgement differs.
        AlertDialog.Builder(this)
            .setTitle(R.string.share_error_title)
            .setMessage(R.string.share_error_message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                onV2ErrorDialogAcknowledged(dialog)
            }
            .show()
    }

    /** Same as [onErrorDialogAcknowledged], for the improved sharing screen. */
    internal fun onV2ErrorDialogAcknowledged(dialog: DialogInterface) {
        dialog.dismiss()
        v2ViewModel.handleEvent(WorkoutShareV2UiEvent.OnErrorAcknowledged)
    }

    /** Share text templates plus the app name from [ShareBranding]. */
    internal fun textFormats(): ShareTextFormats = ShareTextFormats(
        withActivity = Objects.requireNonNull(getString(R.string.share_text_with_activity)),
        withoutActivity = Objects.requireNonNull(getString(R.string.share_text_without_activity)),
        appName = branding.appName,
    )

    /** Privacy consent dialog: accept, deny, or cancel. */
    private fun showPrivacyDialog() {
        // Accept and Deny arrive through the button listeners. The cancel listener fires only on
        // back or a touch outside, so each way of leaving maps to a distinct event.
        AlertDialog.Builder(this)
            .setTitle(R.string.share_privacy_title)
            .setMessage(R.string.share_privacy_message)
            .setPositiveButton(R.string.share_privacy_positive) { dialog, _ ->
                onPrivacyAccepted(dialog)
            }
            .setNegativeButton(R.string.share_privacy_negative) { dialog, _ ->
                onPrivacyDenied(dialog)
            }
            .setOnCancelListener { dialog -> onPrivacyDialogCancelled(dialog) }
            .show()
    }

    /**
     * No explicit dismiss here: AlertDialog closes itself after a button click.
     */
    internal fun onPrivacyAccepted(dialog: DialogInterface) {
        legacyViewModel.handleEvent(WorkoutShareUiEvent.OnPrivacyAccepted)
    }

    /** Reports the denial, then dismisses the dialog. */
    internal fun onPrivacyDenied(dialog: DialogInterface) {
        legacyViewModel.handleEvent(WorkoutShareUiEvent.OnPrivacyDenied)
        dialog.dismiss()
    }

    /**
     * Cancellation is reported separately from denial, so the view model can treat backing out
     * differently from saying no.
     */
    internal fun onPrivacyDialogCancelled(dialog: DialogInterface) {
        legacyViewModel.handleEvent(WorkoutShareUiEvent.OnPrivacyCancelled)
    }

    /** Lets the user take a photo or choose one from the library. */
    private fun showAddPhotoChooser() {
        // The array order sets the index that onAddPhotoChoice receives: 0 takes a photo, 1 opens
        // the picker.
        val items = arrayOf(
            getString(R.string.share_add_photo_take_photo),
            getString(R.string.share_add_photo_choose),
        )
        AlertDialog.Builder(this)
            .setItems(items) { _, which -> onAddPhotoChoice(which) }
            .show()
    }

    /** Routes back presses to the active screen's view model. */
    internal fun handleBackPressed(callback: OnBackPressedCallback) {
        // Checks the same flag that chose the screen, so the event reaches the view model on
        // display.
        if (isImprovedSharing) v2ViewModel.handleEvent(WorkoutShareV2UiEvent.OnBackPressed)
        else legacyViewModel.handleEvent(WorkoutShareUiEvent.OnBackPressed)
    }

    // region === Launcher handlers ========================================

    private fun onAddPhotoChoice(which: Int) {
        // An index other than 0 or 1 does nothing.
        when (which) {
            0 -> ensureCameraPermissionThenCapture()
            1 -> photoPickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
            )
        }
    }

    /**
     * If the permission is already granted, the system prompt is skipped and capture starts at
     * once.
     */
    private fun ensureCameraPermissionThenCapture() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            startCameraCapture()
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        // A denial is only logged; the user sees no message, and the chooser has to be opened
        // again to retry.
        if (granted) startCameraCapture() else featureLogger.warn(TAG, "Camera permission denied", null)
    }

    private fun startCameraCapture() {
        // The local cacheDir shadows the activity property, but the property is read on the right
        // side before the local exists. mkdirs does nothing if the images folder is already there.
        val cacheDir = File(cacheDir, "images").apply { mkdirs() }
        // A millisecond timestamp in the name, as in camera_<millis>.jpg, keeps successive
        // captures from writing to the same file.
        val tempFile = File(cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        // Kept in the instance state too, so a result that arrives after the activity is
        // recreated while the camera is open still finds the file.
        pendingCameraFile = tempFile
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", tempFile)
        takePictureLauncher.launch(uri)
    }

    /**
     * TakePicture callback. On success the image is in `pendingCameraFile`; its `file://` URI
     * is dispatched as `OnPhotoPicked`.
     */
    internal fun onTakePictureResult(success: Boolean) {
        // The field is cleared before the checks, so a later result can never reuse an earlier
        // capture's file. On failure the temp file is left in the cache.
        val pending = pendingCameraFile
        pendingCameraFile = null
        if (!success || pending == null) return
        val fileUri = Uri.fromFile(pending)
        onPhotoPersisted(fileUri)
    }

    /** PickVisualMedia callback; ignores a cancelled pick. */
    internal fun onPhotoPickerResult(source: Uri?) {
        // A null source means the user left the picker without choosing, so nothing is sent.
        if (source == null) return
        persistPickedPhoto(source)
    }

    /**
     * Copies the picked `content://` source through [WorkoutShareActivityPersistPickedPhotoTask] (off the main thread)
     * and dispatches `OnPhotoPicked` with the resulting `file://` URI.
     */
    private fun persistPickedPhoto(source: Uri) {
        lifecycleScope.launch {
            // The copy runs on Dispatchers.IO and returns the copied File, or null on failure.
            // Execution then resumes on the main thread, where the toast and the view model event
            // must run.
            val copy = withContext(Dispatchers.IO, WorkoutShareActivityPersistPickedPhotoTask(this@WorkoutShareActivity, source))
            if (copy != null) {
                onPhotoPersisted(Uri.fromFile(copy))
            } else {
                // The copy failed; tell the user instead of passing on the picker's URI.
                Toast.makeText(
                    this@WorkoutShareActivity,
                    R.string.share_error_processing_photo,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    /**
     * Both the legacy and the improved view model accept `OnPhotoPicked(fileUri: String)`,
     * so this forwards to whichever one is active.
     */
    private fun onPhotoPersisted(fileUri: Uri) {
        // Both event types take a String, so the URI is converted once before dispatch.
        val uriString = fileUri.toString()
        if (isImprovedSharing) {
            v2ViewModel.handleEvent(WorkoutShareV2UiEvent.OnPhotoPicked(uriString))
        } else {
            legacyViewModel.handleEvent(WorkoutShareUiEvent.OnPhotoPicked(uriString))
        }
    }

    // endregion ==========================================================

    private companion object {
        /**
         * Tag passed to featureLogger for the warnings about missing input and camera permission.
         */
        private const val TAG: String = "WorkoutShareActivity"
        /**
         * Bundle key shared by onSaveInstanceState and onCreate. Both must use the same key, or a
         * capture running during recreation loses its target file.
         */
        private const val STATE_PENDING_CAMERA_FILE: String = "pendingCameraFile"
    }
}
