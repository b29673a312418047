/*
 * Saves the routines screen's last selected tab as an int in app-private shared preferences, with
 * one instance for each fragment scope.
 */
package com.velvadex.android.gymworkouts.workoutroutines

import android.content.Context
import android.content.SharedPreferences

import com.velvadex.android.config.scope.ForFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView
import com.velvadex.android.rollout.RolloutManager

import javax.inject.Inject

@ForFragment
class WorkoutRoutinesStorage @Inject constructor(){
    @Inject
    internal lateinit var rolloutManager: RolloutManager
    @Inject
    internal lateinit var context: Context

    /**
     * The preferences are fetched again on every access instead of being kept in a field.
     */
    private val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * When nothing has been saved, this returns EXPLORE's value. Writes use apply, so they reach
     * disk asynchronously.
     */
    var stickyTab: Int
        get() = sharedPreferences.getInt(STICKY_TAB_ID, WorkoutRoutineView.RoutinesType.EXPLORE.value)
        set(stickyTabId) = sharedPreferences.edit().putInt(STICKY_TAB_ID, stickyTabId).apply()

    companion object {
        private const val PREF_NAME = "workout_routine_storage"
        private const val STICKY_TAB_ID = "sticky-tab-id"
    }
}
