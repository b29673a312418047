package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.View
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.SummaryStatView
import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsAction
import com.velvadex.android.activity.dashboard.tab.dashboard.AnalyticsModuleTypes
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardReloads
import com.velvadex.android.activity.dashboard.tab.dashboard.Module
import com.velvadex.android.activity.dashboard.tab.dashboard.WeeklySummary
import com.velvadex.android.ui.widget.VerticalProgressView

/**
 * The weekly summary card: the goal (or the card's name when there is none), the days' bars, the
 * week's totals, and the arrows to the week before and after (none after the current week).
 */
class WeeklySummaryViewHolder(itemView: View) : ModuleViewHolder(itemView) {

    private val title = itemView.findViewById<TextView>(R.id.dashboard_summary_title)
    private val goal = itemView.findViewById<TextView>(R.id.dashboard_summary_goal)
    private val previous = itemView.findViewById<View>(R.id.dashboard_summary_previous)
    private val next = itemView.findViewById<View>(R.id.dashboard_summary_next)
    private val graph = itemView.findViewById<VerticalProgressView>(R.id.dashboard_summary_graph)
    private val max = itemView.findViewById<TextView>(R.id.dashboard_summary_max)
    private val stats = itemView.findViewById<SummaryStatView>(R.id.dashboard_summary_stats)

    override fun bind(model: Module?, reloadInterface: DashboardReloadInterface?) {
        val summary = model as? WeeklySummary
        val goalTitle = if (summary != null && summary.percentComplete >= 100) summary.goalAchievedTitle else summary?.goalTitle
        title.text = goalTitle ?: itemView.context.getString(R.string.weekly_summary_title)
        goal.text = summary?.goalTargetDescription
        goal.visibility = if (summary?.weeklyGoal != null) View.VISIBLE else View.GONE
        graph.setBars(summary?.dailyGraphData, summary?.maxValue ?: 0)
        max.text = summary?.maxValueString
        stats.setStats(summary?.weeklyStatsData)
        next.visibility = if (summary == null || summary.isCurrentWeek) View.INVISIBLE else View.VISIBLE
        previous.visibility = if (summary == null) View.INVISIBLE else View.VISIBLE
        previous.setOnClickListener { changeWeek(reloadInterface, DashboardReloads.SUMMARY, AnalyticsModuleTypes.WEEKLY_SUMMARY, -DAYS_IN_WEEK, AnalyticsAction.PREVIOUS_WEEK) }
        next.setOnClickListener { changeWeek(reloadInterface, DashboardReloads.SUMMARY, AnalyticsModuleTypes.WEEKLY_SUMMARY, DAYS_IN_WEEK, AnalyticsAction.NEXT_WEEK) }
    }
}
