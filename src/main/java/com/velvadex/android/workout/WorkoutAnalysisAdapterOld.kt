/*
 * Shows a list of workout graph configurations as RecyclerView cards, each holding either a
 * premium upsell overlay or a chart drawn with MPAndroidChart. On bind, a card is either given the
 * overlay right away or shows a spinner while LineGraphHelper builds its data asynchronously. The
 * holder's itemView tag stores the one listener allowed to deliver that data. When results arrive,
 * the listener draws a combined two-series line chart, a single-series line chart or a heart rate
 * zone bar chart. If parsing fails, it removes the configuration from the shared list. Recycling
 * clears the tag and every container, so late results are dropped and charts do not pile up.
 */
package com.velvadex.android.workout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.velvadex.android.ContentAnchorType
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.util.ColorUtil
import com.velvadex.android.graphs.line.CustomLineDataSet
import com.velvadex.android.graphs.line.CustomXAxisRenderer
import com.velvadex.android.graphs.line.CustomYAxisRenderer
import com.velvadex.android.graphs.line.LineDataSetFormat
import com.velvadex.android.graphs.line.LineGraphData
import com.velvadex.android.graphs.line.LineGraphDisplay
import com.velvadex.android.graphs.line.LineGraphHelper
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.premium.PremiumUpgradeFragment
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.FontStyle
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.ui.widget.TypefaceHelper
import com.velvadex.android.config.scope.ForFragment
import com.ua.zenvenix.heartrate.HeartRateZone

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import kotlin.math.max

/**
 * Injected fields must be set before use. init supplies the data, and until then getItemCount
 * reports zero, so no binding happens on an empty adapter.
 */
