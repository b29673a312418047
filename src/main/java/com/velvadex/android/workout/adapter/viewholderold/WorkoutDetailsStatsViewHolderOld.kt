/*
 * Builds the summary card of a workout's stats inside a list row and routes taps on it to
 * analytics events and an analysis screen. onBind turns the bound model into StatItem entries
 * through updateSummary, whose add helpers each append one stat only when its aggregate value is
 * present. Each entry carries a chart type from the getGraphType extension, which falls back to 6
 * when the matching time series cannot be graphed. A row with no stats is hidden, and a "view
 * analysis" title is offered only when the line graph helper reports a graph. Taps go through
 * MyAnalyticsEventCallback or the title's click listener to launchAnalysisFragment, which needs
 * setUiInteractionCallback to have been called first.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvadex.android.R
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
import com.velvadex.android.workout.event.StatCategoryTapped
import com.velvadex.android.workout.event.StatTapped
import com.velvadex.android.workout.model.WorkoutDetailsStatsModel
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.workout.BaseTimeSeriesEntry
import com.ua.zenvenix.workout.Insight
import com.ua.zenvenix.workout.TimeSeries
import com.ua.zenvenix.workout.TimeSeriesData
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutAggregates
import com.ua.zenvenix.workout.WorkoutRef

/**
 * ViewHolder for workout stats
 */
class WorkoutDetailsStatsViewHolderOld(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : WorkoutDetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_stats_old, parent, false), moduleHelper), InteractiveViewHolder {

    /**
     * Looked up once when the holder is created and reused on every bind.
     */
    private val statsView: WorkoutDetailStatsViewOld = itemView.findViewById(R.id.stats_view)
    /**
     * Any launch before setUiInteractionCallback has been called throws, because the property is
     * lateinit.
     */
    private lateinit var interactionCallback: UiInteractionCallback

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    /**
     * A model of any other type returns at once and leaves the views as the previous bind left
     * them.
     */
    override fun onBind(model : Any?) {
        if (model !is WorkoutDetailsStatsModel) return else {
            val workout = model.workout
            val items = ArrayList<StatItem>()
            updateSummary(model.workout, model.route, model.activityType, items, model.shouldUseUaProductColor)
            // The row is shown first and hidden again further down if no stat was added.
            showView(itemView)
            if (items.isEmpty()) {
                statsView.visibility = View.GONE
            } else {
                statsView.setStatsTitle(R.string.summary)
                // Whether the time series can be drawn decides between the analysis title and a
                // cleared secondary title.
                val hasGraph = moduleHelper.lineGraphHelper.willHaveGraph(workout.timeSeriesData)
                if (hasGraph) {
                    setupShowAnalyticButton(workout)
                } else {
                    statsView.setStatsSecondaryTitle(0)
                }
                statsView.visibility = View.VISIBLE
                statsView.setStatItems(items)
                // A new callback is made on each bind so that taps refer to the workout bound now.
                statsView.setWorkoutDetailAnalysisCallback(MyAnalyticsEventCallback(workout))
            }
            // Visibility is read back here so that an empty item list also hides the whole row,
            // not just the stats view.
            if (statsView.visibility == View.GONE) {
                hideView(itemView)
            }
        }
    }

    /**
     * Inner class, so it can call the holder's analytics and launch methods.
     */
    inner class MyAnalyticsEventCallback(val workout: Workout) : WorkoutDetailsAnalysisCallback {

        override fun onAnalysisClicked(value : Any) {
            // A workout without a ref or id ignores the tap completely, sending no analytics.
            val ref = workout.ref
            var id: String?
            if (ref != null) {
                id = ref.id
                if (id != null) {
                    // Starts at 6, so a value that is neither tap type sends no event and launches
                    // nothing.
                    var chartType = 6
                    if (value is StatCategoryTapped) {
                        chartType = value.getChartType()
                        sendStatCategoryTappedAnalytic(value)
                    } else if (value is StatTapped) {
                        chartType = value.chartType
                        sendStatItemTappedAnalytic(value)
                    }
                    // Taps on stats whose series can't be graphed send analytics but open no
                    // screen.
                    if (chartType != 6) {
                        launchAnalysisFragment(id, chartType)
                    }
                }
            }
        }
    }

