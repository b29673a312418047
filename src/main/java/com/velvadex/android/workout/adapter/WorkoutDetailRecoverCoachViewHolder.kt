/*
 * Binds the recovery coaching banner. With a model, it shows the row, and a tap records an
 * analytics event tagged with the workout details screen and then opens the coach recovery screen
 * with arguments built from the model's template. With a null model, it hides the row.
 */
package com.velvadex.android.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.activity.coachrecovery.CoachRecoveryFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.workout.model.WorkoutDetailRecoverCoachModel

class WorkoutDetailRecoverCoachViewHolder(val parent: ViewGroup,
                                          val helper: WorkoutDetailModuleHelper) : WorkoutDetailViewHolder<WorkoutDetailRecoverCoachModel>(LayoutInflater.from(parent.context).inflate(R.layout.recovery_coaching_layout, parent, false), helper) {

    override fun onBind(model: WorkoutDetailRecoverCoachModel?) {
        model?.let {
            showView(itemView)
            itemView.setOnClickListener {
                model.analytics?.trackGenericEvent("recovery_coaching_banner_tapped",
                        AnalyticsManager.mapOf("screen_name", "workout_details"))
                model.hostActivity?.show(
                        CoachRecoveryFragment::class.java,
                        CoachRecoveryFragment.createArgs(model.template),
                        false
                );
            }
        }?: run {
            // View holders are reused, so without this step a row that was shown for an earlier
            // model would stay visible after a null bind.
            hideView(itemView)
        }

    }

    companion object {
        const val RECOVERY_ROUTINE_ID="underarmour:fitness-session-segment-group-template:919AC08F-2776-40BF-99A5-4C60F5112A61"
    }
}
