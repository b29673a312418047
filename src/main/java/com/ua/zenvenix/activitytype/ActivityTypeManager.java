/*
 * Declares the activity type operations: seeding a default list from a stream provider, a
 * whole-list refresh that reports an outcome, clearing list state, and fetching the list or one
 * type, synchronously or by callback.
 */
package com.ua.zenvenix.activitytype;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

public interface ActivityTypeManager {

    void preCacheDefaultActivityTypeList(ActivityTypeInputStreamProvider activityTypeInputStreamProvider) throws UaException;

    ActivityTypeListRefreshOutcome refreshActivityTypeList();

    void clearActivityTypeListState();

    EntityList<ActivityType> fetchActivityTypeList() throws UaException;

    ActivityType fetchActivityType(ActivityTypeRef ref) throws UaException;

    Request fetchActivityType(ActivityTypeRef ref, final FetchCallback<ActivityType> callback);

}
