package io.uacf.thumbprint.ui.internal.photo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the bitmap for the saved image URI on the IO dispatcher and posts a new crop image state.
 */
internal class PhotoFlowViewModelRestoreCropImageState(
  private val state: PhotoFlowStates.CropImageState,
  private val model: PhotoFlowViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // With no saved URI there is nothing to reload, so no new crop state is posted.
    val uri = state.imageUri ?: return
    val imageBitmap = withContext(
      Dispatchers.IO,
      PhotoFlowViewModelLoadRestoredImage(model, uri)
    )
    // postValue is used because this may resume off the main thread; it keeps the saved image
    // source and shape and swaps in only the reloaded bitmap.
    model.cropImageState.postValue(
      PhotoFlowStates.CropImageState(
        imageBitmap,
        uri,
        state.imageSource,
        state.shape
      )
    )
  }
}
