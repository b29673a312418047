package com.velvadex.android.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.workout.coaching.FormCoachingHelper

/**
 * One workout's row of the form coaching progress graph: the bar of its values (lowest to highest)
 * and a dot at its average, placed on the scale that all rows share (totalMin to totalMax across
 * the row's width).
 */
class GaitCoachingProgressGraphDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.gait_coaching_in_range)
        strokeCap = Paint.Cap.ROUND
    }
    private val averagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.gait_coaching_actual)
    }

    private var totalMin = 0f
    private var totalMax = 0f
    private var min = 0f
    private var max = 0f
    private var avg = 0f
    private var cellSizeX = 0

    /**
     * The values are already in the graph's units (the progress graph controller converts them);
     * the data type does not change how the row is drawn.
     */
    fun setGraphData(
        totalMin: Float,
        totalMax: Float,
        min: Float,
        max: Float,
        avg: Float,
        cellSizeX: Int,
        dataType: FormCoachingHelper.DataType,
    ) {
        this.totalMin = totalMin
        this.totalMax = totalMax
        this.min = min
        this.max = max
        this.avg = avg
        this.cellSizeX = cellSizeX
        invalidate()
    }

    private fun xOf(value: Float, width: Float): Float =
        if (totalMax <= totalMin) 0f else (value - totalMin) / (totalMax - totalMin) * width

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = (if (cellSizeX > 0) cellSizeX else getWidth()).toFloat()
        val centerY = height / 2f
        barPaint.strokeWidth = height / 3f
        canvas.drawLine(xOf(min, width), centerY, xOf(max, width), centerY, barPaint)
        canvas.drawCircle(xOf(avg, width), centerY, height / 4f, averagePaint)
    }
}
