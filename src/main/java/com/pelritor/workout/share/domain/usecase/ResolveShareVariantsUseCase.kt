package com.pelritor.workout.share.domain.usecase

import com.pelritor.workout.share.domain.model.ShareContent
import com.pelritor.workout.share.domain.model.ShareImageBackground
import com.pelritor.workout.share.domain.model.ShareImageVariant
import javax.inject.Inject

/**
 * Decides which share-card variants to offer for a content, and in what order.
 *
 * Route variants are only offered when the content has a drawable track of at
 * least [MINIMUM_ROUTE_DISTANCE_METERS]; otherwise only stats-only variants
 * are offered.
 */
class ResolveShareVariantsUseCase @Inject constructor() {

    /**
     * The list order is the order variants are offered; an empty list is never returned because
     * both background lists are non-empty.
     */
    operator fun invoke(content: ShareContent): List<ShareImageVariant> =
        if (qualifiesForRouteLayout(content)) {
            ROUTE_BACKGROUNDS.map { ShareImageVariant.SmallRouteWithStats(it) }
        } else {
            STATS_ONLY_BACKGROUNDS.map { ShareImageVariant.StatsOnly(it) }
        }

    /**
     * Both conditions are needed: a track shorter than the minimum, even if drawable, gets
     * stats-only variants. Exactly 500.0 metres qualifies.
     */
    private fun qualifiesForRouteLayout(content: ShareContent): Boolean =
        content.drawableTrack != null &&
            content.drawableTrackDistanceMeters >= MINIMUM_ROUTE_DISTANCE_METERS

    companion object {
        // Minimum drawable-track distance for route variants.
        const val MINIMUM_ROUTE_DISTANCE_METERS = 500.0

        /**
         * Map backgrounds appear only here, since they need a route to show.
         */
        private val ROUTE_BACKGROUNDS = listOf(
            ShareImageBackground.NORMAL_MAP,
            ShareImageBackground.USER_IMAGE,
            ShareImageBackground.SATELLITE_MAP,
            ShareImageBackground.TRANSPARENT,
            ShareImageBackground.GRAPHIC
        )

        /**
         * GRAPHIC leads here while it is last for routes, so the default choice differs between
         * the two layouts.
         */
        private val STATS_ONLY_BACKGROUNDS = listOf(
            ShareImageBackground.GRAPHIC,
            ShareImageBackground.USER_IMAGE,
            ShareImageBackground.TRANSPARENT
        )
    }
}
