/*
 * Builds a post-workout coaching card for one gait insight, showing stride length as a text target
 * range or cadence as a gauge with an indicator. The module reports a fixed type, creates its
 * ViewHolder once and reuses it, and init wraps the model, insight detail and first name into a
 * GaitCoachingInsightModel handed to setModel. When the holder binds, it looks up its views, sets
 * fixed visibility on the button, label and timer, then reads the first workout insight and fills
 * the card by its data type. Text comes from the injected stride and cadence formatters, and the
 * gauge needle's placement comes from FormCoachingManager.
 */
package com.velvadex.android.workout.coaching

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.velvadex.android.R
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForFragment
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.ui.widget.TextView
import com.ua.jalriro.api.workout.model.InsightConfig

import javax.inject.Inject

class FormCoachingRangeModule @Inject constructor() : GaitCoachingModule<GaitCoachingInsightModel>() {

    /**
     * The injected fields are lateinit, so injection must finish before the holder binds, or the
     * first access throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var resources: Resources

    @Inject
    @ForFragment
    internal lateinit var context: Context

    @Inject
    internal lateinit var strideLengthFormat: StrideLengthFormat

    @Inject
    internal lateinit var cadenceFormat: CadenceFormat

    @Inject
    internal lateinit var formCoachingManager: FormCoachingManager

    /**
     * Returns the constant 1 as this module's type.
     */
    override fun getType(): Int {
        return 1
    }


    override fun getViewHolder(
        parent: ViewGroup,
        coachingHelper: GaitCoachingHelper
    ): GaitCoachingCardViewHolder {
        // The holder is created only on the first call; later calls return that same holder even
        // if a different parent or helper is passed.
        if (viewHolder == null) {
            viewHolder = ViewHolder(parent, coachingHelper)
        }
        return viewHolder
    }

    /**
     * onBind casts its argument to GaitCoachingInsightModel, so the model stored here must be of
     * that class for the card to bind.
     */
    fun init(model: GaitCoachingModel, detail: InsightConfig.InsightDetail, userFirstName: String) {
        val insightModel = GaitCoachingInsightModel(model, detail, userFirstName)
        setModel(insightModel)
    }

    /**
     * The layout is inflated with attachToRoot false, so the parent is used only for layout
     * parameters and the caller adds the view.
     */
    inner class ViewHolder(parent: ViewGroup, coachingHelper: GaitCoachingHelper) : GaitCoachingCardViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.post_workout_form_coaching_range_card,
            parent,
            false
        ), coachingHelper
    ) {
        /**
         * These views are looked up again on every bind, and populateCoachingRange relies on that
         * lookup having run first.
         */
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

        override fun onBind(modelObject: Any) {

            // Any other model type makes this cast throw ClassCastException.
            val model = modelObject as GaitCoachingInsightModel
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
            val findRangeButton: TextView = itemView.findViewById(R.id.find_your_range_button)
            // Each bind hides the find-range button and timer and shows the label, whatever the
            // insight turns out to be.
            findRangeButton.visibility = View.GONE
            val labelView: TextView = itemView.findViewById(R.id.label)
            labelView.visibility = View.VISIBLE
            val timerView: TextView = itemView.findViewById(R.id.timer)
            timerView.visibility = View.GONE
            populateCoachingRange(model)
        }

        private fun populateCoachingRange(model: GaitCoachingInsightModel) {
            // Only element 0 is read. Each early return logs and leaves the range views as they
            // were from layout inflation or an earlier bind.
            if (model.workoutInsights.isEmpty()) {
                MmfLogger.error(FormCoachingRangeModule::class.java, "Cannot load range module because workout insights were empty")
                return
            }
            val insight = model.workoutInsights[0]
            val insightType = insight.dataTypeId
            if (insightType == null) {
                MmfLogger.error(FormCoachingRangeModule::class.java, "Insight type was null")
                return
            }
            val insightValue = insight.actualValue
            val rangeLower = insight.targetMin
            val rangeUpper = insight.targetMax
            if (insightValue === null || rangeLower === null || rangeUpper === null) {
                MmfLogger.error(FormCoachingRangeModule::class.java, "One or more required insights was not present")
                return
            }
            // Stride length hides the gauge and shows the target range as text. For example, a
            // target min and max become two formatted strings inserted into the range format
            // resource, and the units string goes into both labels.
            if (insightType == GaitCoachingHelper.DataType.STRIDE_LENGTH.type) {
                gaugeView.visibility = View.GONE
                targetRangeValue.visibility=View.VISIBLE
                targetRangeLabel.visibility=View.VISIBLE
                averageStatValue.text = strideLengthFormat.format(insightValue,false,false)
                averageStatLabel.text = resources.getString(R.string.coaching_your_average_stride_length,strideLengthFormat.units)
                targetRangeValue.text = resources.getString(
                    R.string.coaching_target_range_format,
                    strideLengthFormat.format(rangeLower, false, true),
                    strideLengthFormat.format(rangeUpper, false, true)
                )
                targetRangeLabel.text = resources.getString(R.string.coaching_target_range_with_unit_and_line_break,strideLengthFormat.units)
            } else if (insightType == GaitCoachingHelper.DataType.STRIDE_CADENCE.type) {
                gaugeView.visibility = View.VISIBLE
                targetRangeValue.visibility=View.GONE
                targetRangeLabel.visibility=View.GONE
                averageStatValue.text = cadenceFormat.formatRun(insightValue.toInt(),false,false)
                averageStatLabel.text = resources.getString(R.string.coaching_your_average_cadence,resources.getString(R.string.stepsPerMinute))
                populateFormCoachingGauge(insightValue, rangeLower, rangeUpper)
            }
        }

        private fun populateFormCoachingGauge(insightValue: Double, rangeLower: Double, rangeUpper: Double) {
            // The end labels also truncate, so a lower bound of 169.9 reads 169.
            rangeMin.text = cadenceFormat.formatRun(rangeLower.toInt(),false,false).toString()
            rangeMax.text = cadenceFormat.formatRun(rangeUpper.toInt(),false,false).toString()
            // Comparisons use the unrounded doubles and both bounds count as in range. With 170.0
            // to 180.0, a value of 180.0 takes the else branch and expands the center, while 169.5
            // lights the low segment.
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
            // The position comes from the raw values, and the triple's x and y are applied as
            // translation and its third value as rotation in degrees. These are set absolutely, so
            // a rebind replaces the previous needle placement instead of adding to it.
            val gaugePosition = formCoachingManager.calculateGaugePosition(insightValue, rangeLower, rangeUpper)
            val (x, y, degrees) = formCoachingManager.createGaugeTransformation(gaugePosition)
            gaugeIndicator.translationX = x
            gaugeIndicator.translationY = y
            gaugeIndicator.rotation = degrees
        }
    }
}
