/*
 * Binds a shoe upsell card in the form coaching list. The holder inflates its own layout from the
 * parent's context. In onBind the card is cast to the shoe upsell model. When the model's
 * shouldShow is true, it looks up the learn-more text and the image and attaches a new click
 * listener to each. Otherwise the inherited hideView hides the whole item view.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingShoeUpsellCardModel

class FormCoachingShoeUpsellViewHolder internal constructor(viewGroup: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) : FormCoachingCardViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.gait_coaching_shoe_upsell, viewGroup, false), coachingModuleHelper) {

    /**
     * Assigned only in a shown bind, so reading it before such a bind throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var image: ImageView
    internal lateinit var learnMore: TextView

    inner class LearnMoreClickedListener : View.OnClickListener {
        override fun onClick(v: View) {

        }
    }

    inner class ImageClickedListener : View.OnClickListener {
        override fun onClick(v: View) {
        }
    }



    override fun onBind(card: Any) {
        // The cast throws ClassCastException if this holder is handed any other card type.
        val shoeUpsellCardModel = card as FormCoachingShoeUpsellCardModel
        if (shoeUpsellCardModel.shouldShow) {
            // init views
            learnMore = itemView.findViewById<View>(R.id.learn_more) as TextView
            image = itemView.findViewById<View>(R.id.fc_upsell_image) as ImageView

            // init onClickListeners
            learnMore.setOnClickListener(LearnMoreClickedListener())
            image.setOnClickListener(ImageClickedListener())
        } else {
            hideView(itemView)
        }
    }

}
