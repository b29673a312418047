package com.pelritor.activityfeed.domain.usecase;

import unnamed.ModerationRepository;
import unnamed.ao9;
import unnamed.z44;

/**
 * Builds FilterModeratedStoriesUseCase around the moderation repository, which is looked up on
 * each get() call.
 */
public final class FilterModeratedStoriesUseCase_Factory
        implements z44<FilterModeratedStoriesUseCase> {
    private final ao9<ModerationRepository> moderationProvider;

    private FilterModeratedStoriesUseCase_Factory(ao9<ModerationRepository> moderationProvider) {
        this.moderationProvider = moderationProvider;
    }

    public static FilterModeratedStoriesUseCase_Factory create(ao9<ModerationRepository> moderationProvider) {
        return new FilterModeratedStoriesUseCase_Factory(moderationProvider);
    }

    public static FilterModeratedStoriesUseCase newInstance(ModerationRepository moderation) {
        return new FilterModeratedStoriesUseCase(moderation);
    }

    @Override
    public FilterModeratedStoriesUseCase get() {
        // Returns a new filter instance on every call; nothing is cached in this factory.
        return newInstance(this.moderationProvider.get());
    }
}
