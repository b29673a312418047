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

/**
 * The target range chart when the workout has both stride length and cadence analyses: the chart
 * of the insight's own data type, with the share of the workout in range.
 */
class FormCoachingCombinedTargetRangeViewHolder internal constructor(viewGroup: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) : FormCoachingCardViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.gait_coaching_target_range_graph, viewGroup, false), coachingModuleHelper) {

    private val shownHeight = itemView.layoutParams.height

    override fun onBind(card: Any) {
        val model = card as FormCoachingRangeChartCardModel
        val analysis = if (model.insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            model.insightData.strideLengthAnalysis
        } else {
            model.insightData.cadenceAnalysis
        }
        if (!model.shouldShow || analysis == null) {
            hideView(itemView)
            return
        }
        itemView.visibility = View.VISIBLE
        itemView.layoutParams = itemView.layoutParams.apply { height = shownHeight }
        val chart = itemView.findViewById<FormCoachingCombinedChart>(R.id.target_range_chart)
        itemView.findViewById<ProgressBar>(R.id.target_range_progress_spinner).visibility = View.INVISIBLE
        chart.visibility = View.VISIBLE
        coachingModuleHelper.formCoachingTargetRangeGraphController
            .setInsightDataType(model.insightDataType)
            .initializeChart(chart, analysis)
            .setTitle(itemView.findViewById<TextView>(R.id.target_range_card_title))
            .setHeader(itemView.findViewById<TextView>(R.id.target_range_card_header), analysis.percentInRange)
            .setDescription(itemView.findViewById<TextView>(R.id.target_range_card_description))
            .setLowerRange(itemView.findViewById<TextView>(R.id.lower_range), analysis.minValue)
            .setUpperRange(itemView.findViewById<TextView>(R.id.upper_range), analysis.maxValue)
            .setWorkoutDuration(itemView.findViewById<TextView>(R.id.target_range_wko_length),
                itemView.findViewById<TextView>(R.id.target_range_wko_midpoint), analysis.duration)
    }
}
