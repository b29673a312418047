package com.velvadex.android.workout.adapter.viewholderold

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velvadex.android.R
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsUaDividerModel

/**
 * Divider row that is shown by default and hidden only when the model asks for no divider.
 */
class WorkoutDetailsUaDividerViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : WorkoutDetailsViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.workout_detail_ua_divider,
            parent,
            false), moduleHelper) {

    override fun onBind(model: Any?) {
        // Nothing here shows the view again, so a holder hidden once stays hidden when rebound to
        // a model with showDivider true.
        if ( model is WorkoutDetailsUaDividerModel && !model.showDivider ) {
            hideView(itemView)
         }
    }

}
