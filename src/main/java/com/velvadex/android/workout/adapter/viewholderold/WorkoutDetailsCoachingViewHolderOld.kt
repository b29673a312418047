/*
 * Renders the form-coaching row of a workout-details list and decides on each bind whether to show
 * it, hide it, or also ask the host to open the coaching screen at once. A rollout flag picks the
 * inflated layout when the holder is built and is read again in showFormCoaching to pick which
 * banner views to fill. In the newer banner, a gauge image is chosen by comparing the insight
 * value with its target range. A global layout listener then places the gauge indicator once the
 * gauge has a measured width. The interaction callback must be set before any bind that launches
 * or any click on the row.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.common.Utils
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.coaching.FormCoachingFragment
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.model.FormCoachingScreenModel
import com.velvadex.android.workout.model.WorkoutDetailsCoachingModel

class WorkoutDetailsCoachingViewHolderOld(
    parent: ViewGroup,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(
    LayoutInflater.from(parent.context).inflate(
        getLayoutIdFromRollout(moduleHelper.rolloutManager.shouldShowNewFormCoachingBanner()),
        parent, false),
    moduleHelper
), InteractiveViewHolder {

    /**
     * Late-initialised, so a launch before setUiInteractionCallback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactionCallback: UiInteractionCallback
    /**
     * Listener registered by the latest gauge population, kept so the next population can remove
     * it from the view tree observer.
     */
    private var gaugeLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    /**
     * An immediate-launch request takes precedence over shouldShowFormCoaching, and in that case
     * the banner is shown as well. Any model that is not a WorkoutDetailsCoachingModel, including
     * null, hides the whole row.
     */
    override fun onBind(model: Any?) {
        if (model is WorkoutDetailsCoachingModel) {
            if (model.immediatelyLaunchFormCoachingFragment) {
                launchFormCoachingFragment(model)
                showFormCoaching(model)
            } else if (model.shouldShowFormCoaching) {
                showFormCoaching(model)
            } else {
                hideView(itemView)
                // Ineligibility is reported only on the branch where coaching is neither shown nor
                // launched.
                trackFormCoachingIneligibilityAnalytics(model)
            }
        } else {
            hideView(itemView)
        }
    }

    /**
     * Nothing is sent when the screen model is null or its ineligibility properties are empty.
     */
    private fun trackFormCoachingIneligibilityAnalytics(model: WorkoutDetailsCoachingModel) {
        model.formCoachingScreenModel?.run {
            if (ineligibilityTrackingProperties.isNotEmpty()) {
                moduleHelper.analyticsManager.trackGenericEvent("form_coaching_denied", ineligibilityTrackingProperties)
            }
        }
    }

    private fun showFormCoaching(model: WorkoutDetailsCoachingModel) {
        showView(itemView)
        if (moduleHelper.rolloutManager.shouldShowNewFormCoachingBanner()) {
            // The new banner is filled only when a screen model exists; otherwise its views are
            // left as they are.
            model.formCoachingScreenModel?.let { prepareNewFormCoachingBanner(it) }
        } else {
            prepareGaitCoachingBanner()
        }
        // Replaced on every bind, so a tap always launches with the model from the latest bind.
        itemView.setOnClickListener(MyFormCoachingClickListener(model))
    }

    /**
     * Legacy banner: forced visible, red background, fixed title, and a title width of
     * TITLE_TEXT_WIDTH_DP converted to pixels.
     */
    private fun prepareGaitCoachingBanner() {
        val resources = itemView.context.resources

        val gaitCoachingBanner = itemView.findViewById<ConstraintLayout>(R.id.form_coaching_banner)
        val coachingText = itemView.findViewById<com.velvadex.android.ui.widget.TextView>(R.id.coaching_title)

        gaitCoachingBanner.visibility = View.VISIBLE
        gaitCoachingBanner.background = ContextCompat.getDrawable(itemView.context, R.drawable.gait_coaching_banner_background_red)
        coachingText.text = resources.getString(R.string.coaching_bar_title)
        coachingText.width = Utils.dpToPx(TITLE_TEXT_WIDTH_DP)
    }

    private fun prepareNewFormCoachingBanner(model: FormCoachingScreenModel) {
        val resources = itemView.context.resources

        val insight = model.workoutInsight
        val formCoachingGaugeContainer = itemView.findViewById<View>(R.id.gaugeContainer)
        val cadenceView = itemView.findViewById<View>(R.id.cadence_gauge)
        val percentInRangeText = itemView.findViewById<com.velvadex.android.ui.widget.TextView>(R.id.percentInRange)
        val inRangeLabel = itemView.findViewById<com.velvadex.android.ui.widget.TextView>(R.id.in_range_label)

        // When insightData is null, none of the gauge, percentage or label views are changed here.
        model.insightData?.let { insightData ->
            val analysis = if (insight.dataTypeId == FormCoachingHelper.DataType.STRIDE_LENGTH.type) {
                cadenceView.visibility = View.GONE
                insightData.strideLengthAnalysis
            } else {
                cadenceView.visibility = View.VISIBLE
                val analysis = insightData.cadenceAnalysis
                populateFormCoachingGauge(cadenceView, insight.actualValue!!.toDouble(), insight.targetMin!!.toDouble(), insight.targetMax!!.toDouble())
                analysis
            }

            // The percentInRange value comes from whichever analysis the branch above returned.
            percentInRangeText.text = moduleHelper.percentFormat.formatPercentNoDecimal(analysis.percentInRange)
            inRangeLabel.visibility = View.VISIBLE
            formCoachingGaugeContainer.visibility = View.VISIBLE
        }
    }

    private fun populateFormCoachingGauge(gaugeView: View, insightValue: Double, rangeLower: Double, rangeUpper: Double) {
        val gauge = gaugeView.findViewById<ImageView>(R.id.gauge)

        // Set the gauge image by where the value falls relative to the target range
        when {
            insightValue < rangeLower -> gauge.setImageResource(R.drawable.gauge_low_drawable)
            insightValue < rangeUpper -> gauge.setImageResource(R.drawable.gauge_in_range_drawable)
            else -> gauge.setImageResource(R.drawable.gauge_high_drawable)
        }

        // The position is computed once per bind and fixed inside the listener it is handed to.
        val gaugePosition = moduleHelper.formCoachingManager.calculateGaugePosition(insightValue, rangeLower, rangeUpper)
        // The listener from the previous bind is removed before a new one is added, so a recycled
        // holder only applies the position of its current bind on each layout pass.
        gaugeLayoutListener?.let { gauge.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = GaugeLayoutListener(gaugePosition)
        gaugeLayoutListener = listener
        gauge.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Called on every global layout pass while registered, not just the first. The width is
     * converted from pixels to dp before the transformation is requested; for example, 600 px at
     * density 3.0 gives 200 dp. The returned triple is applied as translationX, translationY and
     * rotation, in that order.
     */
    private inner class GaugeLayoutListener(val position: Double) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val gauge = itemView.findViewById<ImageView>(R.id.gauge)
            val gaugeIndicator = itemView.findViewById<ImageView>(R.id.gauge_indicator)
            val gaugeWidthDp = gauge.width / gauge.resources.displayMetrics.density
            val transformation = moduleHelper.formCoachingManager.createGaugeTransformationFromGaugeWidth(position, gaugeWidthDp)
            gaugeIndicator.translationX = transformation.first
            gaugeIndicator.translationY = transformation.second
            gaugeIndicator.rotation = transformation.third
        }

    }

    private fun launchFormCoachingFragment(model: WorkoutDetailsCoachingModel) {
        // Hands the host the adapter position, the "launchFragment" action and the fragment class
        // with arguments built from the screen model, which may be null.
        interactionCallback.onInteraction(adapterPosition, "launchFragment", FragmentLaunchParams(FormCoachingFragment::class.java, FormCoachingFragment.createArgs(model.formCoachingScreenModel)))
    }

    private inner class MyFormCoachingClickListener(val model: WorkoutDetailsCoachingModel): View.OnClickListener {
        override fun onClick(v: View) {
            // The tap is logged with no properties before the launch.
            moduleHelper.analyticsManager.trackGenericEvent("coaching_banner_tapped", null)
            launchFormCoachingFragment(model)
        }
    }

    companion object {
        private const val TITLE_TEXT_WIDTH_DP = 248

        @LayoutRes
        fun getLayoutIdFromRollout(shouldShowNewFormCoachingBanner: Boolean): Int {
            // Evaluated once at inflation, so a holder keeps the layout the flag selected when it
            // was created.
            return if (shouldShowNewFormCoachingBanner) R.layout.workout_detail_form_coaching_banner
                else R.layout.workout_detail_coaching_banner_old
        }
    }
}
