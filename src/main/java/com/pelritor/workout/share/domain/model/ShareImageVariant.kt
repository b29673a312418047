/*
 * Describes a share-card image as a layout paired with a background. Each variant class fixes its
 * own layout and derives an analytics key from its background, so one variant type covers every
 * background value.
 */
package com.pelritor.workout.share.domain.model

/**
 * Renderable share-image variants.
 */
sealed interface ShareImageVariant {
    /**
     * Key identifying the variant for analytics.
     */
    val analyticsKey: String
    /**
     * Fixed by each variant class rather than passed to its constructor.
     */
    val layout: ShareCardLayout
    val background: ShareImageBackground

    // Stats-only cards.
    data class StatsOnly(
        override val background: ShareImageBackground,
    ) : ShareImageVariant {
        override val layout: ShareCardLayout
            get() = ShareCardLayout.STATS_ONLY
        /**
         * Derived from the background alone, e.g. StatsOnly(GRAPHIC) reports stats_only_brand.
         */
        override val analyticsKey: String
            get() =
                when (background) {
                    ShareImageBackground.GRAPHIC -> "stats_only_brand"
                    ShareImageBackground.USER_IMAGE -> "stats_only_user_image"
                    ShareImageBackground.TRANSPARENT -> "stats_only_transparent"
                    ShareImageBackground.NORMAL_MAP, ShareImageBackground.SATELLITE_MAP -> ""
                }
    }

    data class SmallRouteWithStats(
        override val background: ShareImageBackground,
    ) : ShareImageVariant {
        override val layout: ShareCardLayout
            get() = ShareCardLayout.SMALL_ROUTE_WITH_STATS
        /**
         * The when has no else branch, so it must list every background, and each one gets a
         * distinct key.
         */
        override val analyticsKey: String
            get() =
                when (background) {
                    ShareImageBackground.NORMAL_MAP -> "small_route_stats_map"
                    ShareImageBackground.SATELLITE_MAP -> "small_route_stats_satellite_map"
                    ShareImageBackground.GRAPHIC -> "small_route_stats_brand"
                    ShareImageBackground.USER_IMAGE -> "small_route_stats_user_image"
                    ShareImageBackground.TRANSPARENT -> "small_route_stats_transparent"
                }
    }
}
