package com.velvadex.android.workout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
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
import com.github.mikephil.charting.utils.ViewPortHandler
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
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.FontStyle
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.ui.widget.TypefaceHelper
import com.ua.zenvenix.heartrate.HeartRateZone
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max

/**
 * Adapter for constructing and populating the RecyclerView in [WorkoutAnalysisFragment].
 * Will add new LineCharts to the recycler for the graphs that are asked.
 * Will present an upsell to upgrade to premium for customers without premium, with a button
 * that starts the upgrade flow.
 */
class WorkoutAnalysisAdapter @Inject constructor() : RecyclerView.Adapter<WorkoutAnalysisAdapter.AnalysisViewHolder>() {

    /**
     * Resources for the adapter to get info from
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * List of all of the different configurations to be displayed as a graph in a
     * Recycler view.
     */
    private var configurations: MutableList<LineGraphDisplay>? = null

    /**
     * List of all the user's heart rate zones for a workout. May be null.
     */
    private var heartRateZones: List<HeartRateZone>? = null

    private var graphHelper: LineGraphHelper? = null

    private var fragment: WorkoutAnalysisFragment? = null

    /**
     * Gets called when the view is recycled. Extra care needed because the RecyclerView will
     * reuse the same cell view multiple times for new charts. All of the data needs to be
     * wiped each time to prevent stale data from messing anything up.
     *
     * @param holder
     * ViewHolder that is being recycled.
     */
    override fun onViewRecycled(holder: AnalysisViewHolder) {
        // Every container filled during binding is emptied here; a bind adds views without
        // clearing first, so skipping this would stack charts from older positions.
        super.onViewRecycled(holder)
        holder.chartContainer.removeAllViews()
        holder.statsContainer.removeAllViews()
        holder.hrZonesContainer.removeAllViews()
        holder.primaryGraphTitle.text = ""
        holder.secondaryGraphTitle.text = ""
        // Visibility of the progress bar, stats and HR zones containers is not reset here; each
        // render path sets these itself.
        holder.mvpContainer.visibility = View.GONE
    }

    /**
     * Initializes the new cell that is added to the RecyclerView.
     *
     * @param viewType
     * not used in this implementation
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalysisViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.workout_analysis_card, parent, false)
        // requireNonNull makes a failed inflate throw right away instead of failing later in the
        // holder's lookups.
        return AnalysisViewHolder(Objects.requireNonNull(v))
    }

    /**
     * The list passed in is kept by reference, not copied, so removals made by this adapter change
     * the caller's list too.
     */
    fun init(
        configurations: MutableList<LineGraphDisplay>?,
        heartRateZones: List<HeartRateZone>?,
        fragment: WorkoutAnalysisFragment?,
        graphHelper: LineGraphHelper?
    )
     {
        this.configurations = configurations
        this.heartRateZones = heartRateZones
        this.fragment = fragment
        this.graphHelper = graphHelper
    }

    /**
     * Binds the data needed for each cell before showing the card to the user. This is when
     * we request the data for the newly populated cell. It is also is when we determine if
     * we need to add a premium upsell or not.
     *
     * @param holder
     * UI components in the cell
     * @param position
     * index of the cell in the list to show data/load be loaded for
     */
    override fun onBindViewHolder(holder: AnalysisViewHolder, position: Int) {
        val display = this.getItemAtPosition(position)
        // Premium-only displays for non-premium users never request data; they get the upsell
        // overlay instead.
        if (display.requiresPremium() && !premiumManager.isPremiumFeatureEnabled) {
            renderMvpOverlay(holder, display)
        } else {
            holder.progressBar.visibility = View.VISIBLE
            // With no graphHelper, nothing is requested and the progress bar stays visible.
            graphHelper?.requestGraphData(display, MyGraphParseListener(holder, display))
        }
    }

    /**
     * Returns the [LineGraphDisplay] at that index.
     *
     * @param adapterPosition
     * index to retrieve data at.
     */
    fun getItemAtPosition(adapterPosition: Int): LineGraphDisplay {
        // Callers must pass a position inside the list; with no configurations set this throws.
        return configurations!![adapterPosition]
    }

    /**
     * @return The size of the list of configurations with a null guard.
     */
    override fun getItemCount(): Int {
        // Before init is called, or with a null list, the adapter reports no items.
        return configurations?.size ?: 0
    }

    /**
     * Checks to see if the LineGraphData requested by the config came back all null.
     * If it does, we will need to remove the config from the list we don't have to
     * check that array continuously.
     *
     *
     * Assumption for this method is it will be only called when all the data in the
     * chart is null not just some of it.
     *
     * @param config
     * The config from where the data was fetched.
     */
    private fun removeConfig(config: LineGraphDisplay?) {
        var index = -1
        val configurationsNotNull = configurations
        if(configurationsNotNull!= null) {
            index = configurationsNotNull.indexOf(config)
        }
        if (index != -1) {
            // indexOf uses equals on LineGraphDisplay and removes only the first match; a config
            // no longer in the list is ignored.
            removeAt(index)
        }
    }