class WorkoutAnalysisAdapterOld @Inject
constructor() : RecyclerView.Adapter<WorkoutAnalysisAdapterOld.AnalysisViewHolder>() {
    // Used for resources, colours, chart construction and inflation, and cast to HostActivity when
    // an upgrade is launched, so it must be that activity.
    @Inject
    @ForFragment
    lateinit var context: Context
    private var fragment: WorkoutAnalysisFragmentOld? = null
    @Inject
    lateinit var graphHelper: LineGraphHelper
    // Mutable because removeAt deletes configurations whose graph data failed to parse; position
    // indexes here line up with adapter positions.
    private var configurations: MutableList<LineGraphDisplay>? = null
    // Passed unchanged to the zone stats view and the zone bar chart when a type 3 series is
    // rendered.
    private var heartRateZones: List<HeartRateZone>? = null
    // Receives help taps from ShoeHelpOnClickListener; while null those taps do nothing.
    private var interactionCallback: UiInteractionCallback? = null
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var premiumManager: PremiumManager

    // Replaces the adapter's data without notifying the RecyclerView, so the caller decides when
    // to refresh.
    fun init(configurations: MutableList<LineGraphDisplay>?,
             heartRateZones: List<HeartRateZone>?,
             fragment: WorkoutAnalysisFragmentOld?) {
        this.configurations = configurations
        this.heartRateZones = heartRateZones

        this.fragment = fragment
    }

    fun setUiInteractionCallback(uiInteractionCallback: UiInteractionCallback?) {
        this.interactionCallback = uiInteractionCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalysisViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.workout_analysis_card_old, parent, false)
        return AnalysisViewHolder(view)
    }

    // Gated configurations get the overlay synchronously with a null tag, which makes any listener
    // still pending from an earlier bind discard its result. Otherwise the new listener is stored
    // as the tag before the request, so even a synchronous callback passes its identity check.
    override fun onBindViewHolder(holder: AnalysisViewHolder, position: Int) {
        val config = getItemAtPosition(position)
        if (config.requiresPremium() && !premiumManager.isPremiumFeatureEnabled) {
            holder.itemView.tag = null
            renderMvpOverlay(holder, config)
        } else {
            holder.progressBar.visibility = View.VISIBLE
            val listener = MyGraphParseListener(holder)
            holder.itemView.tag = listener
            graphHelper.requestGraphData(config, listener)
        }
    }

    // Render methods only ever add views, so without clearing the containers a rebound card would
    // stack a new chart on the old one; nulling the tag drops any in-flight result for this
    // holder.
    override fun onViewRecycled(holder: AnalysisViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.tag = null
        holder.chartContainer.removeAllViews()
        holder.statsContainer.removeAllViews()
        holder.hrZonesContainer.removeAllViews()
        holder.primaryGraphTitle.text = ""
        holder.secondaryGraphTitle.text = ""
        holder.mvpContainer.visibility = View.GONE
        holder.helpButton.visibility = View.GONE
        holder.helpButton.setOnClickListener(null)
    }

    // Builds preview data for the upsell and picks background, title and description from the
    // first series type and the series count. Example: a type 3 list with one series selects the
    // zones texts and sets showStatsBox, which hides the stats container. A two-series heart rate
    // list selects the heart rate texts and adds the stat view if one was returned.
    private fun renderMvpOverlay(holder: AnalysisViewHolder, config: LineGraphDisplay) {
        val lineGraphDataList = graphHelper.generateLineGraphDataForMvp(config)
        var showStatsBox = false
        val mvpStatView = graphHelper.getMvpStatView(lineGraphDataList!![0], false)
        holder.primaryGraphTitle.visibility = View.GONE
        when (lineGraphDataList[0].type) {
            // heart rate, heart rate zones
            2, 3 -> {
                if (lineGraphDataList.size > 1) {
                    holder.mvpContainer.background = ContextCompat.getDrawable(context, R.drawable.hr_mvp_upsell_bg)
                    holder.mvpTitle.text = context.getText(R.string.mvpHeartRateUpSaleTitle)
                    holder.mvpDescription.text = context.getText(R.string.mvpHeartRateUpSaleDescription)
                } else if (lineGraphDataList.size == 1) {
                    holder.mvpContainer.background = ContextCompat.getDrawable(context, R.drawable.hrzones_mvp_upsell_bg)
                    holder.mvpTitle.text = context.getText(R.string.mvpHeartRateZonesUpSaleTitle)
                    holder.mvpDescription.text = context.getText(R.string.mvpHeartRateZonesUpSaleDescription)
                    showStatsBox = true
                }
            }
            // power
            5 -> {
                holder.mvpContainer.background = ContextCompat.getDrawable(context, R.drawable.power_mvp_upsell_bg)
                holder.mvpTitle.text = context.getText(R.string.mvpPowerUpSaleTitle)
                holder.mvpDescription.text = context.getText(R.string.mvpPowerUpSaleDescription)
            }
            // cadence
            4 -> {
                holder.mvpContainer.background = ContextCompat.getDrawable(context, R.drawable.cadence_tout_bg)
                holder.mvpTitle.setText(R.string.mvpBikeCadenceUpSaleTitle)
                holder.mvpDescription.setText(R.string.mvpCadenceUpSaleDescription)
                MmfLogger.error("Premium overlay for unknown case. This should not happen: ${lineGraphDataList[0]}")
            }
            else -> MmfLogger.error("Premium overlay for unknown case. This should not happen: ${lineGraphDataList[0]}")
        }
        // With two series there is no secondary title to show over the overlay.
        if (lineGraphDataList.size > 1) {
            holder.secondaryGraphTitle.visibility = View.GONE
        }
        if (mvpStatView != null && !showStatsBox) {
            holder.statsContainer.addView(mvpStatView)
        } else {
            holder.statsContainer.visibility = View.GONE
        }

        holder.mvpContainer.visibility = View.VISIBLE
        holder.progressBar.visibility = View.GONE

        // The first series type is passed along so the tap can be attributed to the right upsell
        // source.
        holder.upgradeButton.setOnClickListener(MyPremiumButtonListener(lineGraphDataList[0].type))

    }

    // Type 10 charts are placed inside the FrameLayout of their own inflated layout; inflating
    // with chartContainer as parent but not attaching gives correct layout params before the
    // wrapper is added.
    private fun addLineChartToContainer(lineChart: LineChart, lineGraphData: LineGraphData, holder: AnalysisViewHolder) {

        var wrappedLineChart: View = lineChart

        // FSA graphs are wrapped in their own layout
        if (lineGraphData.type == 10) {
            wrappedLineChart = LayoutInflater.from(context).inflate(R.layout.workout_graph_fsa_old, holder.chartContainer, false)
            val lineChartWrapper = wrappedLineChart.findViewById<FrameLayout>(R.id.fsa_chart)
            lineChartWrapper.addView(lineChart)
        }

        holder.chartContainer.addView(wrappedLineChart)
    }

    // Branches on series count. Two series give a combined chart with both titles and an optional
    // help button. One series gives the zone bar chart for type 3 or a single line chart
    // otherwise. Any other count adds nothing. The spinner is hidden by MyGraphParseListener after
    // this returns, not here.
    private fun renderGraph(lineGraphData: List<LineGraphData>, holder: AnalysisViewHolder) {
        holder.progressBar.visibility = View.VISIBLE

        val workoutGraphStatView = graphHelper.getWorkoutGraphStatView(lineGraphData[0], false)
        if (lineGraphData.size == 2) { // both sides have data for the same type of graph
            holder.statsContainer.addView(workoutGraphStatView)
            val chart = constructCombinedLineChart(lineGraphData)
            chart.animateX(1000, Easing.EasingOption.EaseInOutQuart)
            addLineChartToContainer(chart, lineGraphData[0], holder)
            holder.primaryGraphTitle.visibility = View.VISIBLE
            holder.primaryGraphTitle.setText(lineGraphData[0].graphTitle)
            holder.primaryGraphTitle.setTextColor(lineGraphData[0].lineColor)
            holder.secondaryGraphTitle.visibility = View.VISIBLE
            holder.secondaryGraphTitle.setText(lineGraphData[1].graphTitle)
            holder.hrZonesContainer.visibility = View.GONE
            holder.statsContainer.visibility = View.VISIBLE

            // Only series tied to a non-default content anchor get the help button; onViewRecycled
            // hides it and removes the listener again.
            if (lineGraphData[0].contentAnchorType != ContentAnchorType.DEFAULT) {
                holder.helpButton.visibility = View.VISIBLE
                holder.helpButton.setOnClickListener(ShoeHelpOnClickListener(lineGraphData[0]))
            }

        } else if (lineGraphData.size == 1) { // only one side of graph has data
            val graphData = lineGraphData[0]
            holder.primaryGraphTitle.visibility = View.VISIBLE
            // heart rate zones
            if (graphData.type == 3) {
                renderHrZone(holder, graphData, heartRateZones)
            } else {
                holder.hrZonesContainer.visibility = View.GONE
                holder.statsContainer.addView(workoutGraphStatView)
                val chart = constructLineChart(graphData)
                chart.animateX(1000, Easing.EasingOption.EaseInOutQuart)
                holder.chartContainer.addView(chart)
                holder.statsContainer.visibility = View.VISIBLE
                holder.primaryGraphTitle.setText(graphData.graphTitle)
                holder.primaryGraphTitle.setTextColor(lineGraphData[0].lineColor)
            }
            // The secondary title belongs to the right-hand series, which does not exist in the
            // one-series branch.
            holder.secondaryGraphTitle.visibility = View.GONE

        }
    }

    override fun getItemCount(): Int {
        return configurations?.size ?: 0
    }

    // A label is treated as the topmost one when it equals the last computed axis entry. For bar
    // charts that label becomes the integer value plus the R.string.min text, so 12.7f yields 12
    // followed by that string. All other labels are delegated to getYAxisLabel with the topmost
    // flag.
    private inner class MyYAxisValueLeftFormatter(private val lineGraphData: LineGraphData, val isBarChart: Boolean) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            var leftAxis = false
            val entries = axis.mEntries
            if (entries[entries.size - 1] == value) leftAxis = true
            if (leftAxis && isBarChart) {
                return String.format(Locale.getDefault(), "%s %s", value.toInt(), context.getString(R.string.min))
            }

            // Add units only to the topmost axis label
            return lineGraphData.getYAxisLabel(value, leftAxis)
        }
    }

    // Same topmost-label test as the left formatter, but without the bar chart case, since only
    // line charts use the right axis.
    private inner class MyYAxisValueRightFormatter(private val lineGraphData: LineGraphData) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            val entries = axis.mEntries
            val leftAxis = entries[entries.size - 1] == value
            // Add units only to the topmost axis label
            return lineGraphData.getYAxisLabel(value, leftAxis)
        }
    }

    // Unlike the line paths, this hides the spinner itself and swaps the stats container for the
    // zones container holding the generated zone stats view. The title comes from a fixed string
    // resource rather than from the series.
    private fun renderHrZone(viewHolder: AnalysisViewHolder, graphData: LineGraphData, hrZones: List<HeartRateZone>?) {
        val hrZoneStatsView = graphHelper.generateHeartRateZonesView(hrZones, false)
        viewHolder.progressBar.visibility = View.GONE
        viewHolder.statsContainer.visibility = View.GONE
        viewHolder.hrZonesContainer.visibility = View.VISIBLE
        viewHolder.hrZonesContainer.addView(hrZoneStatsView)
        val barChart = constructBarChartData(graphData, hrZones)
        barChart.animateY(1000, Easing.EasingOption.EaseInOutQuart)
        viewHolder.chartContainer.addView(barChart)
        viewHolder.primaryGraphTitle.setText(R.string.heartRateZoneGraphTitle)
        viewHolder.primaryGraphTitle.setTextColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_secondary))
    }

    // Assumes init has supplied a list; callers pass adapter positions.
    fun getItemAtPosition(position: Int): LineGraphDisplay {
        return configurations!![position]
    }

    private fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    // Starts from a fresh solid format labelled with the graph title. A gradient id of 0 means no
    // fill; any other id fills under the line with that drawable. customMin and customMax are set
    // by adjustAxisMinMax, and callers override colour and axis dependency afterwards.
    private fun constructDataSet(lineGraphData: LineGraphData, gradient_id: Int): CustomLineDataSet {
        val lineDataSetFormat = solidDataSetFormat
        lineDataSetFormat.label = context.getString(lineGraphData.graphTitle)
        if (gradient_id != 0) {
            lineDataSetFormat.fillDrawable = ContextCompat.getDrawable(context, gradient_id)
            lineDataSetFormat.drawFilled = true
        }
        val customMyMapDataSet = CustomLineDataSet(lineGraphData.points, lineDataSetFormat.label)
        lineDataSetFormat.formatLineDataSet(customMyMapDataSet)
        return adjustAxisMinMax(customMyMapDataSet, lineGraphData.minRange)
    }

    // Each access builds a new LineDataSetFormat, so callers may mutate the result without
    // affecting each other.
    private val solidDataSetFormat: LineDataSetFormat
        get() {
            val hereLine = LineDataSetFormat()
            hereLine.lineWidth = LINE_GRAPH_LINE_WIDTH
            hereLine.color = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_brand_primary)
            hereLine.drawCircles = false
            hereLine.label = "" // remove the label
            hereLine.drawValues = false
            hereLine.drawFilled = false
            return hereLine
        }
    // Builds on a fresh solid format, then recolours it and dashes it: 5 units drawn, 10 units
    // skipped, starting at phase 0.
    private val dashedDataSetFormat: LineDataSetFormat
        get() {
            val dottedLineFormat = solidDataSetFormat
            dottedLineFormat.label = "Missing Line"
            dottedLineFormat.setColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_range_3))
            dottedLineFormat.enableDashedLine(FSA_MISSING_DATA_LINE_LENGTH, FSA_MISSING_DATA_GAP_LENGTH, FSA_MISSING_DATA_PHASE_ANGLE)
            return dottedLineFormat
        }

    // Draws the series' maxEntry as a circle of radius 6. fillColor is treated as a colour
    // resource id and resolved here, while lineColor is used directly as a colour int for the line
    // and the circle hole.
    private fun createMaxBubble(leftGraphData: LineGraphData): LineDataSet {
        val maxDataSet = LineDataSet(leftGraphData.maxEntry, context.getString(R.string.maximum))
        maxDataSet.setColor(leftGraphData.lineColor)
        maxDataSet.setDrawCircles(true)
        maxDataSet.setCircleRadius(6f)
        maxDataSet.setCircleColor(getColor(leftGraphData.fillColor))
        maxDataSet.setCircleColorHole(leftGraphData.lineColor)
        maxDataSet.setDrawValues(false)
        return maxDataSet
    }

    // Every data set passed in ends up in one LineData; legend, borders and grid background are
    // off and touch is disabled, so the chart is display-only.
    private fun formatChart(dataSets: List<ILineDataSet>): LineChart {
        val lineData = LineData(dataSets)
        val chart = LineChart(context)
        chart.setData(lineData)
        chart.legend.isEnabled = false
        chart.setDrawBorders(false)
        chart.setDrawGridBackground(false)
        chart.setTouchEnabled(false)
        return chart
    }

    // IndexAxisValueFormatter maps x value i to xAxisLabels[i], so point indexes must match the
    // helper's label list; seven labels are requested starting at x = 0.
    private fun formatXAxis(lineChart: LineChart) {
        val xAxis = lineChart.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_primary)
        xAxis.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.L3)
        xAxis.valueFormatter = IndexAxisValueFormatter(graphHelper.xAxisLabels)
        xAxis.setLabelCount(7)
        xAxis.axisMinimum = 0f
    }

    // The right axis draws no grid lines, so only the left axis grid shows and the two series do
    // not produce overlapping grids.
    private fun formatRightYAxis(lineChart: LineChart,
                                 rightGraphData: LineGraphData,
                                 rightDataSet: CustomLineDataSet): YAxis {
        val rightAxis = lineChart.axisRight
        rightAxis.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.L3)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.axisMaximum = rightDataSet.customMax
        rightAxis.axisMinimum = rightDataSet.customMin
        rightAxis.gridColor = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_quaternary)
        rightAxis.textColor = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_tertiary)
        rightAxis.valueFormatter = MyYAxisValueRightFormatter(rightGraphData)
        return rightAxis
    }

    // Granularity 2 keeps labels at least two units apart. invertY flips the axis for series whose
    // lower values should appear higher.
    private fun formatLeftYAxis(lineChart: LineChart,
                                leftGraphData: LineGraphData,
                                leftDataSet: CustomLineDataSet): YAxis {
        val leftAxis = lineChart.axisLeft
        leftAxis.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.L3)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.axisMaximum = leftDataSet.customMax
        leftAxis.axisMinimum = leftDataSet.customMin
        leftAxis.gridColor = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_quaternary)
        leftAxis.textColor = leftGraphData.lineColor
        leftAxis.granularity = 2f
        leftAxis.isGranularityEnabled = true
        leftAxis.valueFormatter = MyYAxisValueLeftFormatter(leftGraphData, false)
        leftAxis.isInverted = leftGraphData.invertY()
        return leftAxis
    }

    // Widens the left offset by half and adds 55 to the bottom, so an offset of 40 becomes 60.
    // Custom y renderers are installed only on enabled axes, which means single-series charts get
    // no right renderer. maxYLabel is the label count passed to CustomYAxisRenderer.
    private fun setRenderers(lineChart: LineChart, maxYLabel: Int) {
        val viewPortHandler = lineChart.viewPortHandler
        lineChart.setViewPortOffsets(viewPortHandler.offsetLeft() * 1.5f, viewPortHandler.offsetTop(),
                                     viewPortHandler.offsetRight(), viewPortHandler.offsetBottom() + 55)
        if (lineChart.axisLeft.isEnabled) {
            val rendererLeftYAxis = CustomYAxisRenderer(viewPortHandler, lineChart.axisLeft,
                                                        lineChart.getTransformer(YAxis.AxisDependency.LEFT), maxYLabel, 20f)
            lineChart.setRendererLeftYAxis(rendererLeftYAxis)
        }
        if (lineChart.axisRight.isEnabled) {
            val rendererRightYAxis = CustomYAxisRenderer(lineChart.viewPortHandler, lineChart.axisRight,
                                                         lineChart.getTransformer(YAxis.AxisDependency.RIGHT), maxYLabel, 20f)
            lineChart.setRendererRightYAxis(rendererRightYAxis)
        }
        val rendererXAxis = CustomXAxisRenderer(viewPortHandler, lineChart.xAxis,
                                                lineChart.getTransformer(YAxis.AxisDependency.LEFT), context)
        lineChart.setXAxisRenderer(rendererXAxis)

        lineChart.description = null
    }

    // The right series is grey, filled and bound to the right axis. The left series is unfilled
    // and bound to the left axis. Data sets are added right, left, then max bubble, so later ones
    // draw over earlier ones.
    private fun constructCombinedLineChart(lineGraphData: List<LineGraphData>): LineChart {
        val leftGraphData = lineGraphData[0]
        val rightGraphData = lineGraphData[1]

        val rightDataSet = constructDataSet(rightGraphData, R.drawable.wo_analysis_gradient_fill_grey_old)
        rightDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        rightDataSet.color = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_tertiary)

        var leftDataSets: MutableList<CustomLineDataSet> = ArrayList()
        val leftDataSet = constructDataSet(leftGraphData, 0)
        leftDataSet.axisDependency = YAxis.AxisDependency.LEFT
        leftDataSet.color = leftGraphData.lineColor

        // FSA graph
        if (leftGraphData.type == 10) {
            // The getter builds a new format each time, so one instance is kept and coloured here.
            val solidFormat = solidDataSetFormat
            solidFormat.color = leftGraphData.lineColor
            // The walking filter splits the left series using the right series' last x value,
            // returning solid and dashed pieces that replace the single left set.
            leftDataSets = graphHelper.applyWalkingFilter(leftDataSet, rightDataSet.xMax, solidFormat, dashedDataSetFormat)
        } else {
            leftDataSets.add(leftDataSet)
        }

        val maxDataSet = createMaxBubble(leftGraphData)
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(rightDataSet)
        dataSets.addAll(leftDataSets)
        dataSets.add(maxDataSet)

        val chart = formatChart(dataSets)
        formatXAxis(chart)
        val rightAxis = formatRightYAxis(chart, rightGraphData, rightDataSet)
        val leftAxis = formatLeftYAxis(chart, leftGraphData, leftDataSet)
        // Both axes get the same forced label count so their labels sit on shared grid rows. Type
        // 10 overrides both that count and the left axis range set earlier by formatLeftYAxis with
        // the fixed FSA constants.
        var maxLabelCount = max(max(leftAxis.mEntryCount, rightAxis.mEntryCount), 0)
        if (leftGraphData.type == 10) {
            maxLabelCount = FSA_AXIS_LABEL_NUM
            leftAxis.axisMinimum = FSA_AXIS_MINIMUM
            leftAxis.axisMaximum = FSA_AXIS_MAXIMUM
        }
        leftAxis.setLabelCount(maxLabelCount, true)
        rightAxis.setLabelCount(maxLabelCount, true)
        setRenderers(chart, maxLabelCount)
        return chart
    }

    // The right axis is disabled before setRenderers, so only left and x renderers are replaced.
    // The label count has a floor of MIN_Y_LABEL: an entry count of 4 becomes 6, while 8 stays 8.
    fun constructLineChart(graphData: LineGraphData): LineChart {
        val leftDataSet = ArrayList<ILineDataSet>()
        // heart rate graphs get their own gradient
        val graphDataSet = constructDataSet(graphData,
                                            if (graphData.type == 2) R.drawable.wo_analysis_gradient_fill_hr else R.drawable.wo_analysis_gradient_fill)
        graphDataSet.color = graphData.lineColor
        leftDataSet.add(graphDataSet)

        val chart = formatChart(leftDataSet)
        val leftAxis = formatLeftYAxis(chart, graphData, graphDataSet)

        leftAxis.calculate(0f, 0f)
        leftAxis.spaceTop = 10f // adding some extra space above the graph to get some more padding between the top data points and the top of the graph

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false

        formatXAxis(chart)

        val maxLabelCount = max(leftAxis.mEntryCount, MIN_Y_LABEL)
        leftAxis.setLabelCount(maxLabelCount, true)

        setRenderers(chart, maxLabelCount)

        return chart
    }

    // Each zone gets one bar, built from graphHelper.getHeartRateZoneBarEntries. A bar width of
    // 0.8 leaves a 0.2 gap per x unit. The left offset shrinks to two thirds and the right offset
    // to half. The custom left renderer uses the axis entry count as its label count.
    private fun constructBarChartData(graphData: LineGraphData, hrZones: List<HeartRateZone>?): BarChart {
        val barChart = BarChart(context)
        barChart.setDrawBarShadow(false)
        barChart.animateY(1000, Easing.EasingOption.EaseInOutQuart)
        barChart.setPinchZoom(false)
        barChart.setHighlightPerTapEnabled(false)
        barChart.setDrawGridBackground(false)
        barChart.setTouchEnabled(false)

        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_primary)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(false)

        val leftAxis = barChart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.axisMinimum = 0f
        leftAxis.textColor = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_secondary)
        leftAxis.valueFormatter = MyYAxisValueLeftFormatter(graphData, true)

        val rightAxis = barChart.axisRight
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawLabels(false)

        val yValues = graphHelper.getHeartRateZoneBarEntries(graphData, hrZones)

        val set = BarDataSet(yValues, context.getString(R.string.heartrate))
        set.setDrawValues(false)
        // BarDataSet picks colour index i modulo the array length for bar i, so zone bars line up
        // with the five zone colours in order.
        set.setColors(*hrColors)

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set)

        barChart.legend.isEnabled = false

        barChart.description = null
        barChart.setTouchEnabled(false)

        val data = BarData(dataSets)
        data.barWidth = 0.8f
        barChart.setData(data)
        val viewPortHandler = barChart.viewPortHandler
        barChart.setViewPortOffsets(viewPortHandler.offsetLeft() / 1.5f,
                                    viewPortHandler.offsetTop(),
                                    viewPortHandler.offsetRight() / 2,
                                    viewPortHandler.offsetBottom())
        val rendererLeftYAxis = CustomYAxisRenderer(barChart.viewPortHandler, barChart.axisLeft,
                                                    barChart.getTransformer(YAxis.AxisDependency.LEFT), leftAxis.mEntryCount, 20f)
        barChart.setRendererLeftYAxis(rendererLeftYAxis)
        return barChart
    }

    private val hrColors: IntArray
        get() = intArrayOf(getColor(R.color.hrZone1), getColor(R.color.hrZone2), getColor(R.color.hrZone3), getColor(R.color.hrZone4), getColor(R.color.hrZone5))

    // After the removal, rows from the removed position onward are rebound with their new
    // positions. For example, removing position 1 from five items leaves four and notifies range
    // (1, 3).
    private fun removeAt(position: Int) {
        configurations?.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, configurations!!.size - position)
    }

    // Widens a flat series to at least minGraphRange by padding both ends equally. For example,
    // data 50..56 with a minimum of 20 has range 6, padding 7, giving 43..63. Data 2..8 would pad
    // to -5, so it is pinned to 0..20 instead. Ranges already wide enough keep the data's own min
    // and max.
    private fun adjustAxisMinMax(dataSet: CustomLineDataSet, minGraphRange: Float): CustomLineDataSet {
        dataSet.calcMinMax()

        val minYVal = dataSet.yMin
        val maxYVal = dataSet.yMax
        val graphRange = Math.abs(maxYVal - minYVal)
        if (graphRange < minGraphRange) {
            val paddingAmount = (minGraphRange - graphRange) / 2
            val adjustedMinYVal = minYVal - paddingAmount
            if (adjustedMinYVal < 0) {
                // Don't go below zero if the graph only ranges from 0 to above zero
                dataSet.customMin = 0f
                dataSet.customMax = minGraphRange
            } else {
                dataSet.customMin = adjustedMinYVal
                dataSet.customMax = maxYVal + paddingAmount
            }
        } else {
            dataSet.customMax = maxYVal
            dataSet.customMin = minYVal
        }
        return dataSet

    }

    // Views are looked up once per holder; the overlay's title, description and button are
    // searched inside mvpContainer only.
    class AnalysisViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var chartContainer: FrameLayout = itemView.findViewById(R.id.chart_container)
        var progressBar: ProgressBar = itemView.findViewById(R.id.loading_spinner)
        var statsContainer: FrameLayout = itemView.findViewById(R.id.stats_container)
        var hrZonesContainer: FrameLayout = itemView.findViewById(R.id.heart_rate_zones_container)
        var primaryGraphTitle: TextView = itemView.findViewById(R.id.primary_data_title)
        var secondaryGraphTitle: TextView = itemView.findViewById(R.id.secondary_data_title)
        var helpButton: ImageView = itemView.findViewById(R.id.help_button)
        // Mvp
        var mvpContainer: View = itemView.findViewById<View>(R.id.mvp_container)
        var mvpTitle: TextView = mvpContainer.findViewById<TextView>(R.id.mvp_title)
        var mvpDescription: TextView = mvpContainer.findViewById<TextView>(R.id.mvp_description)
        var upgradeButton: Button = mvpContainer.findViewById<Button>(R.id.mvp_button)
    }

    // Records the tap, then opens PremiumUpgradeFragment through the host activity with the
    // tracked source as entry point.
    private inner class MyPremiumButtonListener constructor(private val type: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            val source = trackAnalytics()
            val args = PremiumUpgradeArgBuilder.getBuilder().setIsRoot(false).setIsNag(false).setEntryPoint(source).build()
            (context as HostActivity).show(PremiumUpgradeFragment::class.java, args, false)
        }

        /**
         * Maps series type to an analytics source string: type 3 gives hr_zone_chart, 4 gives
         * ride_cadence, 5 gives ride_power, and any other type, including 2, gives an empty
         * source.
         */
        private fun trackAnalytics(): String {
            val source: String

            when (type) {
                3 -> source = "hr_zone_chart"
                4 -> source = "ride_cadence"
                5 -> source = "ride_power"
                else -> source = ""
            }

            // Track the upsell tap
            analyticsManager.trackMvpUpsellEvent("upsell_tapped", source)

            return source
        }

    }

    // One instance is created per bind and stored as the holder's tag; its identity is the only
    // link between a request and the card allowed to show it.
    private inner class MyGraphParseListener constructor(var holder: AnalysisViewHolder) : LineGraphHelper.GraphHelperParseListener {

        override fun onGraphParsingFinished(lineGraphData: List<LineGraphData>?) {
            // Results for a holder that has since been rebound or recycled are dropped.
            if (holder.itemView.tag !== this) return
            if (lineGraphData != null) {
                renderGraph(lineGraphData, holder)
            } else {
                // We failed to parse the data for this item, so remove it from the list if it's there
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) removeAt(position)
            }
            holder.progressBar.visibility = View.GONE
        }

    }

    // Captures the anchor type when the listener is created, so a later click reports the series
    // it was bound with.
    private inner class ShoeHelpOnClickListener constructor(lineGraphData: LineGraphData) : View.OnClickListener {

        private val contentAnchorType: ContentAnchorType

        init {
            contentAnchorType = lineGraphData.contentAnchorType
        }

        override fun onClick(view: View) {
            val listener = interactionCallback
            // Action code 0 and the launchHelp tag are passed with the anchor type to whichever
            // callback is set at click time.
            listener?.onInteraction(0, "launchHelp", contentAnchorType)
        }
    }

    // MIN_Y_LABEL is the floor for single-chart label counts. The FSA values fix the type 10 left
    // axis label count and range, and the dash pattern of its missing-data line.
    companion object {

        private val MIN_Y_LABEL = 6
        private val FSA_AXIS_LABEL_NUM = 6
        private val FSA_AXIS_MINIMUM = -21f
        private val FSA_AXIS_MAXIMUM = 29f
        private val FSA_MISSING_DATA_LINE_LENGTH = 5f
        private val FSA_MISSING_DATA_GAP_LENGTH = 10f
        private val FSA_MISSING_DATA_PHASE_ANGLE = 0f
        private val LINE_GRAPH_LINE_WIDTH = 1.5f
    }
}
