/*
 * Builds the form summary card on the workout details screen. onBind turns a
 * WorkoutDetailsFormStatModel into an ordered list of stat items: stride length, cadence, ground
 * contact time and foot strike angle. Each item is tagged with a chart type, and the whole row is
 * shown or hidden depending on whether any items were produced. Averages come from insights or
 * workout aggregates first, and from time series only when the aggregate is missing. Taps send
 * analytics and then ask the host, through the UiInteractionCallback, to launch an analysis or
 * shoe guide fragment, so setUiInteractionCallback must run before any tap.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvadex.android.ContentAnchorType
import com.velvadex.android.R
import com.velvadex.android.ShoeGuideWebFragment
import com.velvadex.android.stats.StatItem
import com.velvadex.android.stats.workout.WorkoutDetailStatsViewOld
import com.velvadex.android.stats.workout.WorkoutStatItemOld
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutAnalysisFragmentOld
import com.velvadex.android.workout.adapter.WorkoutDetailsAnalysisCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.event.StatCategoryTapped
import com.velvadex.android.workout.event.StatTapped
import com.velvadex.android.workout.model.WorkoutDetailsFormStatModel
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.workout.BaseTimeSeriesEntry
import com.ua.zenvenix.workout.Insight
import com.ua.zenvenix.workout.TimeSeries
import com.ua.zenvenix.workout.TimeSeriesData
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutAggregates
import com.ua.zenvenix.workout.WorkoutRef
import java.util.Locale

/**
 * Inflates its own layout without attaching it to the parent. The module helper passed in supplies
 * the formatters, graph checks, activity type checks and analytics used throughout.
 */
