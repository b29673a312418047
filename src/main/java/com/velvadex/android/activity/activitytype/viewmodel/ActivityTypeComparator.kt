package com.velvadex.android.activity.activitytype.viewmodel

import com.velvadex.android.activity.activitytype.ActivityTypeListItemModel
import java.text.Collator

/**
 * Orders picker rows by the names the user reads, as the user's language sorts them (case and
 * accents second).
 */
class ActivityTypeComparator : Comparator<ActivityTypeListItemModel> {
    private val collator = Collator.getInstance()

    override fun compare(first: ActivityTypeListItemModel, second: ActivityTypeListItemModel): Int =
        collator.compare(first.localizedName, second.localizedName)
}
