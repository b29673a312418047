/*
 * Turns a gallery crop state into a suspending function that returns the bitmap read from its
 * image URI with the ViewModel's application context.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.app.Application
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the bitmap of the image chosen from the gallery.
 */
internal class PhotoFlowViewModelLoadGalleryImage(
    private val newState: PhotoFlowStates.CropImageState?,
    private val viewModel: PhotoFlowViewModel
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        // If the state or its URI is null, this returns null and nothing is read.
        return newState?.imageUri?.let { uri ->
            return PhotoUtil.INSTANCE.loadImageFromUri(viewModel.getApplication<Application>(), uri)
        }
    }
}
