package com.velvadex.android.activity.goals.model

import com.velvadex.android.R

/**
 * Model for the space under the last goal of the list.
 */
class GoalListItemFooterModel : GoalItemModel {

    override val id = R.id.goal_list_item_footer

    override val layoutId = R.layout.goal_list_item_footer

    override var type = GoalItemModel.Type.FOOTER
}
