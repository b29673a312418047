/*
 * Supplies FilterPendingDuplicatesUseCase objects, which need no dependencies;
 * GetActivityFeedUseCase takes one as its fourth constructor argument.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.FilterPendingDuplicatesFactoryHolder;
import unnamed.z44;

public final class FilterPendingDuplicatesUseCase_Factory
        implements z44<FilterPendingDuplicatesUseCase> {
    // The factory has no dependencies, so one shared instance is used.
    public static FilterPendingDuplicatesUseCase_Factory create() {
        return FilterPendingDuplicatesFactoryHolder.INSTANCE;
    }

    public static FilterPendingDuplicatesUseCase newInstance() {
        return new FilterPendingDuplicatesUseCase();
    }

    @Override
    public FilterPendingDuplicatesUseCase get() {
        // Although the factory is shared, each call still builds a new use case through
        // newInstance.
        return newInstance();
    }
}
