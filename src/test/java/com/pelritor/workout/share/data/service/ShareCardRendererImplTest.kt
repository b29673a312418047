package com.pelritor.workout.share.data.service

import android.graphics.Bitmap
import android.graphics.Color
import com.fennora.baselayer.R
import com.pelritor.workout.share.domain.model.GeoPoint
import com.pelritor.workout.share.domain.model.ShareComposerStat
import com.pelritor.workout.share.domain.model.ShareImageBackground
import com.pelritor.workout.share.domain.model.ShareImageVariant
import com.pelritor.workout.share.domain.model.ShareStatType
import com.pelritor.workout.share.domain.model.WorkoutCardSpec
import com.pelritor.workout.share.domain.usecase.ResolveShareVariantsUseCase_Factory
import com.pelritor.workout.share.domain.model.ShareContent
import com.pelritor.workout.share.domain.model.DrawableTrack
import com.velvadex.android.config.AppConfig
import com.velvadex.android.social.bridge.ShareBrandingImpl
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** A workout's share card drawn from its stats, with the app's own branding. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareCardRendererImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val renderer = ShareCardRendererImpl_Factory.newInstance(context, DispatcherProvider())
    private val branding = ShareBrandingImpl(AppConfig(context))
    private val stats = listOf(
        ShareComposerStat(ShareStatType.DISTANCE, "5.02", "km"),
        ShareComposerStat(ShareStatType.DURATION, "25:13", "time"),
        ShareComposerStat(ShareStatType.CALORIES, "312", "kcal"),
    )

    private fun spec(variant: ShareImageVariant, route: List<GeoPoint> = emptyList()) = WorkoutCardSpec(
        variant = variant,
        stats = stats,
        routePoints = route,
        garminSourceName = null,
        photoUrl = null,
        mapSnapshot = null,
        brandColorRes = branding.brandColorRes,
        lockupIconRes = branding.lockupIconRes,
        appNameUpperCase = branding.appNameUpperCase,
        condensedBoldFontRes = R.font.barlow_condensed_bold,
        boldFontRes = R.font.barlow_bold,
    )

    @Test
    fun rendersAStatsCardFromTheWorkoutsStats() = runBlocking {
        val card: Bitmap = renderer.renderWorkoutCard(spec(ShareImageVariant.StatsOnly(ShareImageBackground.GRAPHIC))).getOrThrow()

        assertEquals(1080, card.width)
        assertEquals(1920, card.height)
        // The stats are drawn in white text down the middle of the safe area, over the graphic.
        val row = ShareCardGeometry.safeAreaY(0.372f).toInt()
        val inked = (0 until card.width).count { x -> (row - 60..row + 60).any { y -> card.getPixel(x, y) == Color.WHITE } }
        assertTrue("no stat text drawn", inked > 0)
    }

    @Test
    fun aTransparentCardLeavesItsBackgroundClear() = runBlocking {
        val card = renderer.renderWorkoutCard(spec(ShareImageVariant.StatsOnly(ShareImageBackground.TRANSPARENT))).getOrThrow()
        assertEquals(0, Color.alpha(card.getPixel(5, 5)))

        val graphic = renderer.renderWorkoutCard(spec(ShareImageVariant.StatsOnly(ShareImageBackground.GRAPHIC))).getOrThrow()
        assertNotEquals(0, Color.alpha(graphic.getPixel(5, 5)))
    }

    @Test
    fun onlyARouteOfAtLeast500MetresGetsRouteCards() {
        val resolve = ResolveShareVariantsUseCase_Factory.newInstance()
        fun content(meters: Double) = ShareContent(
            workoutId = "w1", imageUrls = emptyList(), routePoints = emptyList(), stats = stats,
            garminSourceName = null, isPublic = true,
            drawableTrack = DrawableTrack.ROUTE, drawableTrackDistanceMeters = meters,
        )
        assertTrue(resolve(content(500.0)).let { it.isNotEmpty() && it.all { v -> v is ShareImageVariant.SmallRouteWithStats } })
        assertTrue(resolve(content(499.9)).let { it.isNotEmpty() && it.all { v -> v is ShareImageVariant.StatsOnly } })
    }
}
