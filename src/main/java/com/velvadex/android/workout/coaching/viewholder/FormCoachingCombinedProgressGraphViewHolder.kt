package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingProgressGraphCardModel

/**
 * The progress graph when the workout has both stride length and cadence progress: the graph of
 * the insight's own data type.
 */
class FormCoachingCombinedProgressGraphViewHolder internal constructor(viewGroup: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) : FormCoachingCardViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.gait_coaching_progress_graph, viewGroup, false), coachingModuleHelper) {

    private val shownHeight = itemView.layoutParams.height

    override fun onBind(card: Any) {
        val model = card as FormCoachingProgressGraphCardModel
        val progress = FormCoachingProgressGraphViewHolder.progressToShow(model) ?: return hideView(itemView)
        itemView.visibility = View.VISIBLE
        itemView.layoutParams = itemView.layoutParams.apply { height = shownHeight }
        FormCoachingProgressGraphViewHolder.bindProgressGraph(itemView, coachingModuleHelper, model.insightDataType, progress)
    }
}
