/*
 * Wraps a fixed restored URI as a suspending function that reads its bitmap with the ViewModel's
 * application context.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the bitmap of the restored image uri.
 */
internal class PhotoFlowViewModelLoadRestoredImage(
    private val viewModel: PhotoFlowViewModel,
    private val imageUri: Uri
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        // The URI is non-null, so the load call is always made, and the scope argument is not
        // used.
        return PhotoUtil.INSTANCE.loadImageFromUri(viewModel.getApplication<Application>(), imageUri)
    }
}
