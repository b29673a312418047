/*
 * Handles a tap on the "View now" action of the saved-routine toast by logging an analytics event
 * and then opening the routines screen on the user's own routines. Both the analytics tracker and
 * the context are reached through the save task's controller.
 */
package com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails

import android.view.View
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView

// "View now" action on the toast shown after a brand routine was saved: opens the user's routines.
internal class BrandRoutineDetailsControllerViewNowClickListener(
    private val task: BrandRoutineDetailsController.SaveBrandRoutineTemplateTask
) : View.OnClickListener {
    override fun onClick(v: View) {
        task.controller.analytics.trackGenericEvent(
            "routine_toast_view_now_tapped",
            AnalyticsManager.mapOf(
                "screen_name" to "recommended_routine_details"
            ))

        // The cast requires the controller's context to be a HostActivity; any other context
        // throws ClassCastException here.
        val hostActivity = task.controller.context as HostActivity

        // MY_ROUTINES selects the user's own list rather than EXPLORE, and createArgs packs that
        // choice into the arguments of the routines fragment.
        hostActivity.show(WorkoutRoutinesFragment::class.java, WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.MY_ROUTINES), true)
    }
}