    /**
     * Removes away a position from the configuration list if the graph attempted to be made
     * does not actually have any data in it.
     *
     * @param position
     * position in the list to be removed
     */
    private fun removeAt(position: Int) {
        // Positions outside the list are ignored, so a late or repeated callback for an already
        // removed config changes nothing.
        val conf = configurations ?: return
        if (position < 0 || position >= conf.size) {
            return
        }
        conf.removeAt(position)
        notifyItemRemoved(position)
        // The second argument is an item count, not an end index; the number of items from position
        // to the end of the list is passed as the count of changed items starting at position.
        notifyItemRangeChanged(position, conf.size - position)
    }

    /**
     * Will render the graph from the LineGraphData onto this view holder. If we have gotten both
     * data sets for a combined workout data, it will create the chart using both sets in the same
     * chart.
     *
     * @param lineDataList
     * generated list of LineGraphData to be displayed in the cell.
     * @param holder: UI components to use to update the UI to the proper data.
     */
    private fun renderGraph(lineDataList: List<LineGraphData>, holder: AnalysisViewHolder) {
        if (lineDataList.isEmpty()) {
            holder.progressBar.visibility = View.GONE
            return
        }

        holder.progressBar.visibility = View.VISIBLE
        // Stats always come from the first data set, even when two are shown on one chart.
        val stats: WorkoutGraphStatView? = graphHelper?.getWorkoutGraphStatView(lineDataList[0], true)

        // inflate chart(s)
        if (lineDataList.size == 2) { // secondary graph provided, use combined line graph
            // addView(null) throws, so this path needs graphHelper to return a stats view.
            holder.statsContainer.addView(stats)
            val combinedLineChart: LineChart = this.constructCombinedLineChart(lineDataList)
            combinedLineChart.animateX(1000, Easing.EasingOption.EaseInOutQuart)

            addLineChartToContainer(combinedLineChart, lineDataList[0], holder)

            holder.primaryGraphTitle.visibility = View.VISIBLE
            holder.primaryGraphTitle.setText(lineDataList[0].graphTitle)

            holder.secondaryGraphTitle.visibility = View.VISIBLE
            holder.secondaryGraphTitle.setText(lineDataList[1].graphTitle)

            holder.hrZonesContainer.visibility = View.GONE
            holder.statsContainer.visibility = View.VISIBLE
        } else if (lineDataList.size == 1) { // single graph
            val lineData = lineDataList[0]
            holder.primaryGraphTitle.visibility = View.VISIBLE
            // type 3 is the heart rate zones chart
            if (lineData.type == 3) {
                renderHrZone(holder, lineData, heartRateZones)
            } else {
                // add chart and populate stats
                holder.hrZonesContainer.visibility = View.GONE
                holder.statsContainer.addView(stats)
                val lineChart: LineChart = this.constructLineChart(lineData)
                lineChart.animateX(1000, Easing.EasingOption.EaseInOutQuart)
                holder.chartContainer.addView(lineChart)
                holder.statsContainer.visibility = View.VISIBLE
                holder.primaryGraphTitle.setText(lineData.graphTitle)
            }

            holder.secondaryGraphTitle.visibility = View.GONE
        }
    }

    /**
     * Renders the hrZone chart and populates the HR zones view for this workout.
     * @param holder UI components to update to
     * @param lineData required to build the hr zone chart data
     * @param heartRateZones required to create the hr range
     */
    private fun renderHrZone(holder: AnalysisViewHolder, lineData: LineGraphData, heartRateZones: List<HeartRateZone>?) {
        // If no zone view can be built the whole HR rendering is skipped, leaving the card blank
        // apart from its title area.
        val heartRateZoneView = graphHelper?.generateHeartRateZonesView(heartRateZones, true) ?: return
        holder.progressBar.visibility = View.GONE
        holder.statsContainer.visibility = View.GONE
        holder.hrZonesContainer.visibility = View.VISIBLE
        holder.hrZonesContainer.addView(heartRateZoneView)

        // This chart is animated here after it was already animated inside constructBarChartData.
        val barChart : Chart = this.constructBarChartData(lineData, heartRateZones)
        barChart.animateY(1000, Easing.EasingOption.EaseInOutQuart)
        holder.chartContainer.addView(barChart)
        holder.primaryGraphTitle.setText(R.string.heartRateZoneGraphTitle)
    }

    /**
     *Iterates over all of the line data points from the chart and builds a Heart Rate
     * Bar Chart and associates the data with a zone. This chart will only allow for
     * single data displays and cannot take in multiple data points.
     *
     * @param lineData to be formatted as a chart
     * @return a bar chart that presents the bars where their backing data is for HR Data
     */
    private fun constructBarChartData(lineData: LineGraphData, heartRateZones: List<HeartRateZone>?) : BarChart {
        val chart = BarChart(context)
        chart.setDrawBarShadow(false)
        chart.animateY(1000, Easing.EasingOption.EaseInOutQuart)
        chart.setPinchZoom(false)
        chart.isHighlightPerTapEnabled = false
        chart.setDrawGridBackground(false)
        chart.setTouchEnabled(false)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_primary)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(false);

