package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.GaitCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCalculatorCardModel

/**
 * The pace calculator: the target range at the pace the member steps to with its plus and minus
 * buttons, starting from the workout's average pace (the older gait coaching calculator's
 * controller does the working out).
 */
class FormCoachingCalculatorViewHolder internal constructor(viewGroup: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) : FormCoachingCardViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.gait_coaching_calculator, viewGroup, false), coachingModuleHelper) {

    override fun onBind(card: Any) {
        val model = card as FormCoachingCalculatorCardModel
        val speedAvg = model.speedAvg
        if (!model.shouldShow || speedAvg == null) {
            hideView(itemView)
            return
        }
        val strideLength = model.insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH
        val context = itemView.context
        itemView.findViewById<TextView>(R.id.calculator_card_header).setText(
            if (strideLength) R.string.stridelength_calculator_card_header else R.string.cadence_calculator_card_header)
        itemView.findViewById<TextView>(R.id.target_range_description).text = context.getString(R.string.coaching_target_range,
            if (strideLength) coachingModuleHelper.strideLengthFormat.units else context.getString(R.string.stepsPerMinute))
        coachingModuleHelper.gaitCoachingCalculatorController
            .setInsightDataType(if (strideLength) GaitCoachingHelper.DataType.STRIDE_LENGTH else GaitCoachingHelper.DataType.STRIDE_CADENCE)
            .setPlusButton(itemView.findViewById<ImageView>(R.id.plus_button))
            .setMinusButton(itemView.findViewById<ImageView>(R.id.minus_button))
            .setPaceTextView(itemView.findViewById<TextView>(R.id.pace_text))
            .setTargetRangeTextView(itemView.findViewById<TextView>(R.id.calculator_target_range_text))
            .setLocalizedPace(itemView.findViewById<TextView>(R.id.average_pace_description), R.string.projected_avg_pace)
            .setUserSpeedMetersPerSecond(speedAvg)
            .setAnalyticsKey("gait_calculator_tapped")
    }
}
