/*
 * Builds PrefetchActivityFeedUseCase objects around a LoadFeedTabIfNeededUseCase, the same kind of
 * dependency GetActivityFeedUseCase takes; each get() asks the stored provider for one and
 * constructs a new prefetch use case.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ao9;
import unnamed.z44;

public final class PrefetchActivityFeedUseCase_Factory
        implements z44<PrefetchActivityFeedUseCase> {
    private final ao9<LoadFeedTabIfNeededUseCase> loadIfNeededProvider;

    private PrefetchActivityFeedUseCase_Factory(
            ao9<LoadFeedTabIfNeededUseCase> loadIfNeededProvider) {
        this.loadIfNeededProvider = loadIfNeededProvider;
    }

    public static PrefetchActivityFeedUseCase_Factory create(
            ao9<LoadFeedTabIfNeededUseCase> loadIfNeededProvider) {
        return new PrefetchActivityFeedUseCase_Factory(loadIfNeededProvider);
    }

    public static PrefetchActivityFeedUseCase newInstance(
            LoadFeedTabIfNeededUseCase loadFeedTabIfNeeded) {
        return new PrefetchActivityFeedUseCase(loadFeedTabIfNeeded);
    }

    @Override
    public PrefetchActivityFeedUseCase get() {
        // If the provider throws, the exception propagates and no use case is built.
        return newInstance(this.loadIfNeededProvider.get());
    }
}