    private fun setupShowAnalyticButton(workout: Workout?) {
        // A null workout leaves the secondary title as it was.
        if (workout == null) return

        // Without a workout id there is nothing to launch, so the secondary title is cleared.
        val id : String = workout.ref?.id ?: run {
            statsView.setStatsSecondaryTitle(0)
            return
        }

        statsView.setStatsSecondaryTitle(R.string.viewAnalysis)
        // This title launches with chart type 6 no matter which stat is graphable and sends a
        // category event with a default StatCategoryTapped.
        statsView.setSecondaryTitleListener(View.OnClickListener {
                sendStatCategoryTappedAnalytic(StatCategoryTapped())
                launchAnalysisFragment(id, 6)
        })

    }

    /**
     * Ask the manager to launch a new fragment to show workout details
     * @param id Id of the workout we want the details for
     */
    fun launchAnalysisFragment(id: String, chartType: Int) {
        // Only the id is put into the ref given to the analysis screen.
        val ref = WorkoutRef.getBuilder()
                .setId(id)
                .build()
        val args = WorkoutAnalysisFragmentOld.createArgs(ref)
        WorkoutAnalysisFragmentOld.addStartingChartType(args, chartType)
        // The row position and the "launchFragment" action go to the callback, which handles
        // opening the fragment.
        interactionCallback.onInteraction(adapterPosition, "launchFragment", FragmentLaunchParams(WorkoutAnalysisFragmentOld::class.java, args))
    }

    /**
     * Fill items with workout summary values
     * @param workout Workout model
     * @param route Route model
     */
    private fun updateSummary(workout: Workout, route: Route?, activityType: ActivityType?, items: MutableList<StatItem>, shouldUseUaProductColor: Boolean) {
        // Stats are appended to items in the order of the calls below.
        val aggregates = workout.aggregates

        val timeSeriesData = workout.timeSeriesData
        addDistance(aggregates, timeSeriesData, shouldUseUaProductColor, items)
        addDuration(aggregates, timeSeriesData, shouldUseUaProductColor, items)
        addPace(aggregates, timeSeriesData, activityType, shouldUseUaProductColor, items)
        addSteps(aggregates, timeSeriesData, activityType, shouldUseUaProductColor, items)
        // Cadence is added only for bike activities.
        if (moduleHelper.activityTypeManagerHelper.isBike(activityType)) {
            addCadence(aggregates, workout.insights, timeSeriesData, activityType, shouldUseUaProductColor, items)
        }
        addPower(aggregates, timeSeriesData, shouldUseUaProductColor, items)
        addAvgHr(aggregates, timeSeriesData, shouldUseUaProductColor, items)
        addCalories(aggregates, timeSeriesData, shouldUseUaProductColor, items)
        // Elevation needs a route because the ascent comes from the route, not the aggregates.
        if (route != null) {
            addElevation(timeSeriesData, route, shouldUseUaProductColor, items)
        }
    }

    private fun addElevation(timeSeriesData: TimeSeriesData?, route: Route, shouldUseUaProductColor: Boolean, items: MutableList<StatItem>) {
        if (route.totalAscent != null) {
            val elevationIconId = if (shouldUseUaProductColor) R.drawable.ic_elevation_red else R.drawable.ic_elevation_blue
            // Use map if possible
            val graphType : Int = if (timeSeriesData == null) 6 else timeSeriesData.positionTimeSeries.getGraphType(0)
            val elevationStr = moduleHelper.elevationFormat.formatSafe(route.totalAscent, false)
            // Throws if the elevation format has no label with unit.
            items.add(WorkoutStatItemOld(elevationIconId, elevationStr, moduleHelper.elevationFormat.labelWithUnit!!, "elevation", graphType))
        }
    }

    private fun addCalories(aggregates: WorkoutAggregates, timeSeriesData: TimeSeriesData?, shouldUseUaProductColor: Boolean, items: MutableList<StatItem>) {
        if (aggregates.metabolicEnergyTotal != null) {
            val caloriesIconId = if (shouldUseUaProductColor) R.drawable.ic_cal_red else R.drawable.ic_cal_blue
            val graphType : Int = if (timeSeriesData == null) 6 else timeSeriesData.speedTimeSeries.getGraphType(1)
            // The total energy in joules is cut to a Long before formatting.
            val calories = moduleHelper.caloriesFormat.formatFromJoules(aggregates.metabolicEnergyTotal!!.toLong(), true, false)
            items.add(WorkoutStatItemOld(caloriesIconId, calories, itemView.context.getString(R.string.calories), "calories", graphType))
        }
    }