class WorkoutDetailsFormStatsViewHolderOld(parent: ViewGroup, workoutDetailsModuleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_form_stats_old, parent, false),
        workoutDetailsModuleHelper
    ), InteractiveViewHolder {

    private val formStatsView: WorkoutDetailStatsViewOld = itemView.findViewById(R.id.form_stats_view)
    /**
     * Set only through setUiInteractionCallback. Every click handler reads it, so a tap before it
     * is set throws UninitializedPropertyAccessException.
     */
    private lateinit var interactionCallback: UiInteractionCallback

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    /**
     * Models of any other type are ignored, and the view keeps whatever state the previous bind
     * left it in.
     */
    override fun onBind(model: Any?) {
        if (model !is WorkoutDetailsFormStatModel) {
            return
        }

        val statModel: WorkoutDetailsFormStatModel = model
        val workout = statModel.workout
        val activityType = statModel.activityType
        // updateFormSummary fills this list in place, and the list order is the display order.
        val formSummaryItems = ArrayList<StatItem>()
        updateFormSummary(workout, statModel.shouldUseUaProductColor, activityType, formSummaryItems)
        var showView = false
        if (formSummaryItems.isEmpty()) {
            formStatsView.visibility = View.GONE
        } else {
            formStatsView.setStatsTitle(R.string.formSummary)
            // The View Analysis link is offered only when the line graph helper says the workout's
            // time series can be graphed. Otherwise the secondary title is cleared.
            if (moduleHelper.lineGraphHelper.willHaveGraph(workout.timeSeriesData)) {
                setupShowAnalyticButton(workout)
            } else {
                formStatsView.setStatsSecondaryTitle(0)
            }

            // A fresh callback is created on each bind and captures this workout, so stat taps on
            // a recycled holder act on the workout currently bound.
            formStatsView.setWorkoutDetailAnalysisCallback(MyAnalyticsEventCallback(workout))
            formStatsView.visibility = View.VISIBLE
            formStatsView.setStatItems(formSummaryItems)
            showLearnMoreBanner(statModel)
            showView = true
        }

        // showView is true exactly when at least one stat item was produced, so an empty summary
        // collapses the whole row.
        if (!showView) {
            hideView(itemView)
        } else {
            showView(itemView)
        }
    }

    private fun setupShowAnalyticButton(workout: Workout?) {
        var workoutId: String? = null

        if (workout != null && workout.getRef() != null) {
            workoutId = workout.getRef().getId()
        }

        // Without a workout id the secondary title is cleared with resource 0.
        if (workoutId != null) {
            formStatsView.setStatsSecondaryTitle(R.string.viewAnalysis)
            formStatsView.setSecondaryTitleListener(View.OnClickListener {
                sendStatCategoryTappedAnalytic(StatCategoryTapped())
                // Opens the analysis on chart type 4, the same value addCadence passes as
                // cadence's graph type.
                launchAnalysisFragment(workoutId, 4)
            })
        } else {
            formStatsView.setStatsSecondaryTitle(0)
        }
    }

    private fun showLearnMoreBanner(model: WorkoutDetailsFormStatModel) {
        // The banner text is set again on every bind from the module helper's context.
        val bannerTextView = itemView.findViewById<TextView>(R.id.text)
        bannerTextView.text = moduleHelper.context.getString(R.string.shoe_guide_banner_text)

        val learnMoreView = itemView.findViewById<View>(R.id.learn_more_layout)
        // The learn-more layout is looked up with a null check, so the banner click is wired only
        // when that view exists.
        if (learnMoreView != null) {
            learnMoreView.setOnClickListener {
                val url = ShoeGuideWebFragment.getLocalizedUrl(
                    Locale.getDefault(),
                    ContentAnchorType.DEFAULT
                )
                val args = ShoeGuideWebFragment.createArgs(url)
                val launchParams = FragmentLaunchParams(ShoeGuideWebFragment::class.java, args)
                // This uses the model's position, whereas launchAnalysisFragment uses
                // adapterPosition.
                interactionCallback.onInteraction(model.position.value, "launchFragment", launchParams)
            }
        }

    }

    private fun updateFormSummary(
        workout: Workout,
        shouldUseUaProductColor: Boolean,
        activityType: ActivityType,
        formSummaryItems: MutableList<StatItem>
    ) {
        // Items are appended in a fixed order: stride length, then cadence, then ground contact
        // time, then foot strike angle. Each helper may add nothing.
        addAvgStrideLen(workout, activityType, shouldUseUaProductColor, formSummaryItems)

        // Cadence is considered only for run, walk or bike activity types.
        if (moduleHelper.activityTypeManagerHelper.isRun(activityType) ||
            moduleHelper.activityTypeManagerHelper.isWalk(activityType) ||
            moduleHelper.activityTypeManagerHelper.isBike(activityType)
        ) {
            val aggregates = workout.aggregates
            addCadence(aggregates, workout.insights, workout.timeSeriesData, activityType, shouldUseUaProductColor, formSummaryItems)
        }

        addAvgGct(workout, shouldUseUaProductColor, formSummaryItems)
        addAvgFsa(workout, shouldUseUaProductColor, formSummaryItems)
    }

    private fun addCadence(
        aggregates: WorkoutAggregates,
        insights: List<Insight>?,
        timeSeriesData: TimeSeriesData?,
        activityType: ActivityType,
        shouldUseUaProductColor: Boolean,
        formSummaryItems: MutableList<StatItem>
    ) {
        val cadenceInsight = FormCoachingHelper.getInsight(insights, FormCoachingHelper.DataType.STRIDE_CADENCE)
        // Skipped when there is neither a stride cadence insight nor a positive aggregate cadence.
        // For example, no insight and cadenceAvg of 0 adds no item.
        if (cadenceInsight == null && (aggregates.cadenceAvg == null || !(aggregates.cadenceAvg.toDouble() > 0))) {
            return
        }

        val iconId: Int
        // Bike with product color gives the red cycling icon, bike alone gives the blue cycling
        // icon, and any other type gets the plain cadence icon in red or blue.
        if (moduleHelper.activityTypeManagerHelper.isBike(activityType) && shouldUseUaProductColor) {
            iconId = R.drawable.ic_cycling_cadence_red
        } else if (moduleHelper.activityTypeManagerHelper.isBike(activityType)) {
            iconId = R.drawable.ic_cycling_cadence_blue
        } else if (shouldUseUaProductColor) {
            iconId = R.drawable.ic_cadence_red
        } else {
            iconId = R.drawable.ic_cadence_blue
        }

        // Stride cadence is preferred; cycling cadence is the fallback
        val cadenceTimeSeries = if (timeSeriesData != null) {
            if (timeSeriesData.strideCadenceTimeSeries == null) timeSeriesData.cyclingCadenceTimeSeries else timeSeriesData.strideCadenceTimeSeries
        } else {
            null
        }

        val graphId = getGraphType(cadenceTimeSeries, 4)
        // The insight's value wins. If the insight exists but has a null actualValue, the
        // aggregate is used, and if that is null too the method returns without adding an item.
        val cadence = cadenceInsight?.actualValue ?: aggregates.cadenceAvg?.toDouble() ?: return
        val formattedValue = moduleHelper.cadenceFormat.format(cadence, activityType, false)
        val label = moduleHelper.cadenceFormat.getAvgLabel(activityType, false)
        formSummaryItems.add(WorkoutStatItemOld(iconId, formattedValue, label, "cadence", graphId))
    }

    private fun addAvgGct(workout: Workout, shouldUseUaProductColor: Boolean, formSummaryItems: MutableList<StatItem>) {
        val avgGct = loadGctAvg(workout.aggregates, workout.timeSeriesData)
        // A missing average or one of zero or less means no ground contact time item is added.
        if (avgGct == null || !(avgGct > 0)) {
            return
        }

        // With no time series at all the graph type is 6 directly. Otherwise it is 9 when the
        // series is graphable and 6 when it is not.
        val graphId = if (workout.timeSeriesData != null) {
            getGraphType(workout.timeSeriesData?.groundContactTimeTimeSeries, 9)
        } else {
            6
        }

        val iconId = if (shouldUseUaProductColor) R.drawable.ic_gct_red else R.drawable.ic_gct_blue
        formSummaryItems.add(
            WorkoutStatItemOld(
                iconId,
                moduleHelper.groundContactTimeFormat.format(avgGct),
                moduleHelper.groundContactTimeFormat.avgLabelWithUnits,
                "ground_contact_time",
                graphId
            )
        )
    }

    private fun addAvgFsa(workout: Workout, shouldUseUaProductColor: Boolean, formSummaryItems: MutableList<StatItem>) {

        val avgFsa = loadFsaAvg(workout.aggregates, workout.timeSeriesData)
        // Foot strike angle needs time series data even when the aggregate average exists.
        if (avgFsa == null || workout.timeSeriesData == null) {
            return
        }

        val graphId = getGraphType(workout.timeSeriesData.footStrikeAngleTimeSeries, 10)
        // Unlike the other stats, foot strike angle is dropped entirely when its series cannot be
        // graphed.
        if (graphId == 6) {
            return
        }

        val iconId = if (shouldUseUaProductColor) R.drawable.ic_fsa_red else R.drawable.ic_fsa_blue
        formSummaryItems.add(
            WorkoutStatItemOld(
                iconId,
                moduleHelper.footStrikeAngleFormat.format(avgFsa),
                moduleHelper.footStrikeAngleFormat.getAvgLabel(),
                "foot_strike_angle",
                graphId
            )
        )
    }

    private fun addAvgStrideLen(
        workout: Workout,
        activityType: ActivityType,
        shouldUseUaProductColor: Boolean,
        formSummaryItems: MutableList<StatItem>
    ) {
        val strideInsight = FormCoachingHelper.getInsight(workout.insights, FormCoachingHelper.DataType.STRIDE_LENGTH)
        // Stride length is shown only for run or walk, and only when shouldUseUaProductColor is
        // true.
        if (!isRunOrWalk(activityType) || !shouldUseUaProductColor) {
            return
        }

        if (strideInsight == null && (workout.aggregates.strideLengthAvg == null || !(workout.aggregates.strideLengthAvg.toDouble() > 0))) {
            return
        }

        // The insight's value is used when present and non-null; otherwise the aggregate average
        // is used.
        val avgStrideLength = if (strideInsight != null && strideInsight.actualValue != null)
            strideInsight.actualValue
        else
            workout.aggregates.strideLengthAvg

        val graphId = if (workout.timeSeriesData != null) {
            getGraphType(workout.timeSeriesData?.strideLengthTimeSeries, 7)
        } else 6

        formSummaryItems.add(
            WorkoutStatItemOld(
                R.drawable.ic_stride_length_red,
                moduleHelper.strideLengthFormat.format(avgStrideLength, false, false),
                moduleHelper.strideLengthFormat.getAvgLabel(false),
                "stride_length",
                graphId
            )
        )
    }

    /**
     * Returns the aggregate average if present. Otherwise it returns the mean of every entry's
     * angle, for example 10, 20 and 30 give 20. It returns null when the series is absent or
     * empty.
     */
    private fun loadFsaAvg(aggregates: WorkoutAggregates?, timeSeriesData: TimeSeriesData?): Double? {
        var avgFsa = aggregates?.footStrikeAngleAvg
        if (avgFsa != null) {
            return avgFsa
        }

        if (timeSeriesData == null) {
            return null
        }

        val timeSeries = timeSeriesData.footStrikeAngleTimeSeries
        if (timeSeries != null && timeSeries.getSize() > 0) {
            var sumFsa = 0.0
            for (entry in timeSeries) {
                sumFsa += entry.footStrikeAngle
            }
            avgFsa = sumFsa / timeSeries.getSize()
        }
        return avgFsa
    }

    /**
     * Returns the aggregate average if present. Otherwise it computes the mean over the time
     * series, and returns null when there is no time series data.
     */
    private fun loadGctAvg(aggregates: WorkoutAggregates?, timeSeriesData: TimeSeriesData?): Double? {
        var avgGct = aggregates?.groundContactTimeAvg
        if (avgGct != null) {
            return avgGct
        }

        if (timeSeriesData == null) {
            return null
        }

        // Only positive contact times count towards the average
        val timeSeries = timeSeriesData.groundContactTimeTimeSeries
        if (timeSeries != null && timeSeries.getSize() > 0) {
            var sumGct = 0.0
            var gctEntries = 0
            for (entry in timeSeries) {
                // For example, entries 250, 0 and 270 count only 250 and 270, giving 260.
                if (entry.groundContactTime > 0) {
                    gctEntries++
                    sumGct += entry.groundContactTime.toDouble()
                }
            }

            avgGct = sumGct / gctEntries
        }
        return avgGct
    }

    private fun isRunOrWalk(activityType: ActivityType): Boolean {
        return moduleHelper.activityTypeManagerHelper.isWalk(activityType) ||
                moduleHelper.activityTypeManagerHelper.isRun(activityType)
    }

    // Falls back to chart type 6 when the series cannot be graphed
    private fun getGraphType(timeSeries: TimeSeries<out BaseTimeSeriesEntry>?, graphType: Int): Int {
        // The graph type the caller asks for is kept only when the helper reports the series as
        // graphable.
        return if (!moduleHelper.lineGraphHelper.hasGraphableTimeSeries(timeSeries)) {
            6
        } else {
            graphType
        }
    }

    /**
     * Builds a WorkoutRef from the id alone, records the starting chart in the fragment args, and
     * asks the host to launch WorkoutAnalysisFragmentOld at this holder's adapter position.
     */
    fun launchAnalysisFragment(id: String, chartType: Int) {
        val workoutRef = WorkoutRef.getBuilder().setId(id).build()

        val args = WorkoutAnalysisFragmentOld.createArgs(workoutRef)
        WorkoutAnalysisFragmentOld.addStartingChartType(args, chartType)
        interactionCallback.onInteraction(
            adapterPosition,
            "launchFragment",
            FragmentLaunchParams(WorkoutAnalysisFragmentOld::class.java, args)
        )
    }

    /**
     * This is an inner class so that it can reach moduleHelper, the analytics senders and
     * launchAnalysisFragment on the enclosing holder.
     */
    inner class MyAnalyticsEventCallback (private val workout: Workout) : WorkoutDetailsAnalysisCallback {
        override fun onAnalysisClicked(value: Any) {
            val workoutId = if (workout.ref != null) workout.ref.id else null
            // The value starts at 6 so that event types other than StatCategoryTapped and
            // StatTapped launch nothing.
            var graph = 6

            // Without a workout id, no analytics event is sent and nothing is launched.
            if (workoutId != null) {
                if (value is StatCategoryTapped) {
                    graph = value.getChartType()
                    sendStatCategoryTappedAnalytic(value)
                } else if (value is StatTapped) {
                    graph = value.chartType
                    sendStatItemTappedAnalytic(value)
                }

                // 6 is the value getGraphType returns for ungraphable series, so taps on such
                // stats only record analytics.
                if (graph != 6) {
                    launchAnalysisFragment(workoutId, graph)
                }
            }
        }
    }

    fun sendStatCategoryTappedAnalytic(tap: StatCategoryTapped) {
        // The event carries only the tapped category.
        val eventData = HashMap<String, Any?>()
        eventData["category"] = tap.category
        moduleHelper.analyticsManager.trackGenericEvent("stat_category_tapped", eventData)
    }

    fun sendStatItemTappedAnalytic(tap: StatTapped) {
        val eventData = HashMap<String, Any?>()
        // The screen name is fixed, so every stat_tapped event from this holder reports the same
        // screen.
        eventData["screen_name"] = "workout_details"
        eventData["stat_name"] = tap.statName
        eventData["category"] = tap.category
        moduleHelper.analyticsManager.trackGenericEvent("stat_tapped", eventData)
    }
}
