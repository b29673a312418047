/*
 * Binds a sticky header row of the workout details list that draws a splits number chart. onBind
 * shows the row only for a WorkoutDetailsStickyHeaderModel whose shouldDisplay is true, and hides
 * it for anything else. When shown, the row gives its right arrow to the shared splits graph
 * helper on the first header load, applies the split interval, and then draws the first splits
 * data entry with dataType 1. As a StickyHeader, the row can be pinned by the sticky headers
 * library.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.velvadex.android.R
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.graphs.splits.SplitsGraphNumberChart
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsBaseSplitsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsStickyHeaderModel

/**
 * The layout is inflated with attachToRoot false because the RecyclerView attaches the holder's
 * view itself.
 */
class WorkoutDetailsStickyHeaderViewHolderOld(
    parent: ViewGroup,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsBaseSplitsViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(
            R.layout.splits_graph_header_dist_old,
            parent,
            false
        ), moduleHelper), StickyHeader {

    private val titleHeader = itemView.findViewById<TextView>(R.id.title_header_dist)
    private val distHeaderChart = itemView.findViewById<SplitsGraphNumberChart>(R.id.splits_graph_header_dist)
    /**
     * This is nullable and read only through safe calls, because findViewById returns null when
     * the layout lacks the id.
     */
    private var rightArrow:ImageView? = null

    init {
        rightArrow = itemView.findViewById(R.id.splits_graph_header_arrow_right)
    }

    override fun onBind(model:Any?) {
        if ( model is WorkoutDetailsStickyHeaderModel && model.shouldDisplay ) {
            showView(itemView)
            updateRightArrow()
            setSplitInterval(model.splitInterval)

            // find returns the first match. If no entry matches, nothing is drawn, but the row
            // stays visible.
            val data = model.splitsGraphData.find { it.dataType == 1 }
            data?.let {
                drawHeader(it)
            }
        } else {
            hideView(itemView)
        }
    }

    private fun updateRightArrow() {
        // The flag lives on moduleHelper's splitsGraphHelper, so holders share it. Only the first
        // header bound after the flag is set hands over its arrow, and clearing the flag stops
        // later binds from replacing it.
        if(moduleHelper.splitsGraphHelper.firstTimeHeaderLoad) {
            moduleHelper.splitsGraphHelper.setRightArrow(rightArrow)
            moduleHelper.splitsGraphHelper.firstTimeHeaderLoad = false
        }
    }

    private fun drawHeader(data: SplitsGraphData) {
        // The chart is set up, refreshed and redrawn before the shared drawHeader overload and the
        // range check below read it.
        distHeaderChart.setup(data, getBarData(data))
        distHeaderChart.notifyDataSetChanged()
        distHeaderChart.invalidate()
        drawHeader(data, distHeaderChart, titleHeader)

        // more data off screen to the right
        if (distHeaderChart.highestVisibleX != distHeaderChart.xChartMax) {
            rightArrow?.visibility = View.VISIBLE
        }
    }
}
