package com.velvadex.android.activity.activitytype

import com.ua.zenvenix.activitytype.ActivityType

/**
 * One row of the activity type picker: the type, its name in the user's language and, for a type
 * with children, the summary of the activities under it ("Run, Treadmill Run").
 */
class ActivityTypeListItemModel(
    val activityType: ActivityType,
    val localizedName: String,
) {
    var topActivitiesString: String? = null
}
