/*
 * Binds a coaching tip card that shows the insight detail's descriptions as bullet rows. onBind
 * casts the card to the insight card model. When shouldShow is true, it looks up the bullet
 * container and fills it; otherwise hideView hides the item. Filling clears the container first,
 * so a recycled holder does not stack rows. Each non-null description is personalised with the
 * first name by the module helper and then wrapped in a bullet view.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velvadex.android.R
import com.velvadex.android.activity.components.BulletTextItemView
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

class FormCoachingTipViewHolder internal constructor(viewGroup: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) : FormCoachingCardViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.post_workout_form_coaching_tip_card, viewGroup, false), coachingModuleHelper) {

    private lateinit var bulletTextContainer: LinearLayout

    private fun populateCoachingTip(formCoachingCard: FormCoachingInsightCardModel) {
        // only show the tips when the insight has more than one value
        if (formCoachingCard.workoutInsight.values.size > 1) {
            bulletTextContainer.removeAllViews()
            val descriptions = formCoachingCard.detail.descriptions
            // leave out the last description, and one more when a description title is present
            val startIndex = descriptions.size - if (formCoachingCard.detail.descriptionTitle != null) 2 else 1
            // The range is inclusive. With 4 descriptions and no title, startIndex is 3 and all
            // four rows are shown. With a title, it is 2 and the last description is left out. An
            // empty list gives a negative bound and no rows.
            for (index in 0..startIndex) {
                formCoachingCard.detail.descriptions[index]?.let {
                    val description = coachingModuleHelper.formatDescriptionWithFirstName(it, formCoachingCard.firstName)
                    val bulletItem = BulletTextItemView(coachingModuleHelper.context, description)
                    bulletTextContainer.addView(bulletItem.view)
                }
            }
        } else {
            // Reached when the insight has one value or none. The container is not cleared on this
            // path.
            MmfLogger.error(FormCoachingTipViewHolder::class.java, "populateCoachingTip insight null or empty")
        }
    }

    override fun onBind(card: Any) {

        val coachingCard = card as FormCoachingInsightCardModel
        if (coachingCard.shouldShow) {
            // init views
            bulletTextContainer = itemView.findViewById<View>(R.id.bullet_text_container) as LinearLayout
            // set coaching tip from card
            populateCoachingTip(coachingCard)

        } else {
            hideView(itemView)
        }
    }

}
