/*
 * Handles the View action on the routine-saved snackbar: it logs an analytics event, then asks the
 * HostActivity behind the task's controller to show the workout routines screen.
 */
package com.velvadex.android.activity.coachrecovery

import android.view.View
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment

internal class CoachRecoveryControllerViewNowClickListener constructor(
        private val task: CoachRecoveryController.SaveBrandRoutineTemplateTask
) : View.OnClickListener {

    override fun onClick(v: View?) {
        task.controller.analytics.trackGenericEvent("routine_toast_view_now_tapped",
                AnalyticsManager.mapOf("screen_name", "recovery_coaching_routine_details"))
        (task.controller.context as HostActivity).show(
                WorkoutRoutinesFragment::class.java,
                WorkoutRoutinesFragment.createArgs(),
                true)
    }
}
