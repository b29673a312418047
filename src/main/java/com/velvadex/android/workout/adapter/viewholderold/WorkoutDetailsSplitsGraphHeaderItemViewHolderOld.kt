/*
 * Binds the header row of the splits graph. Each bind sets up the number chart with bar data from
 * the base class, then passes chart and title to the base class's header drawing step.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velvadex.android.R
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.graphs.splits.SplitsGraphNumberChart
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsBaseSplitsViewHolder

class WorkoutDetailsSplitsGraphHeaderItemViewHolderOld(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : WorkoutDetailsBaseSplitsViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.split_graph_header_item_old, parent, false), moduleHelper) {

    val timeHeaderChart:SplitsGraphNumberChart
    val titleHeader:TextView

    init {
        timeHeaderChart = itemView.findViewById(R.id.splits_graph_header)
        titleHeader = itemView.findViewById(R.id.title_header)
    }

    fun onBind(splitsGraphData: SplitsGraphData){
        drawHeader(splitsGraphData)
    }

    /**
     * The chart gets this data before the base drawHeader receives it. notifyDataSetChanged and
     * then invalidate make the chart recompute and redraw.
     */
    private fun drawHeader(splitsGraphData: SplitsGraphData) {
        timeHeaderChart.setup(splitsGraphData, getBarData(splitsGraphData))
        super.drawHeader(splitsGraphData, timeHeaderChart, titleHeader)
        timeHeaderChart.notifyDataSetChanged()
        timeHeaderChart.invalidate()
    }



}
