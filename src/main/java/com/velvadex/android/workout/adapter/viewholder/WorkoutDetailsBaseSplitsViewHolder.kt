package com.velvadex.android.workout.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.velvadex.android.R
import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.graphs.splits.SplitsGraphValueFormatter
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.ui.widget.TypefaceHelper
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper

/**
 * Base of the splits rows: the bar data and header style that every splits chart shares, and the
 * interval its values are formatted in. The Kotlin form of WorkoutDetailBaseSplitsViewHolder.
 */
abstract class WorkoutDetailsBaseSplitsViewHolder(itemView: View, moduleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsViewHolder(itemView, moduleHelper), InteractiveViewHolder {

    /**
     * Read by the bar data's value formatter, so a row sets it before it builds its charts.
     */
    @JvmField
    protected var splitInterval: SplitInterval = SplitInterval.AUTOMATIC

    private var uiInteractionCallback: UiInteractionCallback? = null

    /**
     * Throws when read before the adapter has handed over the screen's callback.
     */
    val interactionCallback: UiInteractionCallback
        get() = uiInteractionCallback!!

    fun setInteractionCallback(interactionCallback: UiInteractionCallback) {
        uiInteractionCallback = interactionCallback
    }

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        setInteractionCallback(interactionCallback)
    }

    /**
     * Hands a command to the screen after the current touch handling has returned.
     */
    protected fun postCommand(id: Int, command: String, params: Any?) {
        itemView.post { uiInteractionCallback?.onInteraction(id, command, params) }
    }

    fun setSplitInterval(splitInterval: SplitInterval) {
        this.splitInterval = splitInterval
    }

    override fun onBind(model: Any?) {}

    protected fun getBarData(graphData: SplitsGraphData): BarData {
        val yVals = graphData.points.map { point -> point.copy().also { it.y = point.y } }

        val set1 = BarDataSet(yVals, "")
        set1.setDrawIcons(false)
        set1.color = ContextCompat.getColor(itemView.context, graphData.fillColor)

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)

        val barData = BarData(dataSets)
        barData.setValueTypeface(TypefaceHelper.getDefaultBold(itemView.context))
        barData.setValueTextColor(ContextCompat.getColor(itemView.context, graphData.graphTextColor))
        // A width just under 1.0 leaves a hairline gap between adjacent bars.
        barData.barWidth = 0.99f
        barData.isHighlightEnabled = false
        barData.setValueFormatter(SplitsGraphValueFormatter(graphData, splitInterval))
        return barData
    }

    protected fun drawHeader(graphData: SplitsGraphData, barChart: BarChart, graphTitle: TextView) {
        setHeaderTextStyle(graphData, graphTitle)
        // Presses on the chart update the header.
        setOnGestureListener(barChart)
    }

    protected fun setOnGestureListener(barChart: BarLineChartBase<*>) {
        moduleHelper.splitsGraphHelper.setOnChartGestureListener(barChart)
    }

    protected fun setHeaderTextStyle(graphData: SplitsGraphData, graphTitle: TextView) {
        // Data type 1 gets the larger 14sp condensed black header; every other type gets 12sp
        // semi-bold accent text.
        if (graphData.dataType == 1) {
            graphTitle.textSize = 14f
            graphTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.goalsMainText))
            graphTitle.typeface = TypefaceHelper.getDefaultCondensedBlack(itemView.context)
        } else {
            graphTitle.textSize = 12f
            graphTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.textAccent))
            graphTitle.typeface = TypefaceHelper.getDefaultSemiBold(itemView.context)
        }
        graphTitle.text = graphData.graphTitle
    }
}
