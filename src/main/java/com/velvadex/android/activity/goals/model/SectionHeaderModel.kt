/*
 * A section header item: a title resource, optional summary, and fixed header id, layout and type.
 */
package com.velvadex.android.activity.goals.model

import com.velvadex.android.R

/**
 * Model for some form of section header
 */
class SectionHeaderModel(val titleId: Int, val summary: String? = null) : GoalItemModel {

    override val id = R.id.goal_item_section_header

    override val layoutId = R.layout.goal_item_section_header

    /**
     * A var, so it can be reassigned; it starts as HEADER.
     */
    override var type = GoalItemModel.Type.HEADER
}
