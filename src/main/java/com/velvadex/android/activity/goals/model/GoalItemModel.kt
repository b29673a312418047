package com.velvadex.android.activity.goals.model

/**
 * A row of the goals list: the id of the row's view, the layout it is made from (the adapter's
 * view type) and the kind of row it is.
 */
interface GoalItemModel {

    val id: Int

    val layoutId: Int

    var type: Type

    enum class Type {
        HEADER,
        SMALL_HEADER,
        EMPTY,
        GOAL,
        FOOTER
    }
}
