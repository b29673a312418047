package com.velvadex.android.workout.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper

/**
 * Base of the workout details rows: each binds one model and reads its formats and helpers from
 * the shared module helper. A row with nothing to show collapses to no height instead of leaving a
 * gap in the list.
 */
abstract class WorkoutDetailsViewHolder(itemView: View, val moduleHelper: WorkoutDetailsModuleHelper) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(model: Any?)

    open fun onRecycled() {}

    protected fun showView(view: View) {
        view.visibility = View.VISIBLE
        view.layoutParams?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = it
        }
    }

    protected fun hideView(view: View) {
        view.visibility = View.GONE
        view.layoutParams?.let {
            it.height = 0
            view.layoutParams = it
        }
    }
}
