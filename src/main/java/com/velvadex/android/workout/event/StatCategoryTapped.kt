package com.velvadex.android.workout.event

/**
 * Workout detail stat category tapped event
 */
data class StatCategoryTapped(val category: String = "fitness") {
    /**
     * Only "form" yields chart type 4; every other category, including the default "fitness",
     * yields 6, the same as StatTapped's default chartType.
     */
    fun getChartType(): Int {
        return when (category) {
            "form" -> 4
            else -> 6
        }
    }
}
