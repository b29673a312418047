/*
 * Builds FilterModeratedStoriesUseCase objects around a ModerationPolicy; each get() asks
 * moderationProvider for a policy and constructs a new use case, the kind GetActivityFeedUseCase
 * takes as its third constructor argument.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ModerationPolicy;
import unnamed.ao9;
import unnamed.z44;

public final class FilterModeratedStoriesUseCase_Factory
        implements z44<FilterModeratedStoriesUseCase> {
    private final ao9<ModerationPolicy> moderationProvider;

    private FilterModeratedStoriesUseCase_Factory(ao9<ModerationPolicy> moderationProvider) {
        this.moderationProvider = moderationProvider;
    }

    public static FilterModeratedStoriesUseCase_Factory create(ao9<ModerationPolicy> moderationProvider) {
        return new FilterModeratedStoriesUseCase_Factory(moderationProvider);
    }

    public static FilterModeratedStoriesUseCase newInstance(ModerationPolicy moderation) {
        return new FilterModeratedStoriesUseCase(moderation);
    }

    @Override
    public FilterModeratedStoriesUseCase get() {
        // If the policy provider throws, the exception propagates and no use case is built.
        return newInstance(this.moderationProvider.get());
    }
}
