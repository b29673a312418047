/*
 * A view model for an activity type picker that turns repository activity types into list rows
 * paired with localized names and publishes them through LiveData. Category rows are built one by
 * one, and each gets a short summary of related activity names. That summary comes from the
 * category's top activity ids or, failing those, from the first children found by parent
 * reference. The category rows are stored in shared state that getChildren returns for a null
 * type, so createCategoriesList must finish before that call yields anything but null.
 */
package com.velvadex.android.activity.activitytype.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.activitytype.ActivityTypeCategories
import com.velvadex.android.activity.activitytype.ActivityTypeCategoriesHelper
import com.velvadex.android.activity.activitytype.ActivityTypeListItemModel
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitytype.ActivityType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import javax.inject.Inject

class ActivityTypesViewModel @Inject constructor(
    private val activityTypesRepository: ActivityTypesRepository,
    internal val categoriesHelper: ActivityTypeCategoriesHelper,
    internal val activityTypeHelper: ActivityTypeManagerHelper,
    private val dispatcherProvider: DispatcherProvider,
    internal val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Stays null until createCategoriesList runs, so getChildren(null) returns null before then.
     */
    var activityTypeCategories: MutableList<ActivityTypeListItemModel>? = null


    private val mutableTopActivities = MutableLiveData<List<ActivityTypeListItemModel>>()
    val topActivities: LiveData<List<ActivityTypeListItemModel>> = mutableTopActivities


    internal val mutableActivityTypeSelected = MutableLiveData<ActivityType>()
    val activityTypeSelected: LiveData<ActivityType> = mutableActivityTypeSelected


    internal val mutableActivityList = MutableLiveData<List<ActivityTypeListItemModel>>()
    val activityList: LiveData<List<ActivityTypeListItemModel>> = mutableActivityList


    /**
     * The rows are posted from a coroutine, so observers get them later, in the order the
     * repository returns them.
     */
    fun buildTopActivities(topActivityIds: Array<String>) {
        viewModelScope.launch {
            val topActivities = activityTypesRepository.getActivities(topActivityIds.toList())

            mutableTopActivities.postValue(topActivities.map {
                ActivityTypeListItemModel(it, activityTypeHelper.getNameLocale(it))
            })
        }
    }


    /**
     * For a root type, this collects the localized names of its category's top activity ids. If
     * none are found, it uses the names of up to three direct children instead. For example, "Run"
     * and "Walk" build "Run, Walk, " and the last two characters are cut to give "Run, Walk". It
     * returns null when no names are found, such as for a non-root type without children.
     */
    suspend fun buildTopActivitiesString(
        activityType: ActivityType,
        fullActivityTypes: List<ActivityTypeListItemModel>?,
        activityTypeCategories: ActivityTypeCategories?
    ): String? {
        val sb = StringBuilder()
        val top = ArrayList<String>()
        if (activityType.isRoot) {
            val category = activityTypeCategories?.getCategory(activityType.ref.id)
            if (category != null) {
                for (actvtyId in category.topActivityIds) {
                    var act = activityTypesRepository.getActivity(actvtyId)
                    top.add(activityTypeHelper.getNameLocale(act))

                }
            }
        }
        // This fallback runs only when the category gave no names. Five matching children are cut
        // to the first three, in the order of the full list.
        if (top.isEmpty() && activityType.hasChildren()) {
            var children = getChildren(activityType, fullActivityTypes)
            if (children != null) {
                if (children.size > 3) {
                    children = children.subList(0, 3)
                }
                for (act in children) {
                    top.add(act.localizedName)
                }
            }
        }
        for (s in top) {
            sb.append(s)
            sb.append(", ")
        }
        val result = sb.toString()
        if (result.isEmpty()) {
            return null
        }
        // drop the trailing ", " separator
        return result.substring(0, result.length - 2)
    }


    /**
     * Each category is handled in turn, and every repository lookup and summary build is awaited
     * before the next one starts. The same categories object is passed down so
     * buildTopActivitiesString can find each root's own category.
     */
    suspend fun createCategoriesList(
        activityTypeCategories: ActivityTypeCategories?,
        fullActivityTypes: List<ActivityTypeListItemModel>?
    ) {
        // The list is reset before the null check, so null input leaves an empty list rather than
        // the rows from an earlier call.
        this.activityTypeCategories = ArrayList()

        if (activityTypeCategories == null) {
            return
        }

        for (category in activityTypeCategories.categories) {
            val rootId = category.rootId
            val rootActivity = activityTypesRepository.getActivity(rootId)

            val activityTypeName = activityTypeHelper.getNameLocale(rootActivity)
            val activityTypeItemModel = ActivityTypeListItemModel(rootActivity, activityTypeName)
            activityTypeItemModel.topActivitiesString =
                buildTopActivitiesString(
                    activityTypeItemModel.activityType,
                    fullActivityTypes,
                    activityTypeCategories
                )

            // The safe call only guards the property type, since the list was assigned at the
            // start of this method.
            this.activityTypeCategories?.add(activityTypeItemModel)
        }
    }

    /**
     * A null type returns the stored category rows, which may be null. Otherwise this scans the
     * full list for items whose parent ref id equals the type's ref id. It returns direct children
     * only, and a null full list gives an empty result.
     */
    fun getChildren(
        activityType: ActivityType?,
        fullActivityTypesList: List<ActivityTypeListItemModel>?
    ): List<ActivityTypeListItemModel>? {
        var resultList = ArrayList<ActivityTypeListItemModel>()

        if (activityType == null) {
            return activityTypeCategories

        } else {
            fullActivityTypesList?.forEach {
                val parentRef = it.activityType.parentRef
                if (parentRef != null && parentRef.id == activityType.ref.id) {
                    resultList.add(it)
                }
            }
        }

        return resultList
    }

    fun getNameLocale(activityType: ActivityType) : String {
        return activityTypeHelper.getNameLocale(activityType)
    }

    /**
     * A null type is ignored and nothing is launched.
     */
    fun selectActivity(activityType: ActivityType?, saveToRecentlyUsed: Boolean) {
        if (activityType == null){
            return
        }
        viewModelScope.launch {
            withContext(dispatcherProvider.io()) {
                // Saves the recent type when asked, tracks the change and posts the selection, as
                // this runs on the IO dispatcher, not the main thread.
                saveSelectedActivityType(activityType, saveToRecentlyUsed)
            }
        }
    }

    /**
     * The repository call runs in viewModelScope before the work is switched to the IO dispatcher.
     */
    fun setupFullActivityTypes() {
        viewModelScope.launch {
            val fullActivityTypes = activityTypesRepository.getActivityTypesList(keepRoots = true)
            withContext(dispatcherProvider.io()) {
                // The rows for every type, each with its summary, sorted by name; the categories
                // are built from them on the way (SetupFullActivityTypes.kt). A list that can't be
                // had gives no rows.
                setupFullActivityTypes(
                    Ref.ObjectRef(),
                    fullActivityTypes.orEmpty().toMutableList(),
                    ArrayList()
                )
            }
        }

    }
}
