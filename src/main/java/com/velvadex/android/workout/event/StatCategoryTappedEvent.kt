package com.velvadex.android.workout.event

import com.velvadex.android.event.type.AbstractEvent

data class StatCategoryTappedEvent(val category: String = "fitness"):AbstractEvent() {
    /**
     * The category "form" maps to chart 4, and any other category, including the default, to 6.
     */
    fun getChartType():Int = if (category == "form") {4} else 6
    override fun getEventName(): String = "stat_category_tapped"
}
