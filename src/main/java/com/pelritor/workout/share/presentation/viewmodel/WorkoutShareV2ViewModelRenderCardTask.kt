package com.pelritor.workout.share.presentation.viewmodel

import android.graphics.Bitmap

import com.pelritor.workout.share.domain.model.NormalizedPoint
import com.pelritor.workout.share.domain.model.ShareContent
import com.pelritor.workout.share.domain.model.ShareImageBackground
import com.pelritor.workout.share.domain.model.ShareImageVariant
import com.pelritor.workout.share.domain.model.WorkoutCardSpec
import com.pelritor.workout.share.presentation.state.ShareCardItem

import kotlinx.coroutines.CoroutineScope

/** Renders ONE card off an already-resolved content snapshot and stages the result. On success the
 * card for the variant is replaced with the rendered bitmap; on failure the error is logged and the
 * card for the variant is dropped. */
internal class WorkoutShareV2ViewModelRenderCardTask(
    private val variant: ShareImageVariant,
    private val content: ShareContent,
    private val viewModel: WorkoutShareV2ViewModel,
    private val snapshot: Bitmap?,
    private val mapPoints: List<NormalizedPoint>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A locally picked photo not yet uploaded takes precedence over the first remote image;
        // both may be absent, giving null.
        val firstPhotoUrl: String? =
            viewModel.pendingLocalPhotoUri ?: content.imageUrls.firstOrNull()
        val spec: WorkoutCardSpec = WorkoutCardSpec(
            variant,
            content.stats,
            content.routePoints,
            content.garminSourceName,
            firstPhotoUrl,
            snapshot,
            mapPoints,
            viewModel.style.brandColorRes,
            viewModel.style.lockupIconRes,
            viewModel.style.appNameUpperCase,
            viewModel.style.condensedBoldFontRes,
            viewModel.style.boldFontRes,
            WorkoutShareV2ViewModel.STAT_ICONS,
        )
        val result: Result<Bitmap> = viewModel.renderer.renderWorkoutCard(spec)
        // Computed after rendering so the card type depends on the background and on whether the
        // content still lacks a photo, also when a picked photo was refused meanwhile.
        val withPhoto: Boolean =
            variant.background == ShareImageBackground.USER_IMAGE && viewModel.needsPhoto(content)
        // With a photo still needed the card stays an AddPhoto prompt, even though the bitmap
        // rendered.
        result.onSuccess { image: Bitmap ->
            viewModel.replaceCard(
                variant,
                if (withPhoto) ShareCardItem.AddPhoto(variant, image) else ShareCardItem.Rendered(variant, image),
            )
        }
        result.onFailure { error: Throwable ->
            viewModel.featureLogger.error(
                "WorkoutShareV2VM",
                "render failed for ${variant.analyticsKey}",
                error,
            )
            // A failed render removes the card rather than leaving a placeholder for this variant.
            viewModel.dropCard(variant)
        }
    }
}