    private  fun addDistance(aggregates: WorkoutAggregates, timeSeriesData: TimeSeriesData?, shouldUseUaProductColor: Boolean, items: MutableList<StatItem>) {
        // A zero distance adds nothing, just like a missing one.
        if (aggregates.distanceTotal != null && aggregates.distanceTotal.toDouble() > 0.0) {
            val distanceIconId = if (shouldUseUaProductColor) R.drawable.ic_distance_red else R.drawable.ic_distance_blue
            val distance = moduleHelper.distanceFormat.format(aggregates.distanceTotal!!.toDouble(), false)
            val label = moduleHelper.distanceFormat.getLabelWithUnits(true)
            val graphType : Int = if (timeSeriesData == null) 6 else timeSeriesData.speedTimeSeries.getGraphType(1)
            items.add(WorkoutStatItemOld(distanceIconId, distance, label, "distance", graphType))
        }
    }

    private fun addDuration(aggregates: WorkoutAggregates, timeSeriesData: TimeSeriesData?, shouldUseUaProductColor: Boolean, items: MutableList<StatItem>) {
        if (aggregates.activeTimeTotal != null) {
            val durationIconId = if (shouldUseUaProductColor) R.drawable.ic_duration_red else R.drawable.ic_duration_blue
            val graphType : Int = if (timeSeriesData == null) 6 else timeSeriesData.speedTimeSeries.getGraphType(1)
            // The active time total is cut to an Int before formatting.
            val duration = moduleHelper.durationFormat.formatShort(aggregates.activeTimeTotal!!.toInt())
            items.add(WorkoutStatItemOld(durationIconId, duration, itemView.context.getString(R.string.duration), "duration", graphType))
        }
    }

    private fun addPace(aggregates: WorkoutAggregates, timeSeriesData: TimeSeriesData?, activityType: ActivityType?, shouldUseUaProductColor: Boolean, items: MutableList<StatItem>) {
        if (aggregates.speedAvg != null && aggregates.speedAvg!!.toDouble() > 0.0) {
            val iconId = if (shouldUseUaProductColor) R.drawable.ic_pace_speed_red else R.drawable.ic_pace_speed_blue
            val graphType : Int = if (timeSeriesData == null) 6 else timeSeriesData.speedTimeSeries.getGraphType(1)
            // Pace is the inverse of the average speed, for example a speedAvg of 2.5 gives 0.4;
            // the positive check above keeps this from dividing by zero.
            val inverse = (1.0 / aggregates.speedAvg!!.toDouble())

            val stat = moduleHelper.paceSpeedFormat.getPaceOrSpeed(inverse, activityType, false)
            // Bike activities are reported as speed, all others as pace.
            val analyticName = if (moduleHelper.activityTypeManagerHelper.isBike(activityType)) "speed" else "pace"
            items.add(WorkoutStatItemOld(iconId,
                    stat,
                    moduleHelper.paceSpeedFormat.getAvgPaceOrSpeedLabel(itemView.context, activityType, true, true),
                    analyticName,
                    graphType))
        }
    }

    private fun addSteps(aggregates: WorkoutAggregates, timeSeriesData: TimeSeriesData?, activityType: ActivityType?, shouldUseUaProductColor: Boolean, items: MutableList<StatItem>) {
        // Steps appear only for walks or hikes with both a positive distance and a positive step
        // count.
        if (aggregates.distanceTotal != null && aggregates.distanceTotal!!.toDouble() > 0 && aggregates.stepsTotal != null && aggregates.stepsTotal!!.toInt() > 0 && (moduleHelper.activityTypeManagerHelper.isWalk(activityType) || moduleHelper.activityTypeManagerHelper.isHike(activityType))) {
            val iconId = if (shouldUseUaProductColor) R.drawable.ic_steps_red else R.drawable.ic_steps_blue
            val graphType : Int = if (timeSeriesData == null) 6 else timeSeriesData.speedTimeSeries.getGraphType(1)
            items.add(WorkoutStatItemOld(iconId, aggregates.stepsTotal!!.toString(), itemView.context.getString(R.string.steps), "steps", graphType))
        }
    }

