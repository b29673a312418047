package com.pelritor.workout.photos.domain.usecase

import com.pelritor.workout.photos.domain.model.ComposerStat
import com.pelritor.workout.photos.domain.service.ComposerImageExporter
import javax.inject.Inject

/**
 * Single-operation use case: delegate to [ComposerImageExporter].
 *
 * This use case only forwards [coverUri], [stats], [brandingText] and [brandIconRes] to the port —
 * the domain doesn't need to know how the image is produced.
 */
class ExportComposedImageUseCase @Inject constructor(
    private val exporter: ComposerImageExporter,
) {
    /**
     * Composes and exports the image of [coverUri] with [stats] and the branding.
     *
     * @return          [Result.success] on export completion, [Result.failure] on any step failure.
     */
    suspend operator fun invoke(
        coverUri: String?,
        stats: List<ComposerStat>,
        brandingText: String? = null,
        brandIconRes: Int = 0,
    ): Result<Unit> =
        exporter.exportComposedImage(
            coverPhotoUri = coverUri,
            stats = stats,
            brandingText = brandingText,
            brandIconRes = brandIconRes,
        )
}
