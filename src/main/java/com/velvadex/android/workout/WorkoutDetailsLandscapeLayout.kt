package com.velvadex.android.workout

import android.content.res.Resources
import com.velvadex.android.R

/**
 * `true` where the window uses the workout-details two-pane layout (media beside the list).
 */
inline val Resources.isWorkoutDetailsTwoPaneWindow: Boolean
    get() = getBoolean(R.bool.workout_details_two_pane)
