package com.velvadex.android.graphs.splits

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import java.lang.ref.WeakReference

/**
 * Keeps the splits charts of one details screen scrolled together: dragging one chart moves all
 * the others to the same splits, and the header's right arrow shows while splits lie off screen to
 * the right.
 */
class SplitsGraphHelper {

    /** True until the first sticky header has handed over its arrow. */
    var firstTimeHeaderLoad = true

    private val charts = ArrayList<WeakReference<BarLineChartBase<*>>>()
    private var rightArrow: ImageView? = null

    fun setRightArrow(rightArrow: ImageView?) {
        this.rightArrow = rightArrow
    }

    /**
     * Adds the chart to the ones scrolled together and follows its drags.
     */
    fun setOnChartGestureListener(chart: BarLineChartBase<*>) {
        charts.removeAll { it.get() == null }
        if (charts.none { it.get() === chart }) {
            charts.add(WeakReference(chart))
        }
        chart.onChartGestureListener = SyncGestureListener(chart)
        // A chart shown after the others were scrolled starts at the same splits.
        val scrolled = charts.mapNotNull { it.get() }.firstOrNull { it !== chart }
        if (scrolled != null) {
            chart.moveViewToX(scrolled.lowestVisibleX)
        }
    }

    /**
     * Moves every other chart to the source chart's first visible split.
     */
    fun syncCharts(source: BarLineChartBase<*>) {
        val lowestX = source.lowestVisibleX
        for (ref in charts) {
            val chart = ref.get() ?: continue
            if (chart !== source) {
                chart.moveViewToX(lowestX)
            }
        }
        updateRightArrow(source)
    }

    private fun updateRightArrow(source: BarLineChartBase<*>) {
        rightArrow?.visibility = if (source.highestVisibleX < source.xChartMax) View.VISIBLE else View.INVISIBLE
    }

    private inner class SyncGestureListener(private val chart: BarLineChartBase<*>) : OnChartGestureListener {
        override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}

        override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
            syncCharts(chart)
        }

        override fun onChartLongPressed(me: MotionEvent?) {}

        override fun onChartDoubleTapped(me: MotionEvent?) {}

        override fun onChartSingleTapped(me: MotionEvent?) {}

        override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}

        override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}

        override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
            syncCharts(chart)
        }
    }
}
