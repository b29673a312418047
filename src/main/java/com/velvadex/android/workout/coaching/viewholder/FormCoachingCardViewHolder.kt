package com.velvadex.android.workout.coaching.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper

/**
 * A card of the form coaching screen. A card whose model should not show is collapsed.
 */
abstract class FormCoachingCardViewHolder(
    view: View,
    protected val coachingModuleHelper: FormCoachingModuleHelper,
) : RecyclerView.ViewHolder(view) {

    abstract fun onBind(card: Any)

    protected fun hideView(view: View) {
        view.visibility = View.GONE
        view.layoutParams?.let {
            it.height = 0
            view.layoutParams = it
        }
    }
}
