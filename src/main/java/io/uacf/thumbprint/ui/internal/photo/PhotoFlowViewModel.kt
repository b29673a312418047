/*
 * Runs a take-or-pick-then-crop photo flow. Screens send camera, crop and navigation actions in,
 * and the view model answers with single-shot navigation, camera and crop events while mutating
 * camera and crop state held in LiveData. provideNavigatorExtras starts the flow: an image passed
 * in goes straight to editing, otherwise the camera opens, and gallery picks return through
 * chooseFromGalleryResult. Bitmap loads run on IO inside a Main scope whose supervisor job
 * onCleared cancels, while the cropped image is written in a separate scope and handed to the
 * SDK's photo-flow result callback. saveInstanceState and restoreSavedInstanceState carry both
 * states across recreation.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fennora.core.util.Ln
import io.uacf.camera.CameraView
import io.uacf.camera.ImageSource
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes.UniproPhotoUploadEntered
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.CameraAction
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.CropImageAction
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.NavigationAction
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.CameraEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.CropImageEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.NavigationEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CameraState
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CameraState.Facing
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CameraState.Flash
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CropImageState
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.RuntimeThrower

/**
 * clientEventsCallback may be null, in which case every analytics report below is skipped by its
 * safe call.
 */
internal class PhotoFlowViewModel(
    application: Application,
    private val clientEventsCallback: UacfClientEventsCallback?
) : AndroidViewModel(application) {

    /*
     * Public interface
     */

    internal fun provideNavigatorExtras(extras: Bundle?) {
        // A non-null image under this key means the caller already has a picture, so the camera
        // step is skipped.
        val imageUri = extras?.getParcelable<Uri>("ImageUri")

        // Assigned before the launch below, whose body reads profileImageShape from it; a missing
        // config leaves the shape null.
        photoFlowConfig = extras?.getParcelable<UacfPhotoFlowConfig>("PhotoFlowConfigTag")
        if (imageUri != null) {
            // The coroutine suspends on the IO load, so DISPLAY_EDIT_IMAGE below is posted before
            // the bitmap is set and the state reposted.
            viewModelScope.launch {
                // The current state is mutated in place and then reassigned so observers are
                // notified; if the value were null, apply is skipped and null is posted.
                cropImageState.value?.apply {
                    this.imageUri = imageUri
                    shape = photoFlowConfig?.profileImageShape
                    imageBitmap = withContext(
                        Dispatchers.IO,
                        PhotoFlowViewModelLoadExtrasImage(this, this@PhotoFlowViewModel)
                    )
                    // LIBRARY marks the image as not taken by this flow's camera, so use and undo
                    // leave its file alone.
                    imageSource = ImageSource.LIBRARY
                }.also { cropImageState.value = it }
            }

            navigationEvent.value = NavigationEvent.DISPLAY_EDIT_IMAGE
        } else {
            // true here, whereas a gallery return and undo pass false.
            navigationEvent.value = NavigationEvent.DISPLAY_TAKE_PHOTO(true)
        }
    }

    @Suppress("MagicNumber")
    internal fun restoreSavedInstanceState(savedInstanceState: Bundle) {
        (savedInstanceState.getParcelable(SAVED_CAMERA_STATE_KEY) as CameraState?)?.also { cameraState.value = it }
        (savedInstanceState.getParcelable(SAVED_CROPPED_IMAGE_STATE_KEY) as CropImageState?)?.also {
            // The restored state is posted on the next line before this launched block gets to
            // run.
            viewModelScope.launch(block = PhotoFlowViewModelRestoreCropImageState(it, this@PhotoFlowViewModel))
            cropImageState.value = it
        }
    }

    /**
     * Only non-null states are written, under the same keys restoreSavedInstanceState reads.
     */
    internal fun saveInstanceState(savedInstanceState: Bundle) {
        cameraState.value?.also { savedInstanceState.putParcelable(SAVED_CAMERA_STATE_KEY, it) }
        cropImageState.value?.also { savedInstanceState.putParcelable(SAVED_CROPPED_IMAGE_STATE_KEY, it) }
    }

    /**
     * Results for any other request code are ignored.
     */
    internal fun requestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // Both arrays must hold exactly as many entries as NEEDED_PERMISSIONS. An interrupted
            // request that returns empty arrays therefore throws.
            if (permissions.size != NEEDED_PERMISSIONS.size ||
                grantResults.size != NEEDED_PERMISSIONS.size
            ) {
                RuntimeThrower.throwRuntime("Error on requesting camera permission.")
            } else {
                // One denial is enough to finish the activity; when all are granted, nothing is
                // posted here.
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
                        return
                    }
                }
            }
        }
    }

    /**
     * Traced cases: a URI goes to editing; null after the camera's gallery button returns to the
     * camera; null with a prior LIBRARY image and no camera visit finishes; null with no prior
     * image finishes.
     */
    internal fun chooseFromGalleryResult(imageUri: Uri?) {
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        try {
            if (imageUri != null) {
                viewModelScope.launch {
                    cropImageState.value?.apply {
                        this.imageUri = imageUri
                        shape = photoFlowConfig?.profileImageShape
                        imageBitmap = withContext(
                            Dispatchers.IO,
                            PhotoFlowViewModelLoadGalleryImage(this, this@PhotoFlowViewModel)
                        )
                        imageSource = ImageSource.LIBRARY
                    }.also { cropImageState.value = it }
                }
                navigationEvent.value = NavigationEvent.DISPLAY_EDIT_IMAGE
            } else if (cameFromCamera || cropImageState.value?.imageSource != null) {
                if (!cameFromCamera && cropImageState.value?.imageSource == ImageSource.LIBRARY) {
                    navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
                } else {
                    navigationEvent.value = NavigationEvent.DISPLAY_TAKE_PHOTO(false)
                }
            } else {
                navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
            }
        } catch (e: Exception) {
            // Only failures thrown synchronously land here, and then no navigation is posted; an
            // exception inside the launched load is not caught by this try.
            Ln.e(e, "${TAG}Failed to resolve photo picker result")
        }
    }

    internal fun consumeNavigationAction(navAction: NavigationAction) {
        when (navAction) {
            NavigationAction.PERMISSIONS_GRANTED -> cameraEvent.value = CameraEvent.PERMISSIONS_GRANTED
            NavigationAction.PERMISSIONS_DENIED -> navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
        }
    }

    internal fun consumeCameraAction(cameraAction: CameraAction) {
        when (cameraAction) {
            CameraAction.REQUEST_PERMISSIONS -> navigationEvent.value =
                NavigationEvent.REQUEST_PERMISSIONS(NEEDED_PERMISSIONS)
            CameraAction.CLOSE_PRESSED -> reactToClosePressedAction()
            CameraAction.FLIP_CAMERA -> reactToFlipCameraAction()
            CameraAction.FLASH_CHANGED -> reactToFlashChangedAction()
            // The action is passed along because it carries the focus point.
            CameraAction.TAP_TO_FOCUS -> reactToTapToFocusAction(cameraAction)
            CameraAction.TAKE_PICTURE -> reactToTakePictureAction()
            CameraAction.OPEN_GALLERY -> reactToOpenGalleryAction()
        }
    }

    internal fun consumeCropImageAction(cropImageAction: CropImageAction) {
        when (cropImageAction) {
            CropImageAction.UNDO -> reactToUndoAction()
            CropImageAction.USE_IMAGE -> reactToUseImageAction()
            CropImageAction.CROPPED_IMAGE_CREATED -> reactToCroppedImageCreatedAction(cropImageAction)
        }
    }

    public override fun onCleared() {
        // Cancelling the supervisor job stops any bitmap loads still running in viewModelScope;
        // the cropped image's write runs outside it.
        viewModelJob.cancel(CancellationException("${TAG}View model cleared"))
        super.onCleared()
    }

    /*
     * Internal UI interface
     */

    internal val navigationEvent = SingleLiveEvent<NavigationEvent>()

    internal val cameraEvent = SingleLiveEvent<CameraEvent>()
    /**
     * Starts with a default CameraState so the flip, flash and focus reactions always have a value
     * to change.
     */
    internal val cameraState = MutableLiveData<CameraState>().also { it.value = CameraState() }

    internal val displayImageEvent = SingleLiveEvent<CropImageEvent>()
    internal val cropImageState = MutableLiveData<CropImageState>()

    // Must run after cropImageState has been created.
    init {
        // Property initialisers run in declaration order, so photoFlowConfig below is still null
        // here and the shape keeps CropImageState's default.
        resetCropImageState()
    }

    /**
     * Receives this view model while construction is still under way: fields declared below, such
     * as viewModelScope, are not yet set at this point.
     */
    internal val cameraCallback: CameraView.Callback =
        PhotoFlowViewModelCameraCallback(this@PhotoFlowViewModel, application)

    /*
     * Reactions
     */

    private fun reactToClosePressedAction() {
        // The EXIT outcome is tagged with the camera facing; an unknown facing reports a null
        // source.
        clientEventsCallback?.reportEvent(
            "unipro_photo_upload_entered",
            UniproPhotoUploadEntered(
                UniproPhotoUploadEntered.Outcome.EXIT,
                when (cameraState.value?.facing) {
                    Facing.FRONT -> UniproPhotoUploadEntered.Source.FRONT_CAM
                    Facing.REAR -> UniproPhotoUploadEntered.Source.BACK_CAM
                    else -> null
                }
            )
        )
        navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
    }

    private fun reactToFlipCameraAction() {
        // FRONT and REAR swap; a null facing leaves the state untouched but it is still reposted.
        when (cameraState.value?.facing) {
            Facing.FRONT -> cameraState.value?.facing = Facing.REAR
            Facing.REAR -> cameraState.value?.facing = Facing.FRONT
            null -> null
        }
        // Re-post the state so observers pick up the change.
        cameraState.value = cameraState.value
    }

    private fun reactToFlashChangedAction() {
        when (cameraState.value?.flash) {
            // Each press advances one step: OFF to AUTO, AUTO to ON, ON back to OFF.
            Flash.OFF -> cameraState.value?.flash = Flash.AUTO
            Flash.AUTO -> cameraState.value?.flash = Flash.ON
            Flash.ON -> cameraState.value?.flash = Flash.OFF
            null -> null
        }
        cameraState.value = cameraState.value
    }

    private fun reactToTapToFocusAction(cameraAction: CameraAction) {
        // Without a point the previous focus point is kept, yet the state is reposted anyway.
        cameraAction.tapToFocusPoint?.also {
            cameraState.value?.tapToFocusPoint = it
        }
        cameraState.value = cameraState.value
    }

    private fun reactToTakePictureAction() {
        // Only posts the event; no state is changed here.
        cameraEvent.value = CameraEvent.CAPTURE_PICTURE
    }

    private fun reactToUseImageAction() {
        clientEventsCallback?.reportEvent(
            "unipro_photo_upload_entered",
            UniproPhotoUploadEntered(
                UniproPhotoUploadEntered.Outcome.USE_PHOTO,
                when (cropImageState.value?.imageSource) {
                    ImageSource.LIBRARY -> UniproPhotoUploadEntered.Source.LIBRARY
                    ImageSource.CAMERA_FRONT -> UniproPhotoUploadEntered.Source.FRONT_CAM
                    ImageSource.CAMERA_BACK -> UniproPhotoUploadEntered.Source.BACK_CAM
                    else -> null
                }
            )
        )
        cropImage()
    }

    /**
     * For camera sources the URI and its path must be non-null, or the !! throws before the crop
     * event is posted.
     */
    private fun cropImage() {
        // If we're using an image that originated from a camera, we're done with it, so delete it.
        if (cropImageState.value?.imageSource == ImageSource.CAMERA_FRONT ||
            cropImageState.value?.imageSource == ImageSource.CAMERA_BACK
        ) {
            File(cropImageState.value?.imageUri?.path!!).delete()
        }

        displayImageEvent.value = CropImageEvent.CREATE_CROPPED_IMAGE
    }

    private fun reactToUndoAction() {
        clientEventsCallback?.reportEvent(
            "unipro_photo_upload_entered",
            UniproPhotoUploadEntered(
                UniproPhotoUploadEntered.Outcome.RETAKE,
                when (cropImageState.value?.imageSource) {
                    ImageSource.LIBRARY -> UniproPhotoUploadEntered.Source.LIBRARY
                    ImageSource.CAMERA_FRONT -> UniproPhotoUploadEntered.Source.FRONT_CAM
                    ImageSource.CAMERA_BACK -> UniproPhotoUploadEntered.Source.BACK_CAM
                    else -> null
                }
            )
        )
        // The default is to retake with the camera; a library image sends the user back to the
        // gallery instead.
        var navigationEventToSet: NavigationEvent = NavigationEvent.DISPLAY_TAKE_PHOTO(false)
        if (cropImageState.value?.imageSource == ImageSource.LIBRARY) {
            navigationEventToSet = NavigationEvent.CHOOSE_FROM_GALLERY
        }

        // Delete the unused image.
        cropImageState.value?.also {
            // The bitmap is released first, so it is gone even if the delete below fails.
            it.imageBitmap = null

            @Suppress("TooGenericExceptionCaught", "SwallowedException")
            try {
                // A failed delete is logged and ignored, and the reset and navigation below still
                // happen.
                // Only a camera picture is ours to delete; a library image is the user's own.
                if (it.imageSource != ImageSource.LIBRARY) it.imageUri?.path?.let { path -> File(path).delete() }
            } catch (e: Exception) {
                Ln.d(e, "Failed to delete unused imsge: $it")
            }
        }

        // A fresh state clears imageSource, so a later cancelled gallery pick without a camera
        // visit finishes the activity.
        resetCropImageState()

        navigationEvent.value = navigationEventToSet
    }

    /**
     * The cast throws if the manager instance is another implementation. A null photoFlowResult
     * skips the write, but the activity still finishes.
     */
    private fun reactToCroppedImageCreatedAction(cropImageAction: CropImageAction) {
        ((UacfThumbprintUiSdkManager.getInstance() as UacfThumbprintUiSdkImpl).photoFlowResult)?.also {
            // Runs outside viewModelScope so the write and callback survive the view model being cleared.
            CoroutineScope(Dispatchers.Main).launch {
                // The output file is created on Main; only the write moves to IO.
                val outputFile = PhotoUtil.INSTANCE.createJpegImageFile(getApplication())
                withContext(
                    Dispatchers.IO,
                    PhotoFlowViewModelSaveCroppedImage(cropImageAction, outputFile)
                )
                // The callback runs back on Main, after the write has completed.
                it.resultCallback(outputFile)
            }
        }
        // Posted at once, without waiting for the write launched above.
        navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
    }

    private fun reactToOpenGalleryAction() {
        // chooseFromGalleryResult reads this flag so that a cancelled pick returns to the camera
        // rather than finishing.
        cameFromCamera = true
        navigationEvent.value = NavigationEvent.CHOOSE_FROM_GALLERY
    }

    private fun resetCropImageState() {
        // The new state picks up the config's shape when a config has been provided.
        cropImageState.value = CropImageState().also {
            photoFlowConfig?.also { config -> it.shape = config.profileImageShape }
        }
    }

    /*
     * Privates
     */

    internal var photoFlowConfig: UacfPhotoFlowConfig? = null
    /**
     * Once set, it stays true for the view model's lifetime.
     */
    private var cameFromCamera = false

    /**
     * A supervisor job keeps one failed load from cancelling its sibling coroutines.
     */
    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    companion object {
        internal const val TAG = "PhotoFlowViewModel"
        // Compared in requestPermissionsResult; results carrying other codes are ignored.
        const val REQUEST_PERMISSIONS_CODE = 11
        private const val SAVED_CAMERA_STATE_KEY = "SavedCameraStateKey"
        private const val SAVED_CROPPED_IMAGE_STATE_KEY = "SavedCroppedImageStateKey"

        // From API 33 image reads need READ_MEDIA_IMAGES rather than READ_EXTERNAL_STORAGE. Both
        // branches hold two entries, which the size check in requestPermissionsResult expects.
        private val NEEDED_PERMISSIONS: Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
    }
}
