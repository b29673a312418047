/*
 * Builds the full activity type list and posts it; the caller gets the categories through the Ref
 * and the filled, sorted list through allActivityTypes.
 */
package com.velvadex.android.activity.activitytype.viewmodel

import com.velvadex.android.activity.activitytype.ActivityTypeCategories
import com.velvadex.android.activity.activitytype.ActivityTypeListItemModel
import com.ua.zenvenix.activitytype.ActivityType

import java.util.Collections

import kotlin.jvm.internal.Ref

suspend fun ActivityTypesViewModel.setupFullActivityTypes(activityTypeCategories:Ref.ObjectRef<ActivityTypeCategories>, activityTypes: MutableList<ActivityType>, allActivityTypes: ArrayList<ActivityTypeListItemModel>) {
    activityTypeCategories.element = categoriesHelper.categories
    activityTypes.forEach { activityType ->
        val activityTypeListItemModel = ActivityTypeListItemModel(activityType, activityTypeHelper.getNameLocale(activityType))
        allActivityTypes.add(activityTypeListItemModel)
    }

    // This is a second pass because each top-activities string is built against the complete list
    // rather than a partly filled one.
    allActivityTypes.forEach { activityTypeListItemModel->
        activityTypeListItemModel.topActivitiesString = buildTopActivitiesString(activityTypeListItemModel.activityType, allActivityTypes, activityTypeCategories.element)
    }
    createCategoriesList(activityTypeCategories.element, allActivityTypes)
    // Sorting comes after createCategoriesList, so that call sees the items in the order they were
    // added.
    Collections.sort(
        allActivityTypes,
        ActivityTypeComparator()
    )
    mutableActivityList.postValue(allActivityTypes)
}
