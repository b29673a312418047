/*
 * Shows one graph from a workout's splits inside a reusable row. onBind records the split interval
 * and turns a series with no positive values into absolute values. addGraph then fills the title
 * and unit, removes whatever chart the row held before, and builds a bar, number or line chart
 * chosen by the graph type code. Each new chart gets the base class's gesture listener and goes
 * into the shared chart container. For some graphs the title becomes tappable: it logs an
 * analytics event and posts a command that opens a locale-specific guide page.
 */
package com.velvadex.android.workout.adapter.viewholderold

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
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.google.android.gms.common.util.CollectionUtils
import com.velvadex.android.R
import com.velvadex.android.ShoeGuideWebFragment
import com.velvadex.android.graphs.line.CustomLineDataSet
import com.velvadex.android.graphs.line.CustomYAxisRenderer
import com.velvadex.android.graphs.splits.SplitsGraphAxisValueFormatter
import com.velvadex.android.graphs.splits.SplitsGraphBarChart
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.graphs.splits.SplitsGraphNumberChart
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsBaseSplitsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel

import java.util.Locale

class WorkoutDetailsSplitsGraphItemViewHolderOld(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : WorkoutDetailsBaseSplitsViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.splits_graph_item_old, parent, false), moduleHelper) {

    private var title: TextView = itemView.findViewById(R.id.title)
    private var titleUnit: TextView = itemView.findViewById(R.id.title_unit)
    private var titleHelp: ImageView = itemView.findViewById(R.id.title_help)
    private var container: FrameLayout = itemView.findViewById(R.id.chart_container)
    /**
     * Chart now inside container, kept so the next bind can remove it. It is null before the first
     * bind, or when the line chart had no points to draw.
     */
    private var chart: BarLineChartBase<*>? = null
    private var titleLayout: LinearLayout = itemView.findViewById(R.id.title_layout)


    fun onBind(splitsGraphModel: WorkoutDetailsSplitsModel, splitsGraphData: SplitsGraphData, chartPos: Int) {
        setSplitInterval(splitsGraphModel.splitInterval)
        // A series whose largest value is zero or below is flipped: each point's y becomes its
        // absolute value, so -3.5 becomes 3.5, and isNegative records the flip. The same BarEntry
        // objects are changed in place, so splitsGraphData keeps the flipped values afterward.
        if (splitsGraphData.maxValue <= 0) {
            val data = splitsGraphData.points.map { barEntry ->
                barEntry.y = Math.abs(barEntry.y)
                barEntry
            }
            splitsGraphData.points = data as MutableList<BarEntry>
            splitsGraphData.isNegative = true
        }
        addGraph(splitsGraphModel, splitsGraphData, chartPos)
    }


    private fun addGraph(splitsGraphModel: WorkoutDetailsSplitsModel, splitsGraphData: SplitsGraphData, chartPos: Int) {
        title.text = splitsGraphData.graphTitle
        // A null or empty unit hides the unit label. Otherwise the unit is filled into the bracket
        // string resource, with a space in front.
        if (splitsGraphData.graphUnitString.isNullOrEmpty()) {
            titleUnit.visibility = View.GONE
        } else {
            val unit = String.format(" " + itemView.context.getString(R.string.text_with_bracket), splitsGraphData.graphUnitString)
            titleUnit.text = unit
            titleUnit.visibility = View.VISIBLE
        }
        // Rows are reused, so the chart from an earlier bind is taken out of the container first.
        // Otherwise each bind would add one more chart view.
        chart?.let { container.removeView(it) }
        // graph types: 0 = bar chart, 1 = number chart, 2 = line chart
        when(splitsGraphData.graphType) {
            // A graph with no line points yields null, so the row then shows no chart.
            2 -> chart = addLineChart(splitsGraphData, container) // Use this for an elevation style chart
            1 -> chart = addNumberChart(splitsGraphData, container)
            // The bar chart gets the title layout only to adjust its top margin; the chart itself
            // still goes into container.
            0 -> chart = addBarChart(splitsGraphData,titleLayout, chartPos)
            else -> chart = addNumberChart(splitsGraphData, container)
        }


        // The help icon and click listener are set or cleared on every bind, so a reused row never
        // keeps a listener from an earlier graph.
        if (shouldHaveTouchableTitle(splitsGraphModel, splitsGraphData)) {
            titleHelp.visibility = View.VISIBLE
            titleLayout.setOnClickListener {
                // On click, the handler looks up this graph's content anchor and logs the tap with
                // screen and stat names. It then builds the guide URL from the device's default
                // locale and that anchor, and asks the SPLITS module position to launch the guide
                // fragment.
                val anchorName = moduleHelper.getContentAnchorType(splitsGraphData)
                val eventStatName = moduleHelper.getShoeGuideStatName(anchorName)
                val propertiesMap = HashMap<String, String?>()
                propertiesMap["screen_name"] = "workout_details"
                propertiesMap["stat_name"] = eventStatName
                moduleHelper.analyticsManager.trackGenericEvent("gait_metrics_info_tapped", propertiesMap)

                val locale = Locale.getDefault()
                val shoeGuideFragment = ShoeGuideWebFragment::class.java
                val url = ShoeGuideWebFragment.getLocalizedUrl(locale, anchorName)
                val launchParams =  FragmentLaunchParams(shoeGuideFragment, ShoeGuideWebFragment.createArgs(url))
                postCommand(WorkoutDetailsModulePosition.SPLITS.value, "launchFragment", launchParams)
            }
        } else {
            titleHelp.visibility = View.GONE
            titleLayout.setOnClickListener(null)
        }
    }

