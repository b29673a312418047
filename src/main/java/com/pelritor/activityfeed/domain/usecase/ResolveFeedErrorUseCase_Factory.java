/*
 * Supplies ResolveFeedErrorUseCase objects, which take no constructor arguments.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ResolveFeedErrorFactoryHolder;
import unnamed.z44;

public final class ResolveFeedErrorUseCase_Factory implements z44<ResolveFeedErrorUseCase> {
    // The factory has no dependencies, so one shared instance is used.
    public static ResolveFeedErrorUseCase_Factory create() {
        return ResolveFeedErrorFactoryHolder.INSTANCE;
    }

    public static ResolveFeedErrorUseCase newInstance() {
        return new ResolveFeedErrorUseCase();
    }

    @Override
    public ResolveFeedErrorUseCase get() {
        // Each call constructs a new use case even though create() hands out a shared factory.
        return newInstance();
    }
}
