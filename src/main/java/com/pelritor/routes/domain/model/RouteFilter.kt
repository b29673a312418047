package com.pelritor.routes.domain.model

/**
 * The distance range of the routes lists, in whole units of the user's system (miles or
 * kilometres), both ends inclusive; 0 to 500 is the full span, the unfiltered default.
 */
data class RouteFilter(
    val minDistance: Int = 0,
    val maxDistance: Int = 500,
) {
    companion object {
        /** The distances the filter dialog offers, in order, from the full span's start to its end. */
        val AVAILABLE_FILTERS: List<Int> = listOf(0, 1, 2, 3, 4, 5, 6, 8, 10, 13, 15, 20, 25, 30, 50, 100, 500)
    }
}
