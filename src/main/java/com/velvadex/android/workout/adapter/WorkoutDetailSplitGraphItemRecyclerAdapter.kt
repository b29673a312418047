/*
 * Shows a list of split graphs that grows one entry at a time. Each entry's dataType picks the
 * view type: 0 creates a header holder, and any other value creates a graph item holder. Binding
 * passes the shared splits model and the entry to item holders, and only the entry to header
 * holders. The adapter also implements InteractiveViewHolder, so a parent can hand it a UI
 * callback in the same way it hands one to a holder. That callback must be set before any holder
 * is created.
 */
package com.velvadex.android.workout.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsBaseSplitsViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsSplitsGraphHeaderItemViewHolderOld as WorkoutDetailsSplitsGraphHeaderItemViewHolder
import com.velvadex.android.workout.adapter.viewholderold.WorkoutDetailsSplitsGraphItemViewHolderOld as WorkoutDetailsSplitsGraphItemViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel

class WorkoutDetailSplitGraphItemRecyclerAdapter(private val splitsModel: WorkoutDetailsSplitsModel, private val moduleHelper: WorkoutDetailsModuleHelper)
    : RecyclerView.Adapter<WorkoutDetailsBaseSplitsViewHolder>(), InteractiveViewHolder {

    /**
     * Entries in display order; addGraph only appends to it.
     */
    private val splitGraphs: MutableList<SplitsGraphData>;
    /**
     * Read in onCreateViewHolder, so setUiInteractionCallback must run first or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interactionCallback: UiInteractionCallback;

    init {
        this.splitGraphs = mutableListOf()
    }

    /**
     * Redraws the whole list after each append instead of notifying a single insertion.
     */
    fun addGraph(data: SplitsGraphData) {
        splitGraphs.add(data);
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return splitGraphs.size;
    }

    override fun getItemViewType(position: Int): Int {
        return splitGraphs[position].dataType;
    }

    /**
     * Chooses the bind overload by the runtime type of the holder; the last branch covers any
     * other subclass of the base holder.
     */
    override fun onBindViewHolder(holder: WorkoutDetailsBaseSplitsViewHolder, position: Int) {
        val data = splitGraphs[position]

        if (holder is WorkoutDetailsSplitsGraphHeaderItemViewHolder)
            holder.onBind(data)
        else if (holder is WorkoutDetailsSplitsGraphItemViewHolder)
            holder.onBind(splitsModel, data, position)
        else
            holder.onBind(splitsModel);
    }

    /**
     * Any viewType other than 0 produces a graph item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutDetailsBaseSplitsViewHolder {
        val viewHolder: WorkoutDetailsBaseSplitsViewHolder;
        if (viewType == 0)
            viewHolder = WorkoutDetailsSplitsGraphHeaderItemViewHolder(parent, moduleHelper)
        else
            viewHolder = WorkoutDetailsSplitsGraphItemViewHolder(parent, moduleHelper);

        viewHolder.setInteractionCallback(interactionCallback);
        return viewHolder;
    }

    /**
     * Fulfils InteractiveViewHolder by storing the callback for holders created afterwards.
     */
    override fun setUiInteractionCallback(uiInteractionCallback: UiInteractionCallback) {
        this.interactionCallback = uiInteractionCallback;
    }
}
