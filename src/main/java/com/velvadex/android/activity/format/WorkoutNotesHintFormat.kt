package com.velvadex.android.activity.format

import android.content.Context
import com.velvadex.android.R
import com.ua.zenvenix.activitytype.ActivityType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The hint in a workout's empty notes field: it names the workout's activity when there is one.
 */
class WorkoutNotesHintFormat @Inject constructor(@ApplicationContext private val context: Context) {

    fun hintFor(activityType: ActivityType?): String {
        val name = activityType?.name
        return if (name.isNullOrEmpty()) {
            context.getString(R.string.workout_notes_hint)
        } else {
            context.getString(R.string.workout_notes_hint_activity, name)
        }
    }
}
