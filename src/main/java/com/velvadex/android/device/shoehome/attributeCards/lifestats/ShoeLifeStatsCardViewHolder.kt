package com.velvadex.android.device.shoehome.attributeCards.lifestats

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.device.UaCountDownRingUtil
import com.velvadex.android.device.oobe.util.ShoeOobeAnimationUtil
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard
import com.velvadex.android.device.shoehome.attributeCards.ShoeCardViewHolder
import com.ua.qualevel.ui.UaCountDownRing
import java.text.NumberFormat

/**
 * Shows the lifetime stats card: a spinning ring while it loads, then the total, activity and
 * workout steps and distances (a value not known shows the empty mark). A tap opens the stats.
 */
class ShoeLifeStatsCardViewHolder(view: View) : ShoeCardViewHolder(view) {

    private val context = view.context
    private val loadingRingLayout: View = view.findViewById(R.id.progress_countdown_ring_layout)
    private val loadingRing: UaCountDownRing = view.findViewById(R.id.atlas_lifetime_stats_loading_countdown_ring)
    private val statViews: List<View> = listOf(
        R.id.total_steps_stats_view_layout, R.id.activity_steps_stats_view_layout, R.id.activity_distance_stats_view_layout,
        R.id.workout_steps_stats_view_layout, R.id.workout_distance_stats_view_layout
    ).map { view.findViewById(it) }
    private val rotationAnimation: ValueAnimator = ShoeOobeAnimationUtil.getRotationAnimation()
    private val ringListener = ValueAnimator.AnimatorUpdateListener { loadingRing.setRotationAngle(it.animatedValue as Float) }

    override fun onBind(card: ShoeCard) {
        if (card !is ShoeLifeStatsCard) return
        if (card.isLoading) {
            loadingRingLayout.visibility = View.VISIBLE
            loadingRing.setShaderFactory(UaCountDownRingUtil.getFadingShaderFactory(-2359268, -54784))
            rotationAnimation.removeUpdateListener(ringListener)
            rotationAnimation.addUpdateListener(ringListener)
            rotationAnimation.start()
        } else {
            rotationAnimation.removeUpdateListener(ringListener)
            rotationAnimation.cancel()
            loadingRingLayout.visibility = View.GONE
        }
        statViews.forEach { it.visibility = if (card.isLoading) View.INVISIBLE else View.VISIBLE }

        val unit = context.getString(if (card.isMetric) R.string.ua_devices_atlas_kilometers_symbol else R.string.ua_devices_atlas_miles_symbol)
        bind(statViews[0], R.string.ua_devices_shoe_home_total_steps, null, steps(card.totalSteps))
        bind(statViews[1], R.string.ua_devices_shoe_home_all_time_stats_activity_steps_label, null, steps(card.activitySteps))
        bind(statViews[2], R.string.ua_devices_shoe_home_all_time_stats_activity_distance_label, unit, distance(card.activityDistance))
        bind(statViews[3], R.string.ua_devices_shoe_home_all_time_stats_workout_steps_label, null, steps(card.workoutSteps))
        bind(statViews[4], R.string.ua_devices_shoe_home_all_time_stats_workout_distance_label, unit, distance(card.workoutDistance))
        itemView.setOnClickListener { cardCallback?.onInteraction("lifeStats", null) }
    }

    private fun bind(statView: View, label: Int, unit: String?, value: String) {
        statView.findViewById<TextView>(R.id.statLabel).text =
            if (unit == null) context.getString(label) else context.getString(label, unit)
        statView.findViewById<TextView>(R.id.statValue).text = value
    }

    private fun steps(steps: Int): String =
        if (steps >= 0) NumberFormat.getNumberInstance(context.resources.configuration.locales[0]).format(steps) else empty()

    private fun distance(distance: Int): String = if (distance >= 0) distance.toString() else empty()

    private fun empty(): String = context.getString(R.string.ua_devices_shoe_home_stats_empty_value)
}
