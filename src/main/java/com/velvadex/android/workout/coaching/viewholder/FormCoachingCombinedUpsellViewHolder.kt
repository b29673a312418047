package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel

/**
 * The upsell under the charts; its module keeps it hidden (as the shoe upsell beside it).
 */
class FormCoachingCombinedUpsellViewHolder internal constructor(viewGroup: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) : FormCoachingCardViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.gait_coaching_shoe_upsell, viewGroup, false), coachingModuleHelper) {

    override fun onBind(card: Any) {
        if (!(card as FormCoachingCardModel).shouldShow) {
            hideView(itemView)
        }
    }
}
