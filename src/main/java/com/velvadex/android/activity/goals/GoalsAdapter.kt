/*
 * Displays goal rows in a RecyclerView whose item layout is chosen by each model's layoutId. Every
 * holder shares one inner listener. That listener passes each tap on to the outer listener; a
 * favorite tap also moves the single favorite flag across the list's GoalListItemModel entries.
 */
package com.velvadex.android.activity.goals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.goals.model.GoalItemModel
import com.velvadex.android.activity.goals.model.GoalListItemModel

class GoalsAdapter : RecyclerView.Adapter<GoalsViewHolder>() {
    private val viewHolderListener = ViewHolderListener()

    var listener: GoalInteractionListener? = null

    var items: MutableList<GoalItemModel> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The layout resource id is the view type, so onCreateViewHolder can inflate viewType
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].layoutId
    }

    override fun onBindViewHolder(holder: GoalsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return GoalsViewHolder(view, viewHolderListener)
    }

    /**
     * Replaces the contents of the existing list in place and redraws every row.
     */
    fun updateItems(newItems: List<GoalItemModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class ViewHolderListener : GoalInteractionListener {
        /**
         * Forwards first, then marks the matching row favorite and clears any other favorite row,
         * notifying only those rows. For example, with A favorite and B tapped, A becomes false, B
         * becomes true, and two rows redraw.
         */
        override fun goalFavorited(goalId: String) {
            listener?.goalFavorited(goalId)
            for (i in items.indices) {
                val item = items[i]
                if (item is GoalListItemModel) {
                    if (item.goalId == goalId) {
                        item.isFavorite = true
                        notifyItemChanged(i)
                    } else if (item.goalId != goalId && item.isFavorite) {
                        item.isFavorite = false
                        notifyItemChanged(i)
                    }
                }
            }
        }

        override fun goalSelected(goalId: String) {
            listener?.goalSelected(goalId)
        }
    }
}
