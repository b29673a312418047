package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import com.ua.jalriro.api.gaitCoaching.model.Progress
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingProgressGraphCardModel

/**
 * The progress graph: one row for each of the member's recent workouts with the data type's values.
 * A workout without progress workouts collapses the card.
 */
class FormCoachingProgressGraphViewHolder internal constructor(viewGroup: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) : FormCoachingCardViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.gait_coaching_progress_graph, viewGroup, false), coachingModuleHelper) {

    private val shownHeight = itemView.layoutParams.height

    override fun onBind(card: Any) {
        val model = card as FormCoachingProgressGraphCardModel
        val progress = progressToShow(model) ?: return hideView(itemView)
        itemView.visibility = View.VISIBLE
        itemView.layoutParams = itemView.layoutParams.apply { height = shownHeight }
        bindProgressGraph(itemView, coachingModuleHelper, model.insightDataType, progress)
    }

    companion object {
        /**
         * The progress of the card's data type, or null when the card should not show or the
         * progress holds no workouts.
         */
        internal fun progressToShow(model: FormCoachingProgressGraphCardModel): Progress? {
            val progress = if (model.insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
                model.insightData.strideLengthProgress
            } else {
                model.insightData.cadenceProgress
            }
            return progress?.takeIf { model.shouldShow && !it.workouts.isNullOrEmpty() }
        }

        internal fun bindProgressGraph(itemView: View, helper: FormCoachingModuleHelper, dataType: FormCoachingHelper.DataType, progress: Progress) {
            itemView.findViewById<ProgressBar>(R.id.progress_graph_spinner).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.progress_graph_chart_data).visibility = View.VISIBLE
            helper.formCoachingProgressGraphController.setInsightDataType(dataType)
                .setDescription(itemView.findViewById(R.id.progress_card_description))
                .setHeader(itemView.findViewById(R.id.progress_card_header))
                .setDataHeader(itemView.findViewById<TextView>(R.id.progress_graph_data_header))
                .setGraphListData(itemView.findViewById<ListView>(R.id.progress_graph), progress)
                .setGraphMin(itemView.findViewById(R.id.progress_graph_min))
                .setGraphMax(itemView.findViewById(R.id.progress_graph_max))
        }
    }
}
