package com.velvadex.android.activity.goals.model

import com.velvadex.android.R

/**
 * Model for the smaller header over the suggested goals.
 */
class SmallSectionHeaderModel(val titleId: Int) : GoalItemModel {

    override val id = R.id.goal_item_section_header

    override val layoutId = R.layout.goal_item_section_header

    override var type = GoalItemModel.Type.SMALL_HEADER
}
