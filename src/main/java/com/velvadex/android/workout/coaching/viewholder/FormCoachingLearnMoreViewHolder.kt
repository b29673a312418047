package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingLearnMoreCardModel

/**
 * The learn more button: it asks the screen to open the shoe guide at the insight's data type.
 */
class FormCoachingLearnMoreViewHolder internal constructor(viewGroup: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) : FormCoachingCardViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.gait_coaching_learn_more_card, viewGroup, false), coachingModuleHelper), InteractiveViewHolder {

    private lateinit var interactionCallback: UiInteractionCallback

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    override fun onBind(card: Any) {
        val model = card as FormCoachingLearnMoreCardModel
        itemView.findViewById<Button>(R.id.learn_more_button).setOnClickListener {
            interactionCallback.onInteraction(bindingAdapterPosition, LEARN_MORE_COMMAND, model.insightDataType)
        }
    }

    companion object {
        const val LEARN_MORE_COMMAND = "learnMoreClicked"
    }
}