    /**
     * Data types 3 and 4 are tappable only for run workouts; every other type uses the graph
     * data's own hasTouchTitle.
     */
    private fun shouldHaveTouchableTitle(splitsGraphModel: WorkoutDetailsSplitsModel, splitsGraphData: SplitsGraphData): Boolean {
        return when (splitsGraphData.dataType) {
            3, 4 -> {
                splitsGraphModel.isRun
            }
            else -> {
                splitsGraphData.hasTouchTitle()
            }
        }
    }

    private fun addBarChart(splitsGraphData: SplitsGraphData, layout: LinearLayout, chartPos: Int): SplitsGraphBarChart {
        val barData = getBarData(splitsGraphData)
        // Negative bars are allowed only for data type 2 when the graph is not speed. For example,
        // type 2 with isSpeed false passes true, and type 0 always passes false.
        val includeNegatives = splitsGraphData.dataType == 2 && !splitsGraphData.isSpeed
        val barChart = SplitsGraphBarChart(itemView.context)
        barChart.setup(splitsGraphData, barData, SplitsGraphAxisValueFormatter(splitsGraphData), includeNegatives)
        // Charts after position 1 push the title layout down with a 40dp top margin, converted to
        // pixels. The left, right and bottom margins stay as they were.
        if(chartPos > 1) {
            val params = layout.layoutParams as LinearLayout.LayoutParams
            params.setMargins(params.leftMargin, Utils.convertDpToPixel(40f).toInt(), params.rightMargin, params.bottomMargin)
            layout.layoutParams = params
        }
        setOnGestureListener(barChart)
        container.addView(barChart)
        return barChart
    }

    /**
     * Returns null, and adds nothing to the container, when the graph has no line points.
     */
    private fun addLineChart(splitsGraphData: SplitsGraphData, container: FrameLayout): LineChart? {
        val c = itemView.context
        val chart = constructElevationLineChart(splitsGraphData, c)
        if (chart != null) {
            setOnGestureListener(chart)
            container.addView(chart)
        }
        return chart
    }

    private fun addNumberChart(splitsGraphData: SplitsGraphData, container: FrameLayout): SplitsGraphNumberChart {
        val chart = SplitsGraphNumberChart(itemView.context)
        val barData = getBarData(splitsGraphData)
        chart.setup(splitsGraphData, barData)
        setOnGestureListener(chart)
        // Before the chart is added, the container's layout params are replaced with full width
        // and content height, so the container sizes itself to the number chart.
        updateLayoutheight(container)
        container.addView(chart)
        return chart
    }

    private fun updateLayoutheight(container: FrameLayout) {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        container.layoutParams = params
    }

    private fun constructElevationLineChart(splitsGraphData: SplitsGraphData, context: Context): LineChart? {

        // The chart object is built first, but a null or empty linePoints list returns null before
        // anything uses it.
        val lineChart = LineChart(context)

        val dataSets = ArrayList<ILineDataSet>()

        // check for empty points array
        val points = splitsGraphData.linePoints
        if (CollectionUtils.isEmpty(points)) {
            return null
        }

        // One filled line with no circles and no value labels. Its fill drawable and stroke color
        // resource come from the graph data's Old fields.
        val dataSet = CustomLineDataSet(points, splitsGraphData.graphTitle)
        dataSet.setDrawFilled(true)
        dataSet.fillDrawable = splitsGraphData.fillDrawableOld
        dataSet.lineWidth = 1.5f
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        dataSet.color = ContextCompat.getColor(context, splitsGraphData.strokeColorOld)
        dataSets.add(dataSet)
        val data = LineData(dataSets)
        lineChart.data = data

        // customize things on the xAxis
        val xAxis = lineChart.xAxis
        // The x axis draws no line, grid or labels, so only the filled shape marks the horizontal
        // extent.
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)

        xAxis.setDrawLabels(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // customize things on the yAxis
        val leftAxis = lineChart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)

        leftAxis.valueFormatter = SplitsGraphAxisValueFormatter(splitsGraphData)
        leftAxis.textSize = 10f
        // Exactly two labels are forced on the left axis. Its top is pinned to the data's largest
        // y, which is known here because the data was assigned above.
        leftAxis.setLabelCount(2, true)
        leftAxis.axisMaximum = lineChart.yMax
        leftAxis.textColor = ContextCompat.getColor(context, R.color.textAccent)

        val rightAxis = lineChart.axisRight
        // The right axis is hidden completely: no line, grid or labels.
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawLabels(false)

        // Grid background, legend, description and all zooming are turned off, so the chart stays
        // static.
        lineChart.setDrawGridBackground(false)
        lineChart.legend.isEnabled = false
        lineChart.description = null
        lineChart.setDoubleTapToZoomEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart.setScaleEnabled(false)


        // The left axis is drawn by the custom renderer, built from this chart's viewport handler,
        // left axis and left transformer.
        lineChart.setRendererLeftYAxis(
                CustomYAxisRenderer(
                        lineChart.viewPortHandler,
                        lineChart.axisLeft,
                        lineChart.getTransformer(YAxis.AxisDependency.LEFT), 2, 0f))

        // Make room for the y axis text
        lineChart.setViewPortOffsets(Utils.convertDpToPixel(55f).toInt().toFloat(), 40f, 0f, 2f)

        lineChart.animateX(500) // animate horizontal 500 milliseconds
        lineChart.zoom(1f, 0f, 0f, 0f)
        // Setting the maximum and minimum to the same value fixes the visible x span at exactly
        // 500 x units.
        lineChart.setVisibleXRangeMaximum(500f)
        lineChart.setVisibleXRangeMinimum(500f)
        return lineChart
    }

}
