/*
 * Hosts the whole splits graph section: a gridline chart drawn behind a vertical list whose rows
 * come from a separate adapter. Each bind either hides the row or creates a fresh adapter and
 * feeds it the graphs. It also remembers the point count of the type 0 series and then draws
 * gridline bars across that count.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.velvadex.android.R
import com.velvadex.android.graphs.splits.SplitsGraphGridLineChart
import com.velvadex.android.workout.adapter.WorkoutDetailSplitGraphItemRecyclerAdapterOld
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsBaseSplitsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel

class WorkoutDetailsSplitsGraphViewHolderOld(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsBaseSplitsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.split_graph_view_old, parent, false), moduleHelper) {

    private var gridlineGraph: SplitsGraphGridLineChart = itemView.findViewById(R.id.chart_gridline)
    private var contentLayout: RecyclerView = itemView.findViewById(R.id.content)
    /**
     * Point count of the last data type 0 series seen. It survives between binds, because onBind
     * overwrites it only when such a series is present.
     */
    private var numberOfPoints = 0

    init {
        contentLayout.layoutManager = LinearLayoutManager(parent.context)
    }

    override fun onBind(model: Any?) {
        if (model is WorkoutDetailsSplitsModel) {
            if (model.shouldDisplayCharts) {
                showView(itemView)
                setSplitInterval(model.splitInterval)
                val adapter = WorkoutDetailSplitGraphItemRecyclerAdapterOld(model, moduleHelper)
                // The new adapter receives this holder's interaction callback.
                adapter.interactionCallback = interactionCallback
                contentLayout.adapter = adapter

                // Type 1 entries are not added as rows, but they still count toward numGraphs. If
                // several type 0 entries exist, the last one sets numberOfPoints.
                for (splitData in model.splitsGraphData) {
                    if (splitData.dataType != 1) {
                        adapter.addGraph(splitData)
                    }

                    if (splitData.dataType == 0) {
                        numberOfPoints = splitData.points.size
                    }
                }

                addGridlines(model.splitsGraphData.size)
            } else {
                hideView(itemView)
            }
        } else {
            hideView(itemView)
        }
    }

    /**
     * Draws one bar of height 1 per point, with at least five bars: 3 points give bars at x 0 to
     * 4, and 8 points give x 0 to 7. A width of 0.99 leaves a 0.01 gap between neighbours, and
     * highlighting is off so taps don't mark a bar. With zero graphs nothing is set up.
     */
    private fun addGridlines(numGraphs: Int) {
        if (numGraphs > 0) {
            val entries = ArrayList<BarEntry>()
            if (numberOfPoints < 5) {
                numberOfPoints = 5
            }

            for (x in 0 until numberOfPoints) {
                entries.add(BarEntry(x.toFloat(), 1f))
            }

            val dataSet = BarDataSet(entries, "")
            val data = BarData(dataSet)
            data.barWidth = 0.99f
            data.isHighlightEnabled = false
            gridlineGraph.setup(data)

            setOnGestureListener(gridlineGraph)
        }
    }

}
