package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velvadex.android.R
import com.velvadex.android.activity.components.BulletTextItemView
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

/**
 * The insight's last description under its description title.
 */
class FormCoachingFocusOnThisViewHolder internal constructor(viewGroup: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) : FormCoachingCardViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.gait_coaching_focus_on_this_card, viewGroup, false), coachingModuleHelper) {

    override fun onBind(card: Any) {
        val model = card as FormCoachingInsightCardModel
        if (!model.shouldShow) {
            hideView(itemView)
            return
        }
        val cardTitle = itemView.findViewById<TextView>(R.id.card_title)
        val bulletTextContainer = itemView.findViewById<LinearLayout>(R.id.bullet_text_container)
        val descriptions = model.detail.descriptions
        val descriptionTitle = model.detail.descriptionTitle
        val description = descriptions?.lastOrNull()
        if (descriptionTitle != null && description != null) {
            cardTitle.text = coachingModuleHelper.formatDescriptionWithFirstName(descriptionTitle, model.firstName)
            bulletTextContainer.removeAllViews()
            val text = coachingModuleHelper.formatDescriptionWithFirstName(description, model.firstName)
            bulletTextContainer.addView(BulletTextItemView(coachingModuleHelper.context, text).view)
        } else {
            MmfLogger.error(FormCoachingFocusOnThisViewHolder::class.java, "populateInsight insight null or empty")
        }
    }
}
