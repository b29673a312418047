/*
 * Builds ReportStoryUseCase objects from a SocialGateway, a ModerationGateway, an AnalyticsTracker
 * and an ActivityFeedRepository. create() stores one provider for each, and every get() resolves
 * all four and passes them to newInstance, which constructs a new use case. The order social,
 * moderation, analytics, repository is the same in the constructor, create(), newInstance() and
 * get().
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ActivityFeedRepository;
import unnamed.AnalyticsTracker;
import unnamed.ModerationGateway;
import unnamed.SocialGateway;
import unnamed.ao9;
import unnamed.z44;

public final class ReportStoryUseCase_Factory implements z44<ReportStoryUseCase> {
    private final ao9<SocialGateway> socialProvider;

    private final ao9<ModerationGateway> moderationProvider;

    private final ao9<AnalyticsTracker> analyticsProvider;

    private final ao9<ActivityFeedRepository> repositoryProvider;

    /**
     * Each field is final and assigned once; a null provider is stored as is and fails only when
     * get() reaches it.
     */
    private ReportStoryUseCase_Factory(ao9<SocialGateway> socialProvider,
            ao9<ModerationGateway> moderationProvider,
            ao9<AnalyticsTracker> analyticsProvider,
            ao9<ActivityFeedRepository> repositoryProvider) {
        this.socialProvider = socialProvider;
        this.moderationProvider = moderationProvider;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ReportStoryUseCase_Factory create(ao9<SocialGateway> socialProvider,
            ao9<ModerationGateway> moderationProvider,
            ao9<AnalyticsTracker> analyticsProvider,
            ao9<ActivityFeedRepository> repositoryProvider) {
        return new ReportStoryUseCase_Factory(socialProvider,
                moderationProvider,
                analyticsProvider,
                repositoryProvider);
    }

    public static ReportStoryUseCase newInstance(SocialGateway social,
            ModerationGateway moderation,
            AnalyticsTracker analytics,
            ActivityFeedRepository repository) {
        return new ReportStoryUseCase(social, moderation, analytics, repository);
    }

    @Override
    public ReportStoryUseCase get() {
        // Providers are called in argument order, social first and repository last; if one throws,
        // later ones are not called.
        return newInstance(this.socialProvider.get(),
                this.moderationProvider.get(),
                this.analyticsProvider.get(),
                this.repositoryProvider.get());
    }
}
