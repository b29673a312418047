package com.velvadex.android.activity.activitytype.repo

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The activity types that the activity type manager serves, fetched off the main thread.
 */
class ActivityTypesRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val activityTypeManager: ActivityTypeManager,
) {

    /** The type with this id; throws the manager's UaException when it has none. */
    suspend fun getActivity(activityTypeId: String): ActivityType = withContext(dispatcherProvider.io()) {
        activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(activityTypeId).build())
    }

    /** The types with these ids, in their order; an id the manager can't resolve is left out. */
    suspend fun getActivities(activityTypeIds: List<String>): List<ActivityType> = withContext(dispatcherProvider.io()) {
        activityTypeIds.mapNotNull { id ->
            try {
                activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(id).build())
            } catch (e: UaException) {
                MmfLogger.error(ActivityTypesRepository::class.java, "Error fetching activity type $id.", e)
                null
            }
        }
    }

    /**
     * The whole list, in the server's order, without the root types unless keepRoots; null when the
     * list can't be had.
     */
    suspend fun getActivityTypesList(keepRoots: Boolean): List<ActivityType>? = withContext(dispatcherProvider.io()) {
        try {
            activityTypeManager.fetchActivityTypeList().all.filter { keepRoots || !it.isRoot }
        } catch (e: UaException) {
            MmfLogger.error(ActivityTypesRepository::class.java, "Error fetching activity types.", e)
            null
        }
    }
}
