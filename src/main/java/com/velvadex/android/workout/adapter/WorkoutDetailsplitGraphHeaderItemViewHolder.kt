/*
 * Binds the header row of the splits graphs. The header chart from the inflated layout is first
 * set up with bar data derived from the graph data. The shared base drawHeader then fills that
 * chart and the title view. Last, the chart is told its data changed and is redrawn.
 */
package com.velvadex.android.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velvadex.android.R
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.graphs.splits.SplitsGraphNumberChart
import com.velvadex.android.ui.widget.TextView

class WorkoutDetailsplitGraphHeaderItemViewHolder(
    parent: ViewGroup,
    moduleHelper: WorkoutDetailModuleHelper
) : WorkoutDetailBaseSplitsViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.split_graph_header_item, parent, false), moduleHelper
) {

    val timeHeaderChart: SplitsGraphNumberChart = itemView.findViewById(R.id.splits_graph_header)
    val titleHeader: TextView = itemView.findViewById(R.id.title_header)

    fun onBind(splitsGraphData: SplitsGraphData) {
        drawHeader(splitsGraphData)
    }

    private fun drawHeader(splitsGraphData: SplitsGraphData) {
        timeHeaderChart.setup(splitsGraphData, getBarData(splitsGraphData))
        super.drawHeader(splitsGraphData, timeHeaderChart, titleHeader)

        // These calls must follow both setup steps: notifyDataSetChanged makes the chart recompute
        // from its current data, and invalidate then asks for a redraw.
        timeHeaderChart.notifyDataSetChanged()
        timeHeaderChart.invalidate()
    }
}
