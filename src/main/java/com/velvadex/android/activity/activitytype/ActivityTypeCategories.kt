package com.velvadex.android.activity.activitytype

/**
 * The picker's categories, in the order they are listed: each is headed by a root activity type
 * and names the activities to sum it up with.
 */
class ActivityTypeCategories(val categories: List<Category>) {

    class Category(val rootId: String, val topActivityIds: List<String>)

    fun getCategory(rootId: String): Category? = categories.firstOrNull { it.rootId == rootId }
}
