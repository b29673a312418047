/*
 * Binds the learn-more row, which reuses the Kalman filter banner layout but puts a shoe-guide
 * icon, a shoe-guide text and a shoe-guide click handler into it, or hides the banner when the
 * model says not to show it.
 */
package com.velvadex.android.workout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.workout.model.WorkoutDetailLearnMoreModel

class WorkoutDetailLearnMoreViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailModuleHelper) :
    WorkoutDetailViewHolder<WorkoutDetailLearnMoreModel>(
        LayoutInflater.from(parent.context).inflate(R.layout.kalman_filter_banner_layout, parent, false),
        moduleHelper
    ) {

    private var bannerContainer: ConstraintLayout? = itemView.findViewById(R.id.kalman_filter_banner_container)

    override fun onBind(model: WorkoutDetailLearnMoreModel) {
        // When the banner is not wanted it is hidden and its listener cleared, so the visibility
        // and listener from an earlier bind are not kept.
        if (model.shouldShowBanner) {
            // If the layout has no banner container, the bind returns before it changes the
            // visibility, icon, text or listener.
            val context = bannerContainer?.context ?: return
            bannerContainer?.visibility = View.VISIBLE

            // The drawable is set as the ImageView's background, not as its image source.
            itemView.findViewById<ImageView>(R.id.kalman_banner_icon).background =
                ContextCompat.getDrawable(context, R.drawable.ic_gct)
            itemView.findViewById<TextView>(R.id.text).text = bannerContainer?.context!!.getString(R.string.shoe_guide_banner_text)

            // A new listener is made on each bind, with null as its first argument and the module
            // helper as its second.
            bannerContainer?.setOnClickListener(ShoeGuideOnClickListener(null, moduleHelper))
        } else {
            bannerContainer?.visibility = View.GONE
            bannerContainer?.setOnClickListener(null)
        }
    }

}
