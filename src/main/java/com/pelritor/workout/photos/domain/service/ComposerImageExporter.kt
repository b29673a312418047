package com.pelritor.workout.photos.domain.service

import com.pelritor.workout.photos.domain.model.ComposerStat

/**
 * Domain contract for exporting a workout stat-sheet composer image.
 */
interface ComposerImageExporter {
    /**
     * Composes and exports the image of [coverPhotoUri] with [stats] and the branding.
     *
     * @param coverPhotoUri The photo that is the base, or null for none.
     * @param stats         Stats overlaid on the image, in caller-specified order.
     * @param brandingText  Optional branding text, drawn when no brand icon is.
     * @param brandIconRes  Brand icon drawable, 0 for none.
     * @return              [Result.success] on export completion, [Result.failure] on any step failure.
     */
    suspend fun exportComposedImage(
        coverPhotoUri: String?,
        stats: List<ComposerStat>,
        brandingText: String?,
        brandIconRes: Int,
    ): Result<Unit>
}
