/*
 * Base FrameLayout for the routine pages, where each subclass supplies a title and an analytics
 * key. RoutinesType maps an integer page value to EXPLORE or MY_ROUTINES and back.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class WorkoutRoutineView : FrameLayout {
    enum class RoutinesType(val value: Int) {
        EXPLORE(0),
        MY_ROUTINES(1);

        companion object {
            private val map: Map<Int, RoutinesType> = values().associateBy { it.value }
            /**
             * Looks up the value in a map built once from values(). An unknown integer returns
             * null, for example fromType(2).
             */
            fun fromType(routineType: Int) = map[routineType]
        }
    }

    /**
     * These three constructors mirror the standard View constructors, so subclasses can call any
     * of them.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    abstract fun getAnalyticsKey(context: Context):String
    abstract fun getTitle(context: Context):String
}
