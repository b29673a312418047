/*
 * Binds one row of the splits graphs: it sets the title and an optional bracketed unit, then
 * replaces the chart from the previous bind with a bar, number or line chart chosen by the graph
 * type. The chart field holds the view added last, so the next bind can remove it from the
 * container first. Only the bar chart path changes the title's top margin, and only the number
 * chart path resets the container's layout params. Finally the title row either becomes a tappable
 * help entry or has its help icon and listener cleared.
 */
package com.velvadex.android.workout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.Utils
import com.google.android.gms.common.util.CollectionUtils
import com.velvadex.android.R
import com.velvadex.android.graphs.line.CustomLineDataSet
import com.velvadex.android.graphs.line.CustomYAxisRenderer
import com.velvadex.android.graphs.splits.SplitsGraphAxisValueFormatter
import com.velvadex.android.graphs.splits.SplitsGraphBarChart
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.graphs.splits.SplitsGraphNumberChart
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.model.WorkoutDetailSplitsGraphModel

class WorkoutDetailSplitGraphItemViewHolder(
    parent: ViewGroup,
    moduleHelper: WorkoutDetailModuleHelper
) : WorkoutDetailBaseSplitsViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.splits_graph_item, parent, false), moduleHelper
) {
    private val title: TextView = itemView.findViewById(R.id.title)
    private val titleUnit: TextView = itemView.findViewById(R.id.title_unit)
    private val titleHelp: ImageView = itemView.findViewById(R.id.title_help)
    private val container: FrameLayout = itemView.findViewById(R.id.chart_container)
    private val titleLayout: LinearLayout = itemView.findViewById(R.id.title_layout)
    /**
     * Captures the inflated top margin so that bar charts at positions 0 and 1 can restore it
     * after an earlier bind set it to 40dp.
     */
    private val titleTopMargin: Int = (titleLayout.layoutParams as LinearLayout.LayoutParams).topMargin
    /**
     * The chart added by the latest bind; it stays null when the line chart had no points.
     */
    private var chart: BarLineChartBase<*>? = null

    fun onBind(splitsGraphModel: WorkoutDetailSplitsGraphModel, splitsGraphData: SplitsGraphData, chartPos: Int) {
        addGraph(splitsGraphModel, splitsGraphData, chartPos)
    }

    private fun addGraph(
        model: WorkoutDetailSplitsGraphModel,
        splitsGraphData: SplitsGraphData,
        chartPos: Int
    ) {
        // Every bind removes the chart of the earlier bind before adding a new one.
        title.text = splitsGraphData.graphTitle

        val graphUnitString = splitsGraphData.graphUnitString
        // True when the unit is null or empty, and in both cases the unit view is hidden.
        if (graphUnitString?.isEmpty() != false) {
            titleUnit.visibility = View.GONE
        } else {
            // Puts a space in front of the text_with_bracket resource pattern and fills the
            // pattern with the unit.
            val unitFormat = " " + itemView.context.getString(R.string.text_with_bracket)
            titleUnit.text = String.format(unitFormat, splitsGraphData.graphUnitString)
            titleUnit.visibility = View.VISIBLE
        }

        val graphType = splitsGraphData.graphType

        // graph type: 0 = bar chart, 1 = number chart, 2 = line chart
        chart?.let { container.removeView(it) }
        // Any graph type other than 0, 1 or 2 gets a number chart; a line chart with no points
        // yields null and no chart is added.
        chart = when (graphType) {
            0 -> addBarChart(
                splitsGraphData,
                titleLayout,
                chartPos
            )
            1 -> addNumberChart(splitsGraphData, container)
            2 -> addLineChart(splitsGraphData, container)
            else -> addNumberChart(splitsGraphData, container)
        }

        // The title is made tappable here, or the help icon and listener are cleared.
        if (shouldHaveTouchableTitle(model, splitsGraphData)) {
            // The help listener gets the graph data and the module helper, so a tap can act on
            // this row's data.
            titleHelp.visibility = View.VISIBLE
            titleLayout.setOnClickListener(
                ShoeGuideOnClickListener(
                    splitsGraphData,
                    moduleHelper
                )
            )
        } else {
            titleHelp.visibility = View.GONE
            // setOnClickListener marks a view clickable even when it is given null, so clickable
            // is reset afterwards; swapping these two lines would leave the row clickable.
            titleLayout.setOnClickListener(null)
            titleLayout.isClickable = false
        }
    }

    /**
     * For data types 3 and 4 the title is tappable only on runs; any other type defers to the
     * graph data's own hasTouchTitle.
     */
    private fun shouldHaveTouchableTitle(model: WorkoutDetailSplitsGraphModel, splitsGraphData: SplitsGraphData): Boolean {
        return when (splitsGraphData.dataType) {
            3, 4 -> {
                model.isRun
            }
            else -> {
                splitsGraphData.hasTouchTitle()
            }
        }
    }

    private fun addBarChart(
        splitsGraphData: SplitsGraphData,
        titleLayout: LinearLayout, position: Int
    ): SplitsGraphBarChart {
        val barData = getBarData(splitsGraphData)
        // The bar chart is drawn inverted only for data type 2 when the data is not speed.
        val isInverted =
            splitsGraphData.dataType == 2 && !splitsGraphData.isSpeed

        val splitsGraphBarChart = SplitsGraphBarChart(itemView.context).apply {
            setup(splitsGraphData, barData, SplitsGraphAxisValueFormatter(splitsGraphData), isInverted)
        }

        // Positions above 1 get a 40dp top margin; positions 0 and 1 get the captured original.
        // For example, chartPos 2 gives 40dp, and rebinding the same holder at chartPos 0 restores
        // the original margin.
        if (position > 1) {
            val params = titleLayout.layoutParams as LinearLayout.LayoutParams
            params.setMargins(params.leftMargin, Utils.convertDpToPixel(40f).toInt(), params.rightMargin, params.bottomMargin)
            titleLayout.layoutParams = params
        } else {
            val params = titleLayout.layoutParams as LinearLayout.LayoutParams
            params.setMargins(params.leftMargin, titleTopMargin, params.rightMargin, params.bottomMargin)
            titleLayout.layoutParams = params
        }

        setOnGestureListener(splitsGraphBarChart)
        container.addView(splitsGraphBarChart)
        return splitsGraphBarChart
    }

    private fun addLineChart(
        splitsGraphData: SplitsGraphData,
        container: FrameLayout
    ): LineChart? {
        // A null result means there were no line points, so no listener is set and nothing is
        // added.
        val chart: LineChart? = constructElevationLineChart(splitsGraphData, itemView.context)

        chart?.let {
            setOnGestureListener(it)
            container.addView(it)
        }

        return chart
    }

    private fun addNumberChart(
        splitsGraphData: SplitsGraphData,
        container: FrameLayout
    ): SplitsGraphNumberChart {
        val splitsGraphNumberChart = SplitsGraphNumberChart(itemView.context)

        val barData = getBarData(splitsGraphData)
        splitsGraphNumberChart.setup(splitsGraphData, barData)
        setOnGestureListener(splitsGraphNumberChart)

        // Replaces the container's layout params with match-width, wrap-height LinearLayout
        // params; the other chart types never reset them, so a container reused after a number
        // chart keeps these params.
        updateLayoutHeight(container)
        container.addView(splitsGraphNumberChart)
        return splitsGraphNumberChart
    }

    private fun updateLayoutHeight(container: FrameLayout) {
        container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun constructElevationLineChart(
        splitsGraphData: SplitsGraphData,
        context: Context
    ): LineChart? {
        val chart = LineChart(context)
        val dataSets = ArrayList<CustomLineDataSet>()
        val values = splitsGraphData.linePoints

        // With no points the method returns null, and the chart built above is never added
        // anywhere.
        if (CollectionUtils.isEmpty(values)) {
            return null
        }

        val set1 = CustomLineDataSet(values, splitsGraphData.graphTitle)

        set1.apply {
            setDrawFilled(true)
            fillDrawable = splitsGraphData.fillDrawable
            lineWidth = 1.5f
            setDrawCircles(false)
            setDrawValues(false)
            color = ContextCompat.getColor(context, splitsGraphData.strokeColor)
        }
        dataSets.add(set1)

        val data = LineData(dataSets)

        chart.data = data
        val xAxis = chart.xAxis
        xAxis.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawLabels(false)
            position = XAxis.XAxisPosition.BOTTOM
        }

        val leftAxis = chart.axisLeft

        leftAxis.apply {
            setDrawAxisLine(false)
            setDrawGridLines(true)
            valueFormatter = SplitsGraphAxisValueFormatter(splitsGraphData)
            textSize = 10f
            // Forces exactly two evenly spaced labels on the left axis.
            setLabelCount(2, true)
            // Caps the left axis at the data's highest y value, so the top label shows that
            // maximum.
            setAxisMaximum(chart.yMax)
            textColor = ContextCompat.getColor(context, R.color.textAccent)
        }

        val rightAxis = chart.axisRight
        rightAxis.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawLabels(false) // disable right axis labels
        }

        chart.setDrawGridBackground(false)

        val l = chart.legend
        l.isEnabled = false

        chart.description = null
        // Double-tap zoom, pinch zoom and scaling are all turned off, so touches do not rescale
        // the chart.
        chart.setDoubleTapToZoomEnabled(false)

        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)

        val leftAxisRenderer = CustomYAxisRenderer(chart.viewPortHandler,
            chart.axisLeft, chart.getTransformer(YAxis.AxisDependency.LEFT), 2, 0f)

        chart.setRendererLeftYAxis(leftAxisRenderer)

        // Only the left offset is converted from dp, which leaves room for the axis labels; the
        // top, right and bottom offsets are raw pixel values.
        chart.setViewPortOffsets(Utils.convertDpToPixel(55f), 40f, 0f, 2f)

        chart.animateX(500)
        chart.zoom(1f,0f,0f,0f)
        // Setting the same maximum and minimum fixes the visible x range at 500 units.
        chart.setVisibleXRangeMaximum(500f)
        chart.setVisibleXRangeMinimum(500f)
        return chart
    }
}
