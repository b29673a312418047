package io.uacf.thumbprint.ui.internal.photo

import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Saves the cropped bitmap of the action as JPEG into the given file.
 */
internal class PhotoFlowViewModelSaveCroppedImage(
    private val cropImageAction: PhotoFlowActions.CropImageAction,
    private val file: File
) : suspend (CoroutineScope) -> File? {
    /**
     * The result is whatever saveBitmapToFileAsJpeg returns for the cropped bitmap and target
     * file.
     */
    override suspend fun invoke(scope: CoroutineScope): File? {
        return PhotoUtil.INSTANCE.saveBitmapToFileAsJpeg(cropImageAction.croppedImageBitmap, file)
    }
}
