/*
 * Shows split graphs as a RecyclerView list. Each graph's dataType becomes its view type: 0
 * creates a header holder, and any other value creates an item holder. The adapter also implements
 * InteractiveViewHolder, so it can receive a UI callback and hand it to every holder it creates.
 * Graphs are only appended through addGraph.
 */
package com.velvadex.android.workout.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsBaseSplitsViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsSplitsGraphHeaderItemViewHolderOld
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsSplitsGraphItemViewHolderOld
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel

class WorkoutDetailSplitGraphItemRecyclerAdapterOld(
        private val splitsModel: WorkoutDetailsSplitsModel,
        private val moduleHelper: WorkoutDetailsModuleHelper
) : RecyclerView.Adapter<WorkoutDetailsBaseSplitsViewHolder>(), InteractiveViewHolder {

    /**
     * This must be set through setUiInteractionCallback before any holder is created. Otherwise
     * onCreateViewHolder throws UninitializedPropertyAccessException.
     */
    lateinit var interactionCallback: UiInteractionCallback


    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    private val splitGraphs = mutableListOf<SplitsGraphData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutDetailsBaseSplitsViewHolder {
        val viewHolder = if (viewType == 0) {
            WorkoutDetailsSplitsGraphHeaderItemViewHolderOld(parent, moduleHelper)
        } else {
            WorkoutDetailsSplitsGraphItemViewHolderOld(parent, moduleHelper)
        }
        viewHolder.setInteractionCallback(interactionCallback)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return splitGraphs.size
    }

    /**
     * The branches depend on the holder's runtime class, not on the view type.
     */
    override fun onBindViewHolder(holder: WorkoutDetailsBaseSplitsViewHolder, position: Int) {
        val graph = splitGraphs[position]
        if (holder is WorkoutDetailsSplitsGraphHeaderItemViewHolderOld) {
            holder.onBind(graph)
        } else if (holder is WorkoutDetailsSplitsGraphItemViewHolderOld) {
            // Item rows also get their position. Graphs added with dataType 0, 1, 1 give a header
            // at 0, then items bound with positions 1 and 2.
            holder.onBind(splitsModel, graph, position)
        } else {
            // Any other holder subclass gets only the splits model, without the graph.
            holder.onBind(splitsModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return splitGraphs[position].dataType
    }

    fun addGraph(splitsGraphData: SplitsGraphData) {
        splitGraphs.add(splitsGraphData)
        // The whole list is rebound, not just the appended row.
        notifyDataSetChanged()
    }
}
