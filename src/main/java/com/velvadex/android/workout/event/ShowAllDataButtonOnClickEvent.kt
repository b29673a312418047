package com.velvadex.android.workout.event

import com.velvadex.android.event.type.AbstractEvent

/**
 * Event fired by the show-all-data button. Its chart type defaults to 6 when none is given.
 */
data class ShowAllDataButtonOnClickEvent(val startingChartType: Int = 6):AbstractEvent() {
    override fun getEventName(): String = "ShowAllDataButtonOnClickEvent"
}
