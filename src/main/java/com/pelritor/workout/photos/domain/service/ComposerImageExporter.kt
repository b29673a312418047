package com.pelritor.workout.photos.domain.service

import com.pelritor.workout.photos.domain.model.ComposerStat

/**
 * Domain contract for exporting a workout stat-sheet composer image.
 */
interface ComposerImageExporter {
    /**
     * Composes and exports the image for [workoutId] with [stats], [caption] and [mode].
     *
     * @param workoutId The workout whose image is the base.
     * @param stats     Stats overlaid on the image, in caller-specified order.
     * @param caption   Optional caption text.
     * @param mode      Layout mode constant. Default 0.
     * @return          [Result.success] on export completion, [Result.failure] on any step failure.
     */
    suspend fun exportComposedImage(
        workoutId: String,
        stats: List<ComposerStat>,
        caption: String? = null,
        mode: Int = 0,
    ): Result<Unit>
}
