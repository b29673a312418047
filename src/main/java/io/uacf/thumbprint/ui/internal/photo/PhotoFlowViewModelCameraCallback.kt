package io.uacf.thumbprint.ui.internal.photo

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import io.uacf.camera.CameraView
import io.uacf.camera.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A [CameraView.Callback] which stores a taken picture in the crop state of the [PhotoFlowViewModel]
 * and then navigates to the edit screen. The work is done in the ViewModel scope.
 */
internal class PhotoFlowViewModelCameraCallback(
    private val viewModel: PhotoFlowViewModel,
    private val application: Application
) : CameraView.Callback() {
    /**
     * Runs off the main thread; the file write happens on IO, and the crop state is posted back
     * with postValue because this is not the main thread.
     */
    private suspend fun saveAndAdjustPictureTakenByCamera(bytes: ByteArray) {
        withContext(Dispatchers.Default) {
            val (profilePicFile, adjustedBitmap) = withContext(Dispatchers.IO) {
                // Front-camera pictures are passed with this flag so the saved image can be
                // adjusted for that camera.
                val isFrontCamera = viewModel.cameraState.value?.facing == PhotoFlowStates.CameraState.Facing.FRONT
                PhotoUtil.INSTANCE.saveImageFromCamera(application, bytes, isFrontCamera)
            }

            // store the saved picture in the crop state
            val cropImageState = viewModel.cropImageState.value
            // If the crop state is null, none of these fields are set and null is posted.
            cropImageState?.let { state -> state.imageUri = Uri.fromFile(profilePicFile) }
            cropImageState?.let { state -> state.shape = viewModel.photoFlowConfig?.profileImageShape }
            cropImageState?.let { state -> state.imageBitmap = adjustedBitmap }

            // Track whether source is back camera/front camera
            if (viewModel.cameraState.value?.facing == PhotoFlowStates.CameraState.Facing.FRONT) {
                cropImageState?.let { state -> state.imageSource = ImageSource.CAMERA_FRONT }
            } else {
                cropImageState?.let { state -> state.imageSource = ImageSource.CAMERA_BACK }
            }

            // postValue only queues the update, so observers may see it after navigation has
            // fired.
            viewModel.cropImageState.postValue(cropImageState)
        }
    }

    override fun onCameraClosed(cameraView: CameraView) {
        Log.d(PhotoFlowViewModel.TAG, "onCameraClosed")
    }

    override fun onCameraOpened(cameraView: CameraView) {
        Log.d(PhotoFlowViewModel.TAG, "onCameraOpened")
    }

    override fun onPictureTaken(cameraView: CameraView, bytes: ByteArray) {
        Log.d(PhotoFlowViewModel.TAG, "onPictureTaken " + bytes.size)

        // Removed before saving so a second picture result cannot start another save and
        // navigation.
        cameraView.removeCallback(this)

        // The ViewModel scope cancels the save if the ViewModel is cleared, so navigation is then
        // never sent.
        viewModel.viewModelScope.launch {
            saveAndAdjustPictureTakenByCamera(bytes)

            // trigger navigation so we can show the edit UI for the photo just taken.
            viewModel.navigationEvent.value = (PhotoFlowEvents.NavigationEvent.DISPLAY_EDIT_IMAGE)
        }
    }
}
