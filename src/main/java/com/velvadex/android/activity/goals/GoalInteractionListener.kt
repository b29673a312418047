package com.velvadex.android.activity.goals

/**
 * What the goals list hands on: a goal made the favourite, or a goal opened.
 */
interface GoalInteractionListener {

    fun goalFavorited(goalId: String)

    fun goalSelected(goalId: String)
}
