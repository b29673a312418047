/*
 * Sends the workout routines events for the my_plan screen through
 * AnalyticsManager.trackGenericEvent, with attributes given as key and value pairs. The
 * explore-all tap and a single collection tap share the event name collection_entrypoint_tapped,
 * and only the collection_title value tells them apart: the fixed explore_all or the caller's
 * title.
 */
package com.velvadex.android.gymworkouts.entrypoints

import com.velvadex.android.analytics.AnalyticsManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkoutRoutinesAnalytics @Inject constructor() {

    @Inject internal lateinit var analyticsManager: AnalyticsManager

    fun trackSectionScrolled() {
        val attrs = AnalyticsManager.mapOf(
            "screen_name", "my_plan",
            "section_name", "workout_routines"
        )

        analyticsManager.trackGenericEvent("section_scrolled", attrs)
    }

    fun trackExploreAllTapped() {
        val attrs = AnalyticsManager.mapOf(
            "screen_name", "my_plan",
            "collection_title", "explore_all"
        )

        analyticsManager.trackGenericEvent("collection_entrypoint_tapped", attrs)
    }

    fun trackCollectionTapped(collectionTitle: String) {
        val attrs = AnalyticsManager.mapOf(
            "screen_name", "my_plan",
            "collection_title", collectionTitle
        )

        analyticsManager.trackGenericEvent("collection_entrypoint_tapped", attrs)
    }
}