        val yAxisLeft = chart.axisLeft
        yAxisLeft.setDrawAxisLine(false)
        // The dash and gap are each four times the line width, which is 6 px here.
        yAxisLeft.enableGridDashedLine(LINE_GRAPH_LINE_WIDTH * 4, LINE_GRAPH_LINE_WIDTH * 4, 0f)
        yAxisLeft.setDrawGridLines(true)
        yAxisLeft.gridColor = ColorUtil.getColorFromAttribute(
            ContextThemeWrapper(context, R.style.Ua),
            R.attr.baselayer_foreground_quaternary
        )
        yAxisLeft.axisMinimum = 0f
        yAxisLeft.textColor = ColorUtil.getColorFromAttribute(
            ContextThemeWrapper(context, R.style.Ua),
            R.attr.baselayer_foreground_primary
        )
        yAxisLeft.textSize = 12f
        yAxisLeft.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.CAPTION)
        yAxisLeft.valueFormatter = MyYAxisValueLeftFormatter(lineData, true)

        val yAxisRight: AxisBase = chart.axisRight
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setDrawGridLines(false)
        yAxisRight.setDrawLabels(false)

        // If graphHelper is missing, the bar chart is given an empty entry list rather than
        // failing.
        val barEntries = graphHelper?.getHeartRateZoneBarEntries(lineData, heartRateZones) ?: emptyList()
        val barDataSet: BarDataSet = BarDataSet(barEntries, context.getString(R.string.heartrate))
        barDataSet.setDrawValues(false)
        barDataSet.color = ColorUtil.getColorFromAttribute(
            ContextThemeWrapper(context, R.style.Ua),
            R.attr.baselayer_brand_primary
        )

        val dataSets: ArrayList<IBarDataSet> = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)

        val legend: Legend = chart.legend
        legend.isEnabled = false

        chart.description = null
        chart.setTouchEnabled(false)

        val barData = BarData(dataSets)
        // A bar width of 0.8 x-units leaves a gap of 0.2 between neighbouring zone bars.
        barData.barWidth = 0.8f

        chart.data = barData

        // The offsets are read after data is set. Fixed offsets from setViewPortOffsets then stop
        // the chart from recomputing them.
        val viewPortHandler: ViewPortHandler = chart.getViewPortHandler()
        chart.setViewPortOffsets(
            viewPortHandler.offsetLeft()/1.5f,
            viewPortHandler.offsetTop(),
            viewPortHandler.offsetRight()/2,
            viewPortHandler.offsetBottom())
        // mEntryCount is read before the chart has calculated its axis, so it may still be the
        // default label count.
        chart.setRendererLeftYAxis(
            CustomYAxisRenderer(
                chart.viewPortHandler,
                chart.axisLeft,
                chart.getTransformer(YAxis.AxisDependency.LEFT),
                yAxisLeft.mEntryCount,
                CUSTOM_VERTICAL_OFFSET
            )
        )

        return chart
    }

    /**
     * Formats the LineChart for the workout that is being displayed. It will be the same format
     * and style for all of the combined workout charts.
     *
     * @param lineDatas
     * array of LineGraphData to be formatted and added to the formatted data for the line
     * chart.
     * @return formatted LineChart to be displayed
     */
    private fun constructCombinedLineChart(
        lineDatas: List<LineGraphData>
    ): LineChart {
        val lineGraphData1 = lineDatas[0]
        val lineGraphData2 = lineDatas[1]

        // The secondary line is added to the list first so that it is drawn beneath the main line
        // and its max bubble.
        val secondaryLineDataSet = constructDataSet(lineGraphData2, R.drawable.wo_analysis_gradient_fill_grey)
        secondaryLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT)
        secondaryLineDataSet.color = ColorUtil.getColorFromAttribute(
            context,
            R.attr.baselayer_foreground_tertiary
        )

        val mainLineDataSet: CustomLineDataSet = constructDataSet(lineGraphData1, 0)
        mainLineDataSet.axisDependency = YAxis.AxisDependency.LEFT
        mainLineDataSet.color = lineGraphData1.lineColorNew

        val mainLineDataSetList: MutableList<CustomLineDataSet> = mutableListOf()

        // type 10 is an FSA track, which is split into solid and dashed (missing data) lines
        if (lineGraphData1.type == 10) {
            // The solid format takes the main line colour; the dashed format keeps brand colours.
            val solidFormat = getSolidDataSetFormat()
            solidFormat.setColor(lineGraphData1.lineColorNew)
            // The secondary set's xMax is passed as the x extent for the split; a missing
            // graphHelper leaves no main line drawn at all.
            val mainLines = graphHelper?.applyWalkingFilter(
                mainLineDataSet,
                secondaryLineDataSet.xMax,
                solidFormat,
                getDashedDataSetFormat()
            ) ?: ArrayList()
            mainLineDataSetList.addAll(mainLines)
        } else {
            mainLineDataSetList.add(mainLineDataSet)
        }

        // create a single dataset entry for the max point so we can have a bubble
        val maxValue: LineDataSet = createMaxBubble(lineGraphData1)

        val lineDataSets = ArrayList<ILineDataSet>()
        lineDataSets.add(secondaryLineDataSet)
        lineDataSets.addAll(mainLineDataSetList)
        // The max bubble comes last so it is drawn above every line.
        lineDataSets.add(maxValue)

        val chart = formatChart(lineDataSets)

        // format xAxis
        formatXAxis(chart)

        // format y axis - get the leftYAxis values from the main line since it is being displayed on the left
        val secondaryReferenceToAxisLabelNum = formatRightYAxis(chart, lineGraphData2, secondaryLineDataSet)
        // The left axis limits come from the main set's custom min and max, set by
        // adjustAxisMinMax in constructDataSet.
        val mainReferenceToAxisLabelNum = formatLeftYAxis(chart, lineGraphData1, mainLineDataSet)

        // The outer max with 0 only keeps a negative count out; both axes then share one label
        // count so their grid lines line up.
        var axisLabelNum = max(
            max(mainReferenceToAxisLabelNum.mEntryCount, secondaryReferenceToAxisLabelNum.mEntryCount),
            0
        )

        // set the min and max of the axis to where our graph is going to be
        if (lineGraphData1.type == 10) {
            // For FSA tracks the left axis is fixed at -21 to 29 with 6 labels, which gives steps
            // of 10 (-21, -11, -1, 9, 19, 29).
            mainReferenceToAxisLabelNum.axisMinimum = FSA_AXIS_MINIMUM
            mainReferenceToAxisLabelNum.axisMaximum = FSA_AXIS_MAXIMUM
            axisLabelNum = FSA_AXIS_LABEL_NUM
        }
        // Forcing the count places labels evenly from axisMinimum to axisMaximum, ignoring
        // granularity.
        mainReferenceToAxisLabelNum.setLabelCount(axisLabelNum, true)
        secondaryReferenceToAxisLabelNum.setLabelCount(axisLabelNum, true)

        setRenderers(chart, axisLabelNum)

        return chart
    }

    private fun addLineChartToContainer(lineChart: LineChart, lineGraphData: LineGraphData, holder: AnalysisViewHolder) {
        var chartViewToAdd: View = lineChart

        // if this is an FSA track, put a color identifier on top of the chart
        if(lineGraphData.type == 10) {
            // Inflating with attachToRoot false gives the wrapper layout params from
            // chartContainer without adding it twice.
            chartViewToAdd = LayoutInflater.from(context).inflate(R.layout.workout_graph_fsa, holder.chartContainer,false)
            val fsaChartContainer = chartViewToAdd.findViewById<FrameLayout>(R.id.fsa_chart)
            fsaChartContainer.addView(lineChart)
        }

        holder.chartContainer.addView(chartViewToAdd)
    }

    /**
     * Builds a single bubble to mark at the max of data. Does not add a label.
     *
     * @param lineGraphData LineGraphData to base points off of.
     * @return lineDataSet for single point that shows the max value.
     */
    private fun createMaxBubble(lineGraphData: LineGraphData): LineDataSet {
        // maxEntry is the data for a one-point set; only its circle is meant to be seen.
        val lineDataSet = LineDataSet(lineGraphData.maxEntry, context.getString(R.string.maximum))
        lineDataSet.color = lineGraphData.lineColorNew
        lineDataSet.setDrawCircles(true)
        lineDataSet.setCircleRadius(6f)
        // fillColorNew is passed to getColor, so it must be a colour resource id, while
        // lineColorNew is used as a colour value.
        lineDataSet.setCircleColor(getColor(lineGraphData.fillColorNew))
        lineDataSet.setCircleColorHole(lineGraphData.lineColorNew)
        lineDataSet.setDrawValues(false) // don't show any values on the graph
        return lineDataSet
    }

    /**
     * Creates the line chart with the passed in data to show on the graph.
     *
     * @param lineGraphData LineGraphData to format.
     * @return formatted chart with all of the data inside.
     */
    fun constructLineChart(lineGraphData: LineGraphData): LineChart {
        val lineDataSets = ArrayList<ILineDataSet>()

        // type 0 is drawn without a fill
        val drawableRes =
            if (lineGraphData.type == 0) {
                0
            } else {
                R.drawable.wo_analysis_gradient_fill_red
            }


        val lineDataSet: CustomLineDataSet = constructDataSet(lineGraphData, drawableRes)
        lineDataSet.color = lineGraphData.lineColorNew

        lineDataSets.add(lineDataSet)

        // formatting line chart with the list we completely just prepared
        val lineChart = formatChart(lineDataSets)

        // format y axis left
        val yAxis = formatLeftYAxis(lineChart, lineGraphData, lineDataSet)

        // calculate(0, 0) is run on an axis with fixed min and max; the label count read below is
        // what this produces.
        yAxis.calculate(0f,0f)
        // spaceTop is set after calculate(), so it only takes effect when the chart later
        // recalculates the axis.
        yAxis.spaceTop = CUSTOM_Y_AXIS_MAX_PERCENT
        // disable right axis
        lineChart.axisRight.isEnabled = false

        // format xAxis
        formatXAxis(lineChart)

        // do renders
        val axisLabelNum = Math.max(yAxis.mEntryCount, 6)

        yAxis.setLabelCount(axisLabelNum, true)

        setRenderers(lineChart, axisLabelNum)

        return lineChart
    }

    private fun getSolidDataSetFormat(): LineDataSetFormat {
        return LineDataSetFormat().also {
            it.setLineWidth(LINE_GRAPH_LINE_WIDTH)
            it.setColor(
                ColorUtil.getColorFromAttribute(
                    ContextThemeWrapper(context, R.style.Ua),
                    R.attr.baselayer_brand_primary
                )
            )
            it.setDrawCircles(false)
            it.setLabel("")
            it.setDrawValues(false)
            it.setDrawFilled(false)
        }
    }

    private fun getDashedDataSetFormat(): LineDataSetFormat {
        // Starts from the solid format so width, circles, values and fill settings stay the same;
        // only the label, colour and dash change.
        return getSolidDataSetFormat().also {
            it.setLabel("Missing Line")
            it.setColor(
                ColorUtil.getColorFromAttribute(
                    ContextThemeWrapper(context, R.style.Ua),
                    R.attr.baselayer_brand_primary
                )
            )
            // Dashes are 5 long with gaps of 10, starting at phase 0.
            it.enableDashedLine(FSA_MISSING_DATA_LINE_LENGTH, FSA_MISSING_DATA_GAP_LENGTH, FSA_MISSING_DATA_PHASE_ANGLE)

        }
    }

    /**
     * Builds the line data set formatter and constructs the dataset with all of its points into the
     * formatted dataset.
     *
     * @param lineGraphData LineGraphData to construct formatted line data set.
     * @param fillId drawable to fill the chart with on render.
     * @return CustomLineDataSet built from the data and formatter.
     */
    private fun constructDataSet(
        lineGraphData: LineGraphData,
        fillId: Int
    ): CustomLineDataSet {
        val dataSetFormatter =
            getSolidDataSetFormat().also { it.label = context.getString(lineGraphData.graphTitle) }
        // set fill id if it is valid - should be zero if line is not filled
        if (fillId != 0) {
            dataSetFormatter.setFillDrawable(ContextCompat.getDrawable(context, fillId))
            dataSetFormatter.setDrawFilled(true)
        }
        var customLineDataSet = CustomLineDataSet(lineGraphData.points, dataSetFormatter.label)
        // The format is applied before adjustAxisMinMax, so the custom limits are worked out from
        // the points as given.
        dataSetFormatter.formatLineDataSet(customLineDataSet)

        // make sure our vertical mins and max are where we have defined them
        customLineDataSet = adjustAxisMinMax(customLineDataSet, lineGraphData.minRange)

        return customLineDataSet
    }

    /** Adjust our dataset's Y-axis min and max as we deem appropriate.  Given a minimum range, a padded Y-axis min below 0 will be floored to 0.
     * @param dataSet   the [CustomLineDataSet] to adjust
     * @param minRange  the minimum range to show
     * @return          a modified [CustomLineDataSet] with custom mins and maxes set
     */
    private fun adjustAxisMinMax(dataSet: CustomLineDataSet, minRange: Float): CustomLineDataSet {
        // calcMinMax runs before yMin and yMax are read; the min and max seen here are computed
        // from the entries currently in the set.
        dataSet.calcMinMax()
        val min = dataSet.yMin
        val max = dataSet.yMax
        val range = abs(max - min)

        // Example: minRange 20, data from 50 to 58 gives range 8 and diff 6, so the axis runs 44
        // to 64. Data from 2 to 8 gives a padded min of -4, so the axis becomes 0 to 20.
        if (range < minRange) {
            val diff = (minRange - range) / 2
            val paddedMin = min - diff
            // When flooring to zero the max is set to minRange itself. This keeps the span at
            // minRange but assumes the data max is at or below minRange, which holds since min <
            // diff and range < minRange.
            if (paddedMin < 0) {
                // if our minimum is below zero, floor it to zero and set the max to the minRange
                dataSet.customMin = 0f
                // An empty data set leaves yMin and yMax at the library's initial extremes, so the
                // results here depend on that library behaviour.
                dataSet.customMax = minRange
            } else {
                // otherwise, pad it with the difference
                dataSet.customMin = paddedMin
                dataSet.customMax = max + diff
            }
        } else {
            // if our range was at least minRange, go ahead and set it.
            dataSet.customMax = max
            dataSet.customMin = min
        }
        return dataSet
    }

    /**
     * Builds a formatted [LineChart] with the already constructed list of [ILineDataSet]s
     * given. The list of ILineDataSet's is a generic entry and can be in any order except for it's
     * possible that sets may get "hidden" behind the first line data set that is placed in the
     * list. Therefore it is recommended to put the most opaque background line first, followed by
     * less.
     *
     * @param lineDataSets [ILineDataSet]s already constructed to include in the chart
     * @return formatted [LineChart]
     */
    private fun formatChart(lineDataSets: List<ILineDataSet>): LineChart {
        val lineData = LineData(lineDataSets)
        val lineChart = LineChart(context)
        // Touch is turned off, so the charts cannot be zoomed or highlighted.
        lineChart.setData(lineData)

        // set up basic options for the line chart
        lineChart.legend.isEnabled = false
        lineChart.setDrawBorders(false)
        lineChart.setDrawGridBackground(false)

        lineChart.setTouchEnabled(false)
        return lineChart
    }

    /**
     * Formats the y-axis for the left hand side. This mostly makes sure the y-axis lines are drawn
     * correctly and have the correct values displayed on that side of the graph.
     *
     * @param lineChart LineChart that is being rendered for the card view to access axis.
     * @param lineGraphData LineGraphData that the graph is going to display from.
     * @param lineDataSet [CustomLineDataSet] that is being rendered on the chart.
     * @return YAxis object for the left side of the graph.
     */
    private fun formatLeftYAxis(lineChart: LineChart, lineGraphData: LineGraphData, lineDataSet: CustomLineDataSet): YAxis {
        // format y axis - get axis instance
        val yAxis = lineChart.axisLeft
        yAxis.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.CAPTION)
        yAxis.setDrawAxisLine(false)
        yAxis.setDrawGridLines(true)
        // set custom min and max of axis
        yAxis.axisMaximum = lineDataSet.customMax
        yAxis.axisMinimum = lineDataSet.customMin
        yAxis.gridColor = ColorUtil.getColorFromAttribute(
            ContextThemeWrapper(context, R.style.Ua),
            R.attr.baselayer_foreground_quaternary
        )
        yAxis.enableGridDashedLine(LINE_GRAPH_LINE_WIDTH * 4, LINE_GRAPH_LINE_WIDTH * 4, 0f)
        yAxis.textColor = ColorUtil.getColorFromAttribute(
            ContextThemeWrapper(context, R.style.Ua),
            R.attr.baselayer_foreground_primary
        )
        yAxis.textSize = 12f
        // A granularity of 2 stops labels landing closer than 2 units apart, unless setLabelCount
        // forces the count later.
        yAxis.granularity = 2f
        yAxis.isGranularityEnabled = true
        yAxis.valueFormatter = MyYAxisValueLeftFormatter(lineGraphData, false);
        // For an inverted axis, the last mEntries item that the formatter treats as zero shows up
        // at the top.
        yAxis.isInverted = lineGraphData.invertY()
        return yAxis
    }

    /**
     * Formats the y-axis for the right hand side for the secondary line data set. There is no
     * dashed grid line support on the secondary graph.
     *
     * @param lineChart [LineChart] object where the y axis data is
     * @param lineGraphData [LineGraphData] containing the required info about the graph.
     * @param lineDataSet [CustomLineDataSet] object for the graph where the axis belongs to.
     * @return [YAxis] object for the right side of the graph.
     */
    private fun formatRightYAxis(lineChart: LineChart, lineGraphData: LineGraphData, lineDataSet: CustomLineDataSet): YAxis {
        // format y axis - get axis instance
        val yAxis = lineChart.axisRight
        yAxis.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.CAPTION)
        yAxis.setDrawAxisLine(false)
        yAxis.setDrawGridLines(false)
        // set where the y axis displays from with custom instead of just 0
        yAxis.axisMaximum = lineDataSet.customMax
        yAxis.axisMinimum = lineDataSet.customMin
        yAxis.gridColor = ColorUtil.getColorFromAttribute(
            ContextThemeWrapper(context, R.style.Ua),
            R.attr.baselayer_foreground_quaternary
        )
        yAxis.textColor = ColorUtil.getColorFromAttribute(
            ContextThemeWrapper(context, R.style.Ua),
            R.attr.baselayer_foreground_tertiary
        )
        yAxis.textSize = 12f

        val formatter = MyYAxisValueRightFormatter(lineGraphData)
        yAxis.valueFormatter = formatter
        return yAxis
    }

    /**
     * Formats the x-axis to look like we want to see it in every card view.
     *
     * @param chart [LineChart] that the x axis belongs to.
     */
    private fun formatXAxis(chart: LineChart) {
        // format xAxis
        val xAxis = chart.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_primary)
        xAxis.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.CAPTION)
        xAxis.textSize = 12f
        xAxis.valueFormatter = IndexAxisValueFormatter(graphHelper?.getXAxisLabels() ?: emptyList())
        // Seven x labels are requested; the labels come from graphHelper as indexes into its list,
        // or none at all if there is no helper.
        xAxis.labelCount = 7
        xAxis.axisMinimum = 0f

    }

    private fun setRenderers(lineChart: LineChart, axisLabelNum: Int) {
        val viewPortHandler = lineChart.viewPortHandler
        // The offsets are read before any layout, so the chart's computed defaults are scaled up
        // 1.5 times and the bottom gets 65 more for the custom x labels.
        lineChart.setViewPortOffsets(
            viewPortHandler.offsetLeft()*1.5f,
            viewPortHandler.offsetTop(),
            viewPortHandler.offsetRight()*1.5f,
            viewPortHandler.offsetBottom()+CUSTOM_BOTTOM_MARGIN
        )
        // A renderer is only set for an enabled axis; single-line charts turn the right axis off
        // before this runs.
        if(lineChart.axisLeft.isEnabled) {
            lineChart.setRendererLeftYAxis(CustomYAxisRenderer(viewPortHandler, lineChart.axisLeft, lineChart.getTransformer(YAxis.AxisDependency.LEFT), axisLabelNum, CUSTOM_VERTICAL_OFFSET))
        }
        if(lineChart.axisRight.isEnabled) {
            lineChart.setRendererRightYAxis(CustomYAxisRenderer(lineChart.viewPortHandler, lineChart.axisRight, lineChart.getTransformer(YAxis.AxisDependency.RIGHT), axisLabelNum, CUSTOM_VERTICAL_OFFSET))
        }
        // X labels are placed with the left-axis transformer, so they follow the left axis's value
        // mapping.
        lineChart.setXAxisRenderer(CustomXAxisRenderer(viewPortHandler, lineChart.xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT), context))

        lineChart.description = null
    }

    private fun getColor(colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Shows the premium upsell view for the [WorkoutGraphStatView] mocking up what is possible
     * to show the user in the upgrade flow.
     *
     * @param holder ViewHolder that contains all of the needed card components to render and
     * hide to show [WorkoutGraphStatView] and mvp upgrade experience.
     */
    private fun renderMvpOverlay(holder: AnalysisViewHolder, lineGraphDisplay: LineGraphDisplay) {
        // Premium upsell view
        // Generate LineGraphData for each MVP premium feature
        val lineDataList : List<LineGraphData> = graphHelper?.generateLineGraphDataForMvp(lineGraphDisplay) ?: emptyList()

        // Return early if lineDataList is empty.
        if (lineDataList.isEmpty()) {
            return
        }

        // Set mvp overlay params
        val stats = graphHelper?.getMvpStatView(lineDataList[0], true)
        var isStatSet = false


        holder.primaryGraphTitle.visibility = View.GONE

        when (lineDataList[0].type) {
            // Types 2 and 3 share the same heart-rate case; the list size decides between combined
            // HR and HR zones.
            2, 3 -> {
                if (lineDataList.size > 1) {
                    // combined heart rate chart
                    holder.mvpContainer.background =
                        ContextCompat.getDrawable(context, R.drawable.hr_mvp_upsell_bg)
                    holder.mvpTitle.text = context.getText(R.string.mvpHeartRateUpSaleTitle)
                    holder.mvpDescription.text =
                        context.getText(R.string.mvpHeartRateUpSaleDescription)
                } else if (lineDataList.size == 1) {
                    // heart rate zones chart, shown without stats
                    holder.mvpContainer.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.hrzones_mvp_upsell_bg
                    )
                    holder.mvpTitle.text = context.getText(R.string.mvpHeartRateZonesUpSaleTitle)
                    holder.mvpDescription.text =
                        context.getText(R.string.mvpHeartRateZonesUpSaleDescription)
                    // This marks the stats as handled so they are hidden; the zones upsell shows
                    // no stats.
                    isStatSet = true
                }
            }
            4 -> {
                holder.mvpContainer.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.cadence_tout_bg
                )
                holder.mvpTitle.setText(R.string.mvpBikeCadenceUpSaleTitle)
                holder.mvpDescription.setText(R.string.mvpCadenceUpSaleDescription)
                // Type 4 sets cadence copy and also logs the unknown-case error.
                MmfLogger.error("Premium overlay for unknown case. This should not happen: ${lineDataList[0]}")
            }
            5 -> {
                holder.mvpTitle.text = context.getText(R.string.mvpPowerUpSaleTitle)
                holder.mvpDescription.text = context.getText(R.string.mvpPowerUpSaleDescription)
                holder.mvpContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.power_mvp_upsell_bg)
            }
            else -> {
                MmfLogger.error("Premium overlay for unknown case. This should not happen: ${lineDataList[0]}")
            }
        }

        // If we have two items, this is a combined chart and we need to hide the secondary title
        if (lineDataList.size > 1) {
            holder.secondaryGraphTitle.visibility = View.GONE
        }

        // The stats container is shown when stats are added and hidden otherwise.
        if (stats != null && !isStatSet) {
            holder.statsContainer.addView(stats)
            holder.statsContainer.visibility = View.VISIBLE
        } else {
            holder.statsContainer.visibility = View.GONE
        }

        holder.mvpContainer.visibility = View.VISIBLE
        holder.progressBar.visibility = View.GONE

        // The click listener is set on every bind, replacing the previous one, so a recycled card
        // tracks its current type.
        holder.upgradeButton.setOnClickListener(
            MyPremiumButtonListener(lineDataList[0].type)
        )
    }

    /**
     * [IAxisValueFormatter] is what we use to hook into native drawing to show our own
     * thing in place. This shows the y axis values on the right side of the graph.
     *
     * @param lineGraphData [LineGraphData] that is being displayed, used for reference in formatting.
     */
    inner class MyYAxisValueRightFormatter(private val lineGraphData: LineGraphData) :
        IAxisValueFormatter {
        /**
         * The formatted value to show on the graph
         */
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            // The last entry of mEntries is compared by exact float equality; a label passes
            // isZero only when it is that last entry, and an empty entry array would throw here.
            val isZero = axis.mEntries[axis.mEntries.size - 1] == value
            return lineGraphData.getYAxisLabel(value, isZero)
        }


    }

    inner class MyYAxisValueLeftFormatter(private val lineGraphData: LineGraphData, val isBarChart: Boolean) :
        IAxisValueFormatter {
        /**
         * The formatted value to show on the graph
         */
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            // Same last-entry test as the right formatter; on the bar chart only, that label is
            // replaced by the integer value followed by the localized "min" string.
            val isZero = axis.mEntries[axis.mEntries.size - 1] == value
            // value.toInt() truncates toward zero, so a label value of 12.9 shows as "12" before
            // the unit.
            if (isZero && isBarChart) {
                return String.format(
                    Locale.getDefault(), "%s %s",
                    value.toInt(), context.getString(R.string.min)
                )
            }
            return lineGraphData.getYAxisLabel(value, isZero)
        }
    }

    /**
     * Listener to execute on the callback when parsing is finished. This will determine if the graphs
     * can be rendered on the screen and will 'remove' them if not by removing the config from the
     * list visible to the user.
     *
     * @param holder [AnalysisViewHolder] that has all the UI components for this cell for the graphs
     * that are visible and in the recycler view
     */
    inner class MyGraphParseListener(private val holder: AnalysisViewHolder, private val config: LineGraphDisplay) : LineGraphHelper.GraphHelperParseListener {

        /**
         * Callback when parsing is finished. If the data is not there to render the view we will remove
         * the object from the view. Otherwise we will render the graph like normal.
         *
         * @param lineDataList List of parsed line graphs
         */
        override fun onGraphParsingFinished(lineDataList: List<LineGraphData>?) {
            // if there is no data, remove the config instead of rendering anything to the screen
            if (lineDataList != null) {
                // The holder captured at bind time may already be showing a different position if
                // the view was recycled before parsing finished.
                renderGraph(lineDataList, holder)
            } else {
                // A null list removes the whole card; an empty list instead reaches renderGraph,
                // which only hides the spinner and leaves the card in place.
                removeConfig(config)
            }

            // The spinner is hidden after every callback, including after the card was removed.
            holder.progressBar.visibility = View.GONE
        }
    }

    /**
     * Listener to handle upgrading the user from the upsell experience. This will launch off in
     * the upgrade experience whenever the button is tapped.
     */
    inner class MyPremiumButtonListener(private val type: Int) : View.OnClickListener {

        private fun trackAnalytics(): String {
            // Only types 3, 4 and 5 map to a named entry point. Others, including type 2, send an
            // empty string.
            val entryPoint = when (type) {
                5 -> "ride_power"
                4 -> "ride_cadence"
                3 -> "hr_zone_chart"
                else -> ""
            }

            analyticsManager.trackMvpUpsellEvent("upsell_tapped", entryPoint)

            return entryPoint
        }

        override fun onClick(base: View) {
            val entryPoint = trackAnalytics()

            val args = PremiumUpgradeArgBuilder
                .getBuilder()
                .setIsRoot(false)
                .setIsNag(false)
                .setEntryPoint(entryPoint)
                .build()

            (context as HostActivity)
                .showPremiumFragment(args)
        }
    }

    companion object {
        private const val MIN_Y_LABEL = 6

        // static controls for graphs
        private const val LINE_GRAPH_LINE_WIDTH = 1.5f

        // graph sizing constants
        private const val CUSTOM_VERTICAL_OFFSET = 20f
        /**
         * These values are in pixels and are added to the viewport offsets as they are.
         */
        private const val CUSTOM_BOTTOM_MARGIN = 65f

        // custom space added to the top of y axis on line graph
        private const val CUSTOM_Y_AXIS_MAX_PERCENT = 10f

        // values for fsa-related constants
        private const val FSA_AXIS_MAXIMUM = 29f
        /**
         * With a maximum of 29, these give a span of 50 split into five intervals of 10.
         */
        private const val FSA_AXIS_MINIMUM = -21f
        private const val FSA_AXIS_LABEL_NUM = 6
        private const val FSA_MISSING_DATA_GAP_LENGTH = 10f
        private const val FSA_MISSING_DATA_LINE_LENGTH = 5f
        private const val FSA_MISSING_DATA_PHASE_ANGLE = 0f
    }

    /**
     * ViewHolder for the cell of data that the user is presented in [WorkoutAnalysisFragment].
     * Will hold a charts views and any other views modified by [WorkoutAnalysisAdapter].
     */
    class AnalysisViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Resources for the view to show the graphs in and up to update
         */
        var chartContainer: FrameLayout = view.findViewById(R.id.chart_container)

        var progressBar: ProgressBar = view.findViewById(R.id.loading_spinner)
        var statsContainer: FrameLayout = view.findViewById(R.id.stats_container)
        var hrZonesContainer: FrameLayout = view.findViewById(R.id.heart_rate_zones_container)
        var primaryGraphTitle: TextView = view.findViewById(R.id.primary_data_title)
        var secondaryGraphTitle: TextView = view.findViewById(R.id.secondary_data_title)
        var mvpContainer: View
        var mvpTitle: TextView
        var mvpDescription: TextView
        var upgradeButton: Button

        init {
            // The MVP views are looked up inside mvpContainer, so their ids only need to be unique
            // within that container.
            mvpContainer = view.findViewById(R.id.mvp_container)
            mvpTitle = mvpContainer.findViewById(R.id.mvp_title)
            mvpDescription = mvpContainer.findViewById(R.id.mvp_description)
            upgradeButton = mvpContainer.findViewById(R.id.mvp_button)
        }
    }
}
