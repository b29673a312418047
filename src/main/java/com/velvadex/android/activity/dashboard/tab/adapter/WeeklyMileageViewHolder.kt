package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.View
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.tab.dashboard.Module
import com.velvadex.android.activity.dashboard.tab.dashboard.WeeklyMileage
import com.velvadex.android.ui.widget.VerticalProgressView

/** The weekly mileage card: the week's distance and duration, and the days' bars. */
class WeeklyMileageViewHolder(itemView: View) : ModuleViewHolder(itemView) {

    private val title = itemView.findViewById<TextView>(R.id.dashboard_mileage_title)
    private val distance = itemView.findViewById<TextView>(R.id.dashboard_mileage_distance)
    private val duration = itemView.findViewById<TextView>(R.id.dashboard_mileage_duration)
    private val graph = itemView.findViewById<VerticalProgressView>(R.id.dashboard_mileage_graph)
    private val max = itemView.findViewById<TextView>(R.id.dashboard_mileage_max)

    override fun bind(model: Module?, reloadInterface: DashboardReloadInterface?) {
        val mileage = model as? WeeklyMileage
        title.text = mileage?.goalTitle ?: itemView.context.getString(R.string.weekly_mileage_title)
        distance.text = mileage?.let { itemView.context.getString(R.string.dashboard_mileage_distance, it.weeklyDistance, it.weeklyDistanceUnit ?: "") }
        duration.text = mileage?.weeklyDuration
        graph.setBars(mileage?.dailyGraphData, mileage?.maxValue ?: 0)
        max.text = mileage?.maxValueString
    }
}
