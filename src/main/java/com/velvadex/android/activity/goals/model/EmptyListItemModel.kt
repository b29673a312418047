package com.velvadex.android.activity.goals.model

import com.velvadex.android.R

/**
 * Model for a suggested goal, shown while the member has none: its title and what it is.
 */
class EmptyListItemModel(val titleId: Int, val contentId: Int) : GoalItemModel {

    override val id = R.id.goal_empty_listitem

    override val layoutId = R.layout.goal_empty_listitem

    override var type = GoalItemModel.Type.EMPTY
}
