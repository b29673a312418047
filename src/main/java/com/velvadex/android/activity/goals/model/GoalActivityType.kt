/*
 * Describes each kind of activity a goal can target, pairing string and drawable resources with a
 * sport tag. The companion maps an ordinal or a tag back to a constant and lists every label in
 * declaration order. Because getAllValues keeps ordinal order, an index taken from its array can
 * be passed directly to getType.
 */
package com.velvadex.android.activity.goals.model

import android.content.Context
import com.velvadex.android.R
import kotlin.jvm.JvmStatic

enum class GoalActivityType(
    var resourceId: Int,
    var verbResId: Int,
    var distanceVerbResId: Int,
    var activityTypeTag: String?,
    var goalCompleteIconResId: Int) {

    /**
     * ANY has a null tag, so getByTag can return it only for a null tag and never by a match.
     */
    ANY(
        R.string.any_activity,
        R.string.work_out,
        R.string.complete,
        null,
        R.drawable.any_goal_full
    ),
    RUN(
        R.string.run,
        R.string.run,
        R.string.run,
        "sport.running",
        R.drawable.run_goal_full
    ),
    RIDE(
        R.string.ride,
        R.string.ride,
        R.string.ride,
        "sport.cycling",
        R.drawable.ride_goal_full
    ),
    WALK(
        R.string.walk,
        R.string.walk,
        R.string.walk,
        "sport.walking",
        R.drawable.walk_goal_full
    );

    fun getString(context: Context): String {
        return context.getString(resourceId)
    }

    companion object {

        @JvmStatic
        fun getAllValues(context: Context): Array<String> {
            val values = ArrayList<String>()
            for (i in 0 until values().size) {
                values.add(values()[i].getString(context))
            }
            return values.toTypedArray()
        }

        @JvmStatic
        fun getType(ordinal: Int): GoalActivityType {
            return values()[ordinal]
        }

        @JvmStatic
        fun getByTag(tag: String?): GoalActivityType? {
            for (activity in values()) {
                // A null tag returns ANY on the first pass of the loop. A non-null tag that
                // matches no constant's tag falls through to null.
                if (tag == null) {
                    return ANY
                }
                if (tag == activity.activityTypeTag) {
                    return activity
                }
            }
            return null
        }
    }
}
