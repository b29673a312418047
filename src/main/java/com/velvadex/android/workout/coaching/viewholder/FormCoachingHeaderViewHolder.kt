package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingHeaderCardModel

class FormCoachingHeaderViewHolder internal constructor(viewGroup: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) : FormCoachingCardViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.post_workout_form_coaching_header, viewGroup, false), coachingModuleHelper) {

    override fun onBind(card: Any) {
        val model = card as FormCoachingHeaderCardModel
        val coachingTitle = itemView.findViewById<TextView>(R.id.coaching_title)
        val workoutName = itemView.findViewById<TextView>(R.id.workout_name)
        val workoutDate = itemView.findViewById<TextView>(R.id.workout_date)

        coachingTitle.text = model.headline?.let { coachingModuleHelper.formatDescriptionWithFirstName(it, model.firstName) }
        workoutName.text = model.workoutTitle
        workoutDate.text = model.workoutDate?.let { coachingModuleHelper.dateTimeFormat.formatWorkoutDate(it) }
    }
}
