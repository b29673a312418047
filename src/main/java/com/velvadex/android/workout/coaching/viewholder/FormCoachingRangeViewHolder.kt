package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

/**
 * The workout's average against the insight's target range: for stride length the range as text,
 * for cadence a gauge whose low, centre or high part lights up by where the average falls.
 */
class FormCoachingRangeViewHolder internal constructor(viewGroup: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) : FormCoachingCardViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.post_workout_form_coaching_range_card, viewGroup, false), coachingModuleHelper) {

    private lateinit var gaugeView: ConstraintLayout
    private lateinit var rangeMin: TextView
    private lateinit var rangeMax: TextView
    private lateinit var gaugeLow: AppCompatImageView
    private lateinit var gaugeCenter: AppCompatImageView
    private lateinit var gaugeHigh: AppCompatImageView
    private lateinit var gaugeIndicator: AppCompatImageView
    private lateinit var averageStatValue: TextView
    private lateinit var averageStatLabel: TextView
    private lateinit var targetRangeValue: TextView
    private lateinit var targetRangeLabel: TextView

    override fun onBind(card: Any) {
        val model = card as FormCoachingInsightCardModel
        if (!model.shouldShow) {
            hideView(itemView)
            return
        }
        gaugeView = itemView.findViewById(R.id.cadence_gauge)
        rangeMin = itemView.findViewById(R.id.range_min)
        rangeMax = itemView.findViewById(R.id.range_max)
        gaugeLow = itemView.findViewById(R.id.gauge_low)
        gaugeCenter = itemView.findViewById(R.id.gauge_center)
        gaugeHigh = itemView.findViewById(R.id.gauge_high)
        gaugeIndicator = itemView.findViewById(R.id.gauge_indicator)
        averageStatValue = itemView.findViewById(R.id.average_stat_value)
        averageStatLabel = itemView.findViewById(R.id.average_stat_label)
        targetRangeValue = itemView.findViewById(R.id.target_range_value)
        targetRangeLabel = itemView.findViewById(R.id.target_range_label)
        itemView.findViewById<TextView>(R.id.find_your_range_button).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.label).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.timer).visibility = View.GONE
        populateCoachingRange(model)
    }

    private fun populateCoachingRange(model: FormCoachingInsightCardModel) {
        val insight = model.workoutInsight
        val insightType = insight.dataTypeId
        val insightValue = insight.actualValue
        val rangeLower = insight.targetMin
        val rangeUpper = insight.targetMax
        if (insightType == null || insightValue == null || rangeLower == null || rangeUpper == null) {
            MmfLogger.error(FormCoachingRangeViewHolder::class.java, "One or more required insights was not present")
            return
        }
        val resources = itemView.resources
        val strideLengthFormat = coachingModuleHelper.strideLengthFormat
        val cadenceFormat = coachingModuleHelper.cadenceFormat
        if (insightType == FormCoachingHelper.DataType.STRIDE_LENGTH.type) {
            gaugeView.visibility = View.GONE
            targetRangeValue.visibility = View.VISIBLE
            targetRangeLabel.visibility = View.VISIBLE
            averageStatValue.text = strideLengthFormat.format(insightValue, false, false)
            averageStatLabel.text = resources.getString(R.string.coaching_your_average_stride_length, strideLengthFormat.units)
            targetRangeValue.text = resources.getString(
                R.string.coaching_target_range_format,
                strideLengthFormat.format(rangeLower, false, true),
                strideLengthFormat.format(rangeUpper, false, true),
            )
            targetRangeLabel.text = resources.getString(R.string.coaching_target_range_with_unit_and_line_break, strideLengthFormat.units)
        } else if (insightType == FormCoachingHelper.DataType.STRIDE_CADENCE.type) {
            gaugeView.visibility = View.VISIBLE
            targetRangeValue.visibility = View.GONE
            targetRangeLabel.visibility = View.GONE
            averageStatValue.text = cadenceFormat.formatRun(insightValue.toInt().toDouble(), false, false)
            averageStatLabel.text = resources.getString(R.string.coaching_your_average_cadence, resources.getString(R.string.stepsPerMinute))
            populateFormCoachingGauge(insightValue, rangeLower, rangeUpper)
        }
    }

    /**
     * A value equal to a bound counts as in range; only a value strictly below or above the range
     * lights the low or high part.
     */
    private fun populateFormCoachingGauge(insightValue: Double, rangeLower: Double, rangeUpper: Double) {
        val cadenceFormat = coachingModuleHelper.cadenceFormat
        rangeMin.text = cadenceFormat.formatRun(rangeLower.toInt().toDouble(), false, false)
        rangeMax.text = cadenceFormat.formatRun(rangeUpper.toInt().toDouble(), false, false)
        when {
            insightValue < rangeLower -> {
                gaugeLow.setImageResource(R.drawable.gauge_active_low_grey)
                gaugeCenter.setImageResource(R.drawable.gauge_center)
                gaugeHigh.setImageResource(R.drawable.gauge_disabled_high)
            }
            insightValue > rangeUpper -> {
                gaugeLow.setImageResource(R.drawable.gauge_disabled_low)
                gaugeCenter.setImageResource(R.drawable.gauge_center)
                gaugeHigh.setImageResource(R.drawable.gauge_active_high_grey)
            }
            else -> {
                gaugeLow.setImageResource(R.drawable.gauge_disabled_low)
                gaugeCenter.setImageResource(R.drawable.form_coaching_gauge_expanded)
                gaugeHigh.setImageResource(R.drawable.gauge_disabled_high)
            }
        }
        val formCoachingManager = coachingModuleHelper.formCoachingManager
        val gaugePosition = formCoachingManager.calculateGaugePosition(insightValue, rangeLower, rangeUpper)
        val (x, y, degrees) = formCoachingManager.createGaugeTransformation(gaugePosition)
        gaugeIndicator.translationX = x
        gaugeIndicator.translationY = y
        gaugeIndicator.rotation = degrees
    }
}
