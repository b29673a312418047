package com.pelritor.workout.share.domain.model

import android.graphics.Bitmap
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes

/**
 * Everything needed to draw a workout share card.
 *
 * Colours, icons and fonts are passed as resource IDs.
 */
data class WorkoutCardSpec(
    val variant: ShareImageVariant,
    val stats: List<ShareComposerStat>,
    val routePoints: List<GeoPoint>,
    val garminSourceName: String?,
    val photoUrl: String?,
    /** A pre-rendered route map, or null. */
    val mapSnapshot: Bitmap?,
    /** The route as points normalised to the card's map canvas. Empty by default. */
    val mapRoutePoints: List<NormalizedPoint> = emptyList(),
    @ColorRes val brandColorRes: Int,
    @DrawableRes val lockupIconRes: Int,
    val appNameUpperCase: String,
    @FontRes val condensedBoldFontRes: Int,
    @FontRes val boldFontRes: Int,
    /** Icon drawables keyed by the [ShareStatType] they represent. Optional: empty by default. */
    @param:DrawableRes val statIconRes: Map<ShareStatType, Int> = emptyMap(),
)
