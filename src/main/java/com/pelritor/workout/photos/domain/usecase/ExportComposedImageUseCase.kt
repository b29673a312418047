package com.pelritor.workout.photos.domain.usecase

import com.pelritor.workout.photos.domain.model.ComposerStat
import com.pelritor.workout.photos.domain.service.ComposerImageExporter
import javax.inject.Inject

/**
 * Single-operation use case: delegate to [ComposerImageExporter].
 *
 * This use case only forwards [workoutId], [stats], [caption] and [mode] to the port —
 * the domain doesn't need to know how the image is produced.
 */
class ExportComposedImageUseCase @Inject constructor(
    private val exporter: ComposerImageExporter,
) {
    /**
     * Composes and exports the image for [workoutId] with [stats], [caption] and [mode].
     *
     * @param workoutId The workout whose image is the base.
     * @param stats     Stats overlaid on the image, in order.
     * @param caption   Optional caption text.
     * @param mode      Layout mode constant.
     * @return          [Result.success] on export completion, [Result.failure] on any step failure.
     */
    suspend operator fun invoke(
        workoutId: String,
        stats: List<ComposerStat>,
        caption: String? = null,
        mode: Int = 0,
    ): Result<Unit> =
        exporter.exportComposedImage(
            workoutId = workoutId,
            stats = stats,
            caption = caption,
            mode = mode,
        )
}
