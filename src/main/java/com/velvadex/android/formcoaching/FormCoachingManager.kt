package com.velvadex.android.formcoaching

import android.content.Context
import android.content.res.Resources
import com.velvadex.android.user.UserHeightWeightStorage
import com.ua.zenvenix.user.User
import javax.inject.Inject
import kotlin.math.cos
import kotlin.math.sin

/**
 * Form coaching's per-user checks and the geometry of its cadence gauge. The gauge is a half
 * circle in three equal arcs: below the target range, in it and above it. A value's place on the
 * gauge is a fraction from 0 (left end) to 1 (right end); the indicator is moved and turned to sit
 * at that place on the arc.
 */
class FormCoachingManager @Inject constructor() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var userHeightWeightStorage: UserHeightWeightStorage

    @Inject
    lateinit var resources: Resources

    /**
     * Form coaching's ranges need the user's height and weight: from the profile, or else from
     * what the user entered on this device and is not yet saved to the profile.
     */
    fun hasRequiredFormCoachingAttributes(user: User?): Boolean {
        val height = user?.height ?: userHeightWeightStorage.height.takeIf { it > 0.0 }
        val weight = user?.weight ?: userHeightWeightStorage.weight.takeIf { it > 0.0 }
        return height != null && height > 0.0 && weight != null && weight > 0.0
    }

    /**
     * The value's place on the gauge from 0 to 1. The target range fills the middle third; each
     * outer third covers one range width beyond its bound, and values further out stay at the end.
     * An empty or inverted range puts the value at the middle.
     */
    fun calculateGaugePosition(value: Double, rangeLower: Double, rangeUpper: Double): Double {
        val rangeWidth = rangeUpper - rangeLower
        if (rangeWidth <= 0.0) {
            return 0.5
        }
        val third = 1.0 / 3.0
        return when {
            value < rangeLower -> third * (1.0 - ((rangeLower - value) / rangeWidth).coerceAtMost(1.0))
            value > rangeUpper -> 2 * third + third * ((value - rangeUpper) / rangeWidth).coerceAtMost(1.0)
            else -> third + third * (value - rangeLower) / rangeWidth
        }
    }

    /**
     * The indicator's move (x, y in pixels) and turn (degrees) for a place on a gauge of the
     * standard width.
     */
    fun createGaugeTransformation(gaugePosition: Double): Triple<Float, Float, Float> =
        createGaugeTransformationFromGaugeWidth(gaugePosition, GAUGE_WIDTH_DP)

    /**
     * The indicator starts at the top of the arc, pointing up. For a place p its angle from there
     * is (p - 0.5) * 180 degrees; it moves along the arc of radius half the gauge width (in dp,
     * turned into pixels) and turns by the same angle.
     */
    fun createGaugeTransformationFromGaugeWidth(gaugePosition: Double, gaugeWidthDp: Float): Triple<Float, Float, Float> {
        val degrees = (gaugePosition.coerceIn(0.0, 1.0) - 0.5) * 180.0
        val radians = Math.toRadians(degrees)
        val radiusPx = gaugeWidthDp / 2f * resources.displayMetrics.density
        val x = (radiusPx * sin(radians)).toFloat()
        val y = (radiusPx * (1.0 - cos(radians))).toFloat()
        return Triple(x, y, degrees.toFloat())
    }

    companion object {
        /**
         * The width of the gauge drawables the details and coaching screens show.
         */
        const val GAUGE_WIDTH_DP = 200f
    }
}
