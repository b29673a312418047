/*
 * Inflates the divider layout and, on each bind, shows or hides its logo bar according to the
 * model's shouldShowDivider flag.
 */
package com.velvadex.android.workout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvadex.android.R
import com.velvadex.android.workout.model.WorkoutDetailUaDividerModel

class WorkoutDetailUaDividerViewHolder(
    parent: ViewGroup,
    moduleHelper: WorkoutDetailModuleHelper
) : WorkoutDetailViewHolder<WorkoutDetailUaDividerModel>(
    LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_ua_divider, parent, false), moduleHelper
) {
    val uaDivider: View = itemView.findViewById(R.id.ua_logo_bar)

    override fun onBind(model: WorkoutDetailUaDividerModel) {
        // Both branches set the visibility, so a reused holder never keeps the state of an earlier
        // bind; GONE means the hidden bar takes up no space.
        if (model.shouldShowDivider) {
            uaDivider.visibility = View.VISIBLE
        } else {
            uaDivider.visibility = View.GONE
        }

    }
}
