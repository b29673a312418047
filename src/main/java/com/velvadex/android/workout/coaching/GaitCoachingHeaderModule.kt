/*
 * Builds the header card of the gait coaching screen, showing a personalized headline, the workout
 * title and a formatted workout date. `init` stores a `GaitCoachingHeaderModel` built from the
 * coaching model and insight detail. The cached `ViewHolder` reads the rollout flag once to pick
 * its layout. On bind it fills three text views from the model, the current user's first name and
 * the date formatter.
 */
package com.velvadex.android.workout.coaching

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velvadex.android.R
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.TextView
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.workout.model.InsightConfig

import javax.inject.Inject

class GaitCoachingHeaderModule @Inject constructor() :
    GaitCoachingModule<GaitCoachingHeaderModel>() {

    /**
     * Turns the model's workout date into the displayed date string.
     */
    @Inject
    internal lateinit var dateTimeFormat: DateTimeFormat

    /**
     * Provides the current user's first name for the headline.
     */
    @Inject
    internal lateinit var userManager: UserManager

    /**
     * Its gauge flag decides which header layout gets inflated.
     */
    @Inject
    internal lateinit var rolloutManager: RolloutManager

    fun init(model: GaitCoachingModel, detail: InsightConfig.InsightDetail) {
        this.model = GaitCoachingHeaderModel(
            model,
            detail
        )
    }

    override fun getViewHolder(
        parent: ViewGroup,
        coachingHelper: GaitCoachingHelper
    ): GaitCoachingCardViewHolder {
        // Lazily created and reused. The layout choice is fixed when this first runs, so later
        // flag changes don't affect an existing holder.
        if (viewHolder == null) {
            viewHolder = ViewHolder(parent, coachingHelper)
        }

        return viewHolder!!
    }

    /**
     * Type 0 marks the header card, apart from the tip module's 2.
     */
    override val type: Int
        get() = 0

    /**
     * Both layouts must hold views with the ids coaching_title, workout_name and workout_date,
     * because onBind sets text on all three without null checks.
     */
    inner class ViewHolder(parent: ViewGroup, coachingHelper: GaitCoachingHelper) :
        GaitCoachingCardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (rolloutManager.shouldShowPostWorkoutFormCoachingGauge()) R.layout.post_workout_form_coaching_header else R.layout.gait_coaching_header,
                parent,
                false
            ),
            coachingHelper
        ) {

        override fun onBind(modelObject: Any) {
            val model = modelObject as GaitCoachingHeaderModel

            val coachingTitle = itemView.findViewById<TextView>(R.id.coaching_title)
            val workoutName = itemView.findViewById<TextView>(R.id.workout_name)
            val workoutDate = itemView.findViewById<TextView>(R.id.workout_date)

            // The helper combines the model's headline with the first name of whoever is logged in
            // at bind time.
            coachingTitle.text =
                coachingHelper.getHeadline(model.headline, userManager.currentUser.firstName)
            workoutName.text = model.workoutTitle
            workoutDate.text = dateTimeFormat.formatWorkoutDate(model.workoutDate)
        }
    }
}
