package com.velvadex.android.activity.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.trainingplan.TrainingPlanSettings
import javax.inject.Inject

/**
 * The dashboard pager's state: the tab last selected, and the event sent when the user moves to
 * another tab (as the older DashboardController's tab listener sent it).
 */
class DashboardPagerViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val trainingPlanSettings: TrainingPlanSettings
) : ViewModel() {

    // Starts on the first tab, so a first pick of tab 0 sends no event.
    private var selectedTab = 0

    fun tabSelected(position: Int) {
        val viewName = when (position) {
            0 -> "training_dashboard"
            1 -> "my_plan"
            2 -> "workouts_list"
            else -> null
        }
        if (viewName != null && selectedTab != position) {
            analyticsManager.trackGenericEvent(
                "training_view_tapped",
                mapOf(
                    "screen_name" to viewName,
                    "training_view" to viewName,
                    "existing_plan" to trainingPlanSettings.hasActiveTrainingPlanOfAnyType()
                )
            )
        }
        selectedTab = position
    }
}
