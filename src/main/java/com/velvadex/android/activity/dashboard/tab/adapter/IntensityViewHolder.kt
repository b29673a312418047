package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.View
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsAction
import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsModuleTypes
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardReloads
import com.velvadex.android.activity.dashboard.tab.dashboard.Intensity
import com.velvadex.android.activity.dashboard.tab.dashboard.Module
import java.text.DateFormat

/**
 * The intensity card: the week it shows, the minutes of activity the week's stats hold, and the
 * arrows to the week before and after.
 */
class IntensityViewHolder(itemView: View) : ModuleViewHolder(itemView) {

    private val week = itemView.findViewById<TextView>(R.id.dashboard_intensity_week)
    private val minutes = itemView.findViewById<TextView>(R.id.dashboard_intensity_minutes)
    private val previous = itemView.findViewById<View>(R.id.dashboard_intensity_previous)
    private val next = itemView.findViewById<View>(R.id.dashboard_intensity_next)

    override fun bind(model: Module?, reloadInterface: DashboardReloadInterface?) {
        val intensity = model as? Intensity
        week.text = intensity?.startWeek?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }
        val seconds = intensity?.intensityStats?.stats?.sumOf { it.duration } ?: 0.0
        minutes.text = itemView.context.getString(R.string.dashboard_intensity_minutes, (seconds / SECONDS_PER_MINUTE).toInt())
        previous.setOnClickListener { changeWeek(reloadInterface, DashboardReloads.INTENSITY, AnalyticsModuleTypes.INTENSITY, -DAYS_IN_WEEK, AnalyticsAction.PREVIOUS_WEEK) }
        next.setOnClickListener { changeWeek(reloadInterface, DashboardReloads.INTENSITY, AnalyticsModuleTypes.INTENSITY, DAYS_IN_WEEK, AnalyticsAction.NEXT_WEEK) }
    }

    private companion object {
        const val SECONDS_PER_MINUTE = 60.0
    }
}
