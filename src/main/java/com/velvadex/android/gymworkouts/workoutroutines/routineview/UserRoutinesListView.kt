/*
 * Builds the user's own routines page as a WorkoutRoutineView. Construction inflates the routines
 * list layout once and exposes its recycler, empty-state views, two build buttons,
 * swipe-to-refresh container and loading indicator as public fields. The inflated root becomes
 * this view's child. The class sets no listeners or visibility itself, so other code must drive
 * those views.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvadex.android.R

import javax.inject.Inject

class UserRoutinesListView @Inject constructor(context: Context) : WorkoutRoutineView(context) {
    val recyclerView: RecyclerView
    val emptyStateBackground: View
    val emptyView: View
    val actionsView: View
    val getStartedButton: Button
    val buildRoutinesButton: Button
    val swipeContainer: SwipeRefreshLayout
    val loadingIndicator: FrameLayout

    override fun getAnalyticsKey(context: Context): String {
        return "routines_list"
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.routines)
    }

    /**
     * Each findViewById call takes its type from the field it assigns. An id that is missing from
     * the layout leaves a non-null field without a view and fails during construction.
     */
    init {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.gym_workouts_routines_list_fragment, null, false)
        recyclerView = view.findViewById(R.id.routinesRecycler)
        emptyStateBackground = view.findViewById(R.id.imgRoutinesEmptyBackground)
        emptyView = view.findViewById(R.id.emptyView)
        actionsView = view.findViewById(R.id.actionsView)
        // Field names do not follow the ids here: getStartedButton is btnRoutinesBuildWorkout and
        // buildRoutinesButton is btnRoutinesBuild.
        getStartedButton = view.findViewById(R.id.btnRoutinesBuildWorkout)
        buildRoutinesButton = view.findViewById(R.id.btnRoutinesBuild)
        swipeContainer = view.findViewById(R.id.swipeContainer)
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        addView(view)
    }
}
