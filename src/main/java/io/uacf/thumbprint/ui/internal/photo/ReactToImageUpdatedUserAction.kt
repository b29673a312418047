/*
 * Reloads a picked image file into the shown display state, cropping it to a circle when
 * configured, then hands the file to the SDK's photo flow result callback.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.app.Application
import android.net.Uri
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig
import java.io.File

/**
 * Shows the new image and passes its file to the photo flow result callback
 */
internal fun DisplayProfilePhotoFlowViewModel.reactToImageUpdatedUserAction(file: File) {
    val state = displayImageState.value
    // If the file yields no bitmap, nothing is posted, but the callback below still gets the file.
    PhotoUtil.INSTANCE.loadImageFromUri(getApplication<Application>(), Uri.fromFile(file))?.let { loadedBitmap ->
        if (state != null) {
            // A null config counts as non-circle and keeps the bitmap uncropped.
            state.bitmap = if (displayProfilePhotoFlowConfig?.profileImageShape == UacfDisplayProfilePhotoFlowConfig.ProfileImageShape.CIRCLE) {
                PhotoUtil.INSTANCE.cropBitmapToCircle(loadedBitmap)
            } else {
                loadedBitmap
            }
        }

        displayImageState.postValue(state)
    }

    (UacfThumbprintUiSdkManager.getInstance() as UacfThumbprintUiSdkImpl).displayPhotoFlowResult?.resultCallback(file)
}
