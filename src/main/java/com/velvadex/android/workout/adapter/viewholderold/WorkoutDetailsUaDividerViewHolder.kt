/*
 * Binds a divider row. It hides the row only when the model is a WorkoutDetailsUaDividerModel with
 * showDivider false, and shows it in every other case.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velvadex.android.R
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsUaDividerModel

class WorkoutDetailsUaDividerViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : WorkoutDetailsViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.workout_detail_ua_divider,
            parent,
            false), moduleHelper) {

    override fun onBind(model: Any?) {
        // A holder hidden once is made visible again when rebound to a model that shows the divider.
        if ( model is WorkoutDetailsUaDividerModel && !model.showDivider ) {
            hideView(itemView)
         } else {
            showView(itemView)
         }
    }

}
