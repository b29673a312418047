/*
 * Applies a chosen activity type: optionally persists it through activityTypeHelper, logs an
 * analytics event with its name, then publishes it through the view model's live data.
 */
package com.velvadex.android.activity.activitytype.viewmodel

import com.velvadex.android.analytics.AnalyticsManager
import com.ua.zenvenix.activitytype.ActivityType

fun ActivityTypesViewModel.saveSelectedActivityType(activityType: ActivityType, saveToRecentlyUsed: Boolean) {
    if (saveToRecentlyUsed) {
        activityTypeHelper.setSelectedRecordActivityType(activityType)
    }
    analyticsManager.trackGenericEvent("workout_type_changed", AnalyticsManager.mapOf(
        "activity_type", activityType.name
    ))
    mutableActivityTypeSelected.postValue(activityType)
}
