package com.velvadex.android.workout.event

import com.velvadex.android.event.type.AbstractEvent

/**
 * Event for a tapped stat. Screen name defaults to "workout_details" and chart type to 6.
 */
data class StatTappedEvent(val statName: String, val category: String, val screenName: String = "workout_details", val chartType: Int = 6):AbstractEvent() {
    override fun getEventName(): String = "stat_tapped"
}
