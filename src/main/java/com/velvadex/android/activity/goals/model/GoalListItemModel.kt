package com.velvadex.android.activity.goals.model

import com.velvadex.android.R
import java.util.Date

/**
 * Model for one of the member's goals in the list: its title, how far this week's progress got,
 * the week it started in, and whether it is the member's favourite.
 */
class GoalListItemModel(
    val goalId: String,
    val createdDate: Date,
    val goalTitle: String,
    val statusDescription: String,
    val progressPercentage: Int,
    val startWeek: String,
    var isFavorite: Boolean
) : GoalItemModel {

    override val id = R.id.goal_list_item

    override val layoutId = R.layout.goal_list_item

    override var type = GoalItemModel.Type.GOAL
}
