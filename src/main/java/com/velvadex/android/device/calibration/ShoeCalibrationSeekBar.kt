/*
 * Seek bar that blanks its default progress drawable and paints its own track: a thin gray line
 * across the padded width, eleven gray tick marks, and a thicker blue segment from the track
 * centre toward the current progress. The segment's length and side come from how far progress is
 * from max/2, so the bar reads as a signed adjustment around a midpoint. super.onDraw runs last,
 * so the thumb is drawn over these lines.
 */
package com.velvadex.android.device.calibration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.velvadex.android.R

class ShoeCalibrationSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) :
    AppCompatSeekBar(context, attrs) {

    private val progressPaint = Paint()
    private val backgroundPaint = Paint()
    private val tickMarkPaint = Paint()
    private val blueRes: Int = context.resources.getColor(
        R.color.calibration_blue,
        context.theme
    )
    private val grayRes: Int = context.resources.getColor(
        R.color.calibration_gray,
        context.theme
    )

    /**
     * Horizontal centre of the progress drawable, shifted by the start padding; the blue segment
     * is anchored here.
     */
    private fun getRectX(): Int = progressDrawable.bounds.centerX() + paddingStart

    private fun getRectY(): Int = progressDrawable.bounds.centerY()

    /**
     * Returns the drawable's width, which serves as the full pixel span when progress is scaled.
     */
    fun getRHeight(): Int = progressDrawable.bounds.width()

    override fun setProgressDrawable(d: Drawable) {
        // A zero color, which is transparent, with SRC_IN makes any supplied drawable draw
        // nothing, leaving only the lines painted in onDraw.
        d.setColorFilter(0, PorterDuff.Mode.SRC_IN)
        super.setProgressDrawable(d)
    }

    override fun onDraw(canvas: Canvas) {
        progressPaint.color = blueRes
        progressPaint.strokeWidth = 8f
        backgroundPaint.color = grayRes
        backgroundPaint.strokeWidth = 4f
        tickMarkPaint.color = grayRes
        tickMarkPaint.strokeWidth = 4f
        canvas.drawLine(
            paddingStart.toFloat(),
            getRectY().toFloat(),
            width.toFloat() - paddingEnd, getRectY().toFloat(), backgroundPaint
        )
        drawTickMarks(canvas)
        // This uses integer math. With max 100, progress 75 and a 400px span, (75 - 50) * 400 /
        // 100 = 100, so the line runs from 100px right of centre back to the centre. Progress
        // below 50 extends it to the left, and exactly 50 gives a zero-length line.
        canvas.drawLine(
            (
                (
                    getRectX() + ((progress - (max / 2)) * getRHeight())
                        / max
                    )
                ).toFloat(),
            getRectY().toFloat(),
            getRectX().toFloat(), getRectY().toFloat(),
            progressPaint
        )
        super.onDraw(canvas)
    }

    override fun drawTickMarks(canvas: Canvas) {
        // Integer division of the inner width: 460px over 10 intervals gives 46px and drops any
        // remainder. The last tick is therefore placed directly at width - paddingEnd instead of
        // at the accumulated offset.
        val spacing = ((width - (paddingStart + paddingEnd)) / TOTAL_INTERVALS).toFloat()
        var startOffset = paddingStart.toFloat()
        for (i in 0 until TOTAL_INTERVALS + 1) {
            val y: Float
            val x: Float
            // The two end ticks reach height/4 above and below the track, and interior ticks reach
            // height/6. For a 120px-tall view that is 30px versus 20px each way.
            if (i == 0) {
                y = (height / 4).toFloat()
                x = startOffset
            } else if (i == TOTAL_INTERVALS) {
                x = (width - paddingEnd).toFloat()
                y = (height / 4).toFloat()
            } else {
                x = startOffset
                y = (height / 6).toFloat()
            }
            canvas.drawLine(x, getRectY() + y, x, getRectY() - y, tickMarkPaint)
            startOffset += spacing
        }
    }

    companion object {
        private const val TOTAL_INTERVALS = 10
    }
}
