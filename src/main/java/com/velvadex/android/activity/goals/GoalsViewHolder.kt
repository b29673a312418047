package com.velvadex.android.activity.goals

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.baselayer.component.header.SectionHeader
import com.fennora.baselayer.component.listitem.ListItem
import com.velvadex.android.R
import com.velvadex.android.activity.goals.model.EmptyListItemModel
import com.velvadex.android.activity.goals.model.GoalItemModel
import com.velvadex.android.activity.goals.model.GoalListItemModel
import com.velvadex.android.activity.goals.model.SectionHeaderModel
import com.velvadex.android.activity.goals.model.SmallSectionHeaderModel

/**
 * A row of the goals list, made from its model's layout: a header, a suggested goal, one of the
 * member's goals (a tap opens it, the star makes it the favourite) or the footer.
 */
class GoalsViewHolder(view: View, private val listener: GoalInteractionListener) : RecyclerView.ViewHolder(view) {

    fun bind(item: GoalItemModel) {
        val context = itemView.context
        when (item) {
            is SectionHeaderModel -> (itemView as SectionHeader).apply {
                setHeader(context.getString(item.titleId))
                setSubtitle(item.summary)
            }
            is SmallSectionHeaderModel -> (itemView as SectionHeader).setHeader(context.getString(item.titleId))
            is EmptyListItemModel -> (itemView as ListItem).apply {
                setTitleText(item.titleId)
                setSubtitleText(item.contentId)
            }
            is GoalListItemModel -> {
                itemView.findViewById<TextView>(R.id.goal_list_item_title).text = item.goalTitle
                itemView.findViewById<TextView>(R.id.goal_list_item_status).text = item.statusDescription
                itemView.findViewById<TextView>(R.id.goal_list_item_start_week).text = item.startWeek
                itemView.findViewById<ProgressBar>(R.id.goal_list_item_progress).progress = item.progressPercentage
                val favorite = itemView.findViewById<ImageView>(R.id.goal_list_item_favorite)
                favorite.setImageResource(if (item.isFavorite) R.drawable.ic_star_black else R.drawable.ic_star)
                favorite.setOnClickListener { listener.goalFavorited(item.goalId) }
                itemView.setOnClickListener { listener.goalSelected(item.goalId) }
            }
        }
    }
}
