/*
 * Draws a vertical ruler of short horizontal tick lines down the view's left edge, starting
 * rulerOffset from the top and stopping once the next tick would start below the measured height.
 * Each tick's thickness is its stroke width and its length is its serif width. Every period-th
 * tick is blue and the rest are gray. The period and the gap between ticks are fixed at
 * construction so that one blue tick, period-1 gray ticks and period gaps fill rulerPeriodHeight,
 * with the gap as close to the ideal step as the search can get.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.velvadex.android.R

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MeasuringTapeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) :
    View(context, attributeSet) {
    private val blueSerifWidth: Float = resources.getDimension(R.dimen.explore_ruler_blue_serif_width)
    private val blueSerifHeight: Float = resources.getDimension(R.dimen.explore_ruler_blue_serif_height)
    private val graySerifWidth: Float = resources.getDimension(R.dimen.explore_ruler_gray_serif_width)
    private val graySerifHeight: Float = resources.getDimension(R.dimen.explore_ruler_gray_serif_height)
    private val rulerOffset: Float = resources.getDimension(R.dimen.explore_ruler_offset)
    private val bluePaint: Paint = Paint()
    private val grayPaint: Paint = Paint()
    private val rulerPeriodHeight: Float = getVirtualItemSize()

    private val serifIdealStep = resources.getDimension(R.dimen.explore_ruler_step)

    /**
     * Property initializers run in declaration order, so this must stay below every size and
     * serifIdealStep that findBestPeriod and calculateSerifStep read during construction.
     */
    private var period = findBestPeriod()
    private val serifStep = calculateSerifStep(period)

    init {
        bluePaint.style = Paint.Style.STROKE
        grayPaint.style = Paint.Style.STROKE
        bluePaint.strokeWidth = blueSerifHeight
        grayPaint.strokeWidth = graySerifHeight
        bluePaint.color = resources.getColor(R.color.workouts_blue)
        grayPaint.color = resources.getColor(R.color.mmfMediumGray)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        var numSerif = 0
        var currentHeight = rulerOffset

        if (canvas != null) {
            while (currentHeight <= measuredHeight) {
                // Tick 0 is blue, and then every period-th tick; with period 8 that is ticks 0, 8,
                // 16 and so on.
                val serifBlueColor = (numSerif % period == 0)
                currentHeight += serif(canvas, currentHeight, serifBlueColor)
                currentHeight += serifStep
                numSerif++
            }
        }
    }

    /**
     * Draws one tick at yOffset with the blue or gray paint and length, and returns its thickness
     * so onDraw can move past it before adding serifStep.
     */
    private fun serif(canvas: Canvas, yOffset: Float, blueSerif: Boolean): Float {
        val serifPaint = if (blueSerif) bluePaint else grayPaint
        val serifLength = if (blueSerif) blueSerifWidth else graySerifWidth
        canvas.drawLine(0f, yOffset, serifLength, yOffset, serifPaint)
        return if (blueSerif) blueSerifHeight else graySerifHeight
    }

    private fun getVirtualItemSize(): Float {
        return (
            resources.getDimension(R.dimen.explore_title_height) +
                resources.getDimension(R.dimen.explore_title_margin) +
                resources.getDimension(R.dimen.explore_subtitle_height) +
                resources.getDimension(R.dimen.explore_subtitle_margin) +
                resources.getDimension(R.dimen.explore_viewpager_height) +
                resources.getDimension(R.dimen.explore_viewpager_margin)
            )
    }

    private fun calculateSerifStep(period: Int): Float {
        // One period holds one blue tick, period-1 gray ticks and period gaps; with height 100,
        // gray 2, blue 4 and period 5 this gives (100-8-4)/5 = 17.6.
        return (rulerPeriodHeight - graySerifHeight * (period - 1) - blueSerifHeight) / period
    }

    /**
     * Starts at period 2 and keeps rescaling the period by the ratio of the current gap to the
     * ideal, keeping the last period whose gap came closer. With height 100, gray 2, blue 4 and
     * ideal 10: period 2 gives 47, round(2*4.7)=9 gives 8.89, 8 gives 10.25, and round(8*1.025)=8
     * gives 10.25 again with no gain, so 8 is returned.
     */
    private fun findBestPeriod(): Int {
        var period = 2
        // MAX_VALUE makes the previous gap count as almost fully off the ideal, so the first
        // positive gap nearly always wins.
        var prevStep = Float.MAX_VALUE
        var newStep = calculateSerifStep(period)
        var bestPeriod = period

        while (isNewStepBetter(newStep, prevStep)) {
            bestPeriod = period
            period = Math.round(period * (newStep / serifIdealStep))
            prevStep = newStep
            newStep = calculateSerifStep(period)
        }
        return bestPeriod
    }

    /**
     * Measures distance from the ideal as 1 minus smaller-over-larger, so gaps of 5 and 20 against
     * an ideal of 10 both score 0.5.
     */
    private fun isNewStepBetter(newStep: Float, prevStep: Float): Boolean {
        return (
            abs(1 - min(newStep, serifIdealStep) / max(newStep, serifIdealStep)) <
                abs(1 - min(prevStep, serifIdealStep) / max(prevStep, serifIdealStep))
            )
    }
}
