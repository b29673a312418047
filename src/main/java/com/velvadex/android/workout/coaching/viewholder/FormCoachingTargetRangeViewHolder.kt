/*
 * Binds a target-range chart card for one gait metric, either stride length or cadence. On each
 * shown bind, onBind restores the item's visibility and the height captured at construction, then
 * looks up the chart, spinner and text views. It picks the analysis that matches the card's data
 * type and passes it, with the views, to the module helper's target range graph controller. The
 * controller's chained setters fill in the chart, title, header, description, range bounds and
 * workout duration. A card with no analysis for its type is collapsed to GONE.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.graph.FormCoachingCombinedChart
import com.velvadex.android.workout.coaching.model.FormCoachingRangeChartCardModel
import com.ua.jalriro.api.gaitCoaching.model.Recommendation

class FormCoachingTargetRangeViewHolder internal constructor(viewGroup: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) : FormCoachingCardViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.gait_coaching_target_range_graph, viewGroup, false), coachingModuleHelper) {

    /**
     * Read once from the inflated layout's params, so onBind can put this height back if an
     * earlier bind changed it.
     */
    private val shownHeight = itemView.layoutParams.height

    private lateinit var loadingSpinner: ProgressBar
    private lateinit var targetRangeTitle: TextView
    private lateinit var targetRangeHeader: TextView
    private lateinit var targetRangeDescription: TextView
    private lateinit var targetRangeLowerRange: TextView
    private lateinit var targetRangeUpperRange: TextView
    private lateinit var targetRangeWkoDuration: TextView
    private lateinit var targetRangeWkoDurationMidpoint: TextView
    private lateinit var targetRangeChart: FormCoachingCombinedChart

    /**
     * The data type is set before the chart and text setters. Each call returns the controller,
     * which is what lets the calls chain.
     */
    private fun initTargetRangeGraph(dataType: FormCoachingHelper.DataType, cadenceOrStrideLengthAnalysis: Recommendation?) {
        cadenceOrStrideLengthAnalysis?.let {
            coachingModuleHelper.formCoachingTargetRangeGraphController
                    .setInsightDataType(dataType)
                    .initializeChart(targetRangeChart, cadenceOrStrideLengthAnalysis)
                    .setTitle(targetRangeTitle)
                    .setHeader(targetRangeHeader, cadenceOrStrideLengthAnalysis.percentInRange)
                    .setDescription(targetRangeDescription)
                    .setLowerRange(targetRangeLowerRange, cadenceOrStrideLengthAnalysis.minValue)
                    .setUpperRange(targetRangeUpperRange, cadenceOrStrideLengthAnalysis.maxValue)
                    .setWorkoutDuration(targetRangeWkoDuration, targetRangeWkoDurationMidpoint, cadenceOrStrideLengthAnalysis.duration)
        }
    }

    private fun populateTargetRange(formCoachingCard: FormCoachingRangeChartCardModel) {
        // Any type other than STRIDE_LENGTH reads cadenceAnalysis. For example, a CADENCE card and
        // any other type both end up with the cadence data. When the chosen analysis is null, the
        // graph is skipped and the item view is set to GONE instead.
        when (formCoachingCard.insightDataType) {
            FormCoachingHelper.DataType.STRIDE_LENGTH -> formCoachingCard.insightData.strideLengthAnalysis
            FormCoachingHelper.DataType.CADENCE -> formCoachingCard.insightData.cadenceAnalysis
            else -> formCoachingCard.insightData.cadenceAnalysis
        }
                ?.let { initTargetRangeGraph(formCoachingCard.insightDataType, it) } ?: run {
            itemView.visibility = View.GONE
        }
        // Runs on both paths, so the spinner is hidden and the chart made visible even when the
        // item was just collapsed.
        showLoading(false)
    }

    private fun showLoading(isLoading: Boolean) {
        // INVISIBLE rather than GONE keeps the spinner and the chart in the layout, so switching
        // between them does not move the other views.
        loadingSpinner.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        targetRangeChart.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    override fun onBind(card: Any) {

        val targetRangeCard = card as FormCoachingRangeChartCardModel
        if (targetRangeCard.shouldShow) {
            // Visibility and height are reset on every shown bind because a recycled holder may
            // still be GONE or hidden from an earlier card.
            itemView.visibility = View.VISIBLE
            itemView.layoutParams = itemView.layoutParams.apply { height = shownHeight }
            // init views
            loadingSpinner = itemView.findViewById<View>(R.id.target_range_progress_spinner) as ProgressBar
            targetRangeChart = itemView.findViewById<View>(R.id.target_range_chart) as FormCoachingCombinedChart
            targetRangeTitle = itemView.findViewById<View>(R.id.target_range_card_title) as TextView
            targetRangeHeader = itemView.findViewById<View>(R.id.target_range_card_header) as TextView
            targetRangeDescription = itemView.findViewById<View>(R.id.target_range_card_description) as TextView
            targetRangeLowerRange = itemView.findViewById<View>(R.id.lower_range) as TextView
            targetRangeUpperRange = itemView.findViewById<View>(R.id.upper_range) as TextView
            targetRangeWkoDuration = itemView.findViewById<View>(R.id.target_range_wko_length) as TextView
            targetRangeWkoDurationMidpoint = itemView.findViewById<View>(R.id.target_range_wko_midpoint) as TextView

            // set coaching target range from card
            populateTargetRange(targetRangeCard)

        } else {
            hideView(itemView)
        }
    }

}
