package com.velvadex.android.gymworkouts.entrypoints

import android.view.View
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanViewHolder
import com.velvadex.android.databinding.GymWorkoutsEntryPointFromDashboardBinding

/**
 * The training plans' empty state row of brand routine collections: a pager of the collections'
 * cards and the explore-all button.
 */
class EntryPointForTrainingPlanViewHolder(view: View) : TrainingPlanViewHolder(view) {
    val binding: GymWorkoutsEntryPointFromDashboardBinding = GymWorkoutsEntryPointFromDashboardBinding.bind(view)
}
