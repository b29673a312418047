/*
 * Fills the injected fields of a CommunityHeaderItem that has already been constructed, for
 * Dagger. The seven providers are held from the constructor or create. injectMembers asks each
 * provider for a value and passes it to the matching FeedItem_MembersInjector setter, in the same
 * order that provideInstance in CommunityHeaderItem_Factory uses. Nothing is cached between calls,
 * so injecting the same instance twice replaces the earlier values with whatever the providers
 * return the second time.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityHeaderItem_MembersInjector implements MembersInjector<CommunityHeaderItem>{
	/**
	 * These are held for the injector's lifetime, and values are fetched from them on each
	 * injectMembers call.
	 */
	private final Provider<BaseApplication> contextProvider;
	private final Provider<Resources> resProvider;
	private final Provider<UserManager> userManagerProvider;
	private final Provider<ActivityStoryManager> activityStoryManagerProvider;
	private final Provider<AnalyticsManager> analyticsProvider;
	private final Provider<LikeCommentHelper> likeCommentHelperProvider;
	private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

	public CommunityHeaderItem_MembersInjector(Provider<BaseApplication> contextProvider,
			Provider<Resources> resProvider,
			Provider<UserManager> userManagerProvider,
			Provider<ActivityStoryManager> activityStoryManagerProvider,
			Provider<AnalyticsManager> analyticsProvider,
			Provider<LikeCommentHelper> likeCommentHelperProvider,
			Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
		this.contextProvider = contextProvider;
		this.resProvider = resProvider;
		this.userManagerProvider = userManagerProvider;
		this.activityStoryManagerProvider = activityStoryManagerProvider;
		this.analyticsProvider = analyticsProvider;
		this.likeCommentHelperProvider = likeCommentHelperProvider;
		this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
	}

	/**
	 * Returns the injector typed as MembersInjector; the providers are only stored here, not read.
	 */
	public static MembersInjector<CommunityHeaderItem> create(Provider<BaseApplication> contextProvider,
			Provider<Resources> resProvider,
			Provider<UserManager> userManagerProvider,
			Provider<ActivityStoryManager> activityStoryManagerProvider,
			Provider<AnalyticsManager> analyticsProvider,
			Provider<LikeCommentHelper> likeCommentHelperProvider,
			Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
		return new CommunityHeaderItem_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider);
	}

	/**
	 * Writes into the given instance in place, one provider at a time; if a provider throws
	 * partway, the fields set before it stay written and the rest are left untouched.
	 */
	@Override
	public void injectMembers(CommunityHeaderItem instance) {
		FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
		FeedItem_MembersInjector.injectRes(instance, resProvider.get());
		FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
		FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
		FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
		FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
		FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
	}
}