    private fun addCadence(aggregates: WorkoutAggregates, insights: List<Insight>?, timeSeriesData: TimeSeriesData?, activityType: ActivityType?, shouldUseUaProductColor: Boolean, items: MutableList<StatItem>) {
        // Add cadence if we have avg cadence
        if (aggregates.cadenceAvg != null) {
            // The bike test is checked before the color flag, so a bike with product color gets
            // the red cycling icon.
            val iconId: Int = when {
                moduleHelper.activityTypeManagerHelper.isBike(activityType) && shouldUseUaProductColor -> R.drawable.ic_cycling_cadence_red
                moduleHelper.activityTypeManagerHelper.isBike(activityType) -> R.drawable.ic_cycling_cadence_blue
                shouldUseUaProductColor -> R.drawable.ic_cadence_red
                else -> R.drawable.ic_cadence_blue
            }
            // Stride cadence is preferred and cycling cadence is the fallback; with no time series
            // data at all the series is null.
            val timeSeries = if (timeSeriesData == null) null else if (timeSeriesData.strideCadenceTimeSeries == null) timeSeriesData.cyclingCadenceTimeSeries else timeSeriesData.strideCadenceTimeSeries
            // Unlike the other stats, a null series is handed to the graph helper here instead of
            // going straight to 6.
            val graphType : Int = timeSeries.getGraphType(4)

            val formattedAvg = moduleHelper.cadenceFormat.format(aggregates.cadenceAvg!!.toDouble(), activityType, false)
            items.add(WorkoutStatItemOld(iconId, formattedAvg, moduleHelper.cadenceFormat.getAvgLabel(activityType, false), "cadence", graphType))
        }
    }

    private fun addPower(aggregates: WorkoutAggregates, timeSeriesData: TimeSeriesData?, shouldUseUaProductColor: Boolean, items: MutableList<StatItem>) {
        if (aggregates.powerAvg != null) {
            val powerIconId = if (shouldUseUaProductColor) R.drawable.ic_power_red else R.drawable.ic_power
            val power = aggregates.powerAvg
            // Power uses chart type 5 when its series is graphable.
            val graphType = if (timeSeriesData == null) 6 else timeSeriesData.powerTimeSeries.getGraphType(5)
            items.add(WorkoutStatItemOld(powerIconId, moduleHelper.powerFormat.format(power.toInt()), moduleHelper.powerFormat.labelWithUnits!!, "power", graphType))
        }
    }

    // Chart type 6 means the series can't be graphed
    private fun TimeSeries<out BaseTimeSeriesEntry>?.getGraphType(chartType: Int): Int = if (moduleHelper.lineGraphHelper.hasGraphableTimeSeries(this)) {
        chartType
    } else {
        6
    }

    private fun addAvgHr(aggregates: WorkoutAggregates, timeSeriesData: TimeSeriesData?, shouldUseUaProductColor: Boolean, items: MutableList<StatItem>) {
        if (aggregates.heartRateAvg != null) {
            // The average is already known to be non-null here, so this check only skips an
            // average of 0.
            if (aggregates.heartRateAvg == null || (aggregates.heartRateAvg != 0)) {
                val hrIconId = if (shouldUseUaProductColor) R.drawable.ic_hr_red else R.drawable.ic_hr_blue
                // Heart rate uses chart type 2 when its series is graphable.
                val graphType = if (timeSeriesData == null) 6 else timeSeriesData.heartRateTimeSeries.getGraphType(2)
                items.add(WorkoutStatItemOld(hrIconId, aggregates.heartRateAvg!!.toString(), itemView.context.getString(R.string.avgHeartRateWithUnit_abbrev), "heart_rate", graphType))
            }
        }
    }

    /**
     * Sends "stat_tapped" with the screen name and the tapped stat's name and category.
     */
    fun sendStatItemTappedAnalytic(tap: StatTapped) {
        val params = HashMap<String, Any?>()
        params["screen_name"] = "workout_details"
        params["stat_name"] = tap.statName
        params["category"] = tap.category
        moduleHelper.analyticsManager.trackGenericEvent("stat_tapped", params)
    }

    /**
     * Sends "stat_category_tapped" with only the category, without a screen name.
     */
    fun sendStatCategoryTappedAnalytic(tap: StatCategoryTapped) {
        val params = HashMap<String, Any?>()
        params["category"] = tap.category
        moduleHelper.analyticsManager.trackGenericEvent("stat_category_tapped", params)
    }
}
