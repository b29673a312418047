package com.pelritor.workout.share.domain.model

/**
 * The complete content model for one workout share.
 *
 * @property workoutId              Workout identifier.
 * @property imageUrls              Photo URLs attached to the workout.
 * @property routePoints            GPS track; non-empty when the workout has a route.
 * @property stats                  Stats for carousel and card rendering.
 * @property garminSourceName       Non-null when the workout was recorded on a Garmin device.
 * @property isPublic               Whether the workout is visible to the public.
 * @property drawableTrack          The track image to draw, if any.
 * @property drawableTrackDistanceMeters The distance associated with the [drawableTrack].
 */
data class ShareContent(
    val workoutId: String,
    val imageUrls: List<String>,
    val routePoints: List<GeoPoint>,
    val stats: List<ShareComposerStat>,
    val garminSourceName: String?,
    val isPublic: Boolean,
    val drawableTrack: DrawableTrack? = null,
    val drawableTrackDistanceMeters: Double = 0.0,
    val activityTypeName: String? = null,
    val privacyLevel: String? = null,
) {
    /**
     * Derived on every read from imageUrls, so it can never disagree with the list; an empty list
     * means no photo pages.
     */
    val hasImages: Boolean get() = imageUrls.isNotEmpty()
    /**
     * True only when routePoints has at least one point; the map flag ignores drawableTrack, so a
     * drawable track with no route points still reports no map.
     */
    val hasMap: Boolean get() = routePoints.isNotEmpty()
}
