/*
 * Builds CommunityHeaderItem instances for Dagger. The seven providers given to the constructor or
 * to create are kept, and each get call hands them to provideInstance. provideInstance constructs
 * the item through its no-argument constructor, then pulls one value from each provider and stores
 * it in the item through the FeedItem_MembersInjector setters. Each get call therefore returns a
 * new item and asks each provider for a value once. newCommunityHeaderItem skips the injection
 * step entirely.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityHeaderItem_Factory implements Factory<CommunityHeaderItem>{
	/**
	 * Providers are stored, not called, so values are requested only when get runs and each item
	 * gets whatever the providers return at that moment.
	 */
	private final Provider<BaseApplication> contextProvider;
	private final Provider<Resources> resProvider;
	private final Provider<UserManager> userManagerProvider;
	private final Provider<ActivityStoryManager> activityStoryManagerProvider;
	private final Provider<AnalyticsManager> analyticsProvider;
	private final Provider<LikeCommentHelper> likeCommentHelperProvider;
	private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

	public CommunityHeaderItem_Factory(Provider<BaseApplication> contextProvider,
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

	@Override public CommunityHeaderItem get() {
		return provideInstance(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider);
	}

	/**
	 * Static, so a caller holding the providers can build an item without a factory instance; the
	 * seven providers are read in the same order as in
	 * CommunityHeaderItem_MembersInjector.injectMembers.
	 */
	public static CommunityHeaderItem provideInstance(
			Provider<BaseApplication> contextProvider,
			Provider<Resources> resProvider,
			Provider<UserManager> userManagerProvider,
			Provider<ActivityStoryManager> activityStoryManagerProvider,
			Provider<AnalyticsManager> analyticsProvider,
			Provider<LikeCommentHelper> likeCommentHelperProvider,
			Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
		CommunityHeaderItem result = new CommunityHeaderItem();
		// Injection runs after construction, so the constructor body cannot use these values; if
		// any provider throws, no item is returned.
		FeedItem_MembersInjector.injectContext(result, contextProvider.get());
		FeedItem_MembersInjector.injectRes(result, resProvider.get());
		FeedItem_MembersInjector.injectUserManager(result, userManagerProvider.get());
		FeedItem_MembersInjector.injectActivityStoryManager(result, activityStoryManagerProvider.get());
		FeedItem_MembersInjector.injectAnalytics(result, analyticsProvider.get());
		FeedItem_MembersInjector.injectLikeCommentHelper(result, likeCommentHelperProvider.get());
		FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(result, activityFeedAnalyticsHelperProvider.get());
		return result;
	}

	/**
	 * Returns a factory wrapping the given providers; no provider is read here.
	 */
	public static CommunityHeaderItem_Factory create(
			Provider<BaseApplication> contextProvider,
			Provider<Resources> resProvider,
			Provider<UserManager> userManagerProvider,
			Provider<ActivityStoryManager> activityStoryManagerProvider,
			Provider<AnalyticsManager> analyticsProvider,
			Provider<LikeCommentHelper> likeCommentHelperProvider,
			Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
		return new CommunityHeaderItem_Factory(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider);
	}

	/**
	 * Returns a bare item with none of the injected FeedItem values set, so the caller must fill
	 * them before the item relies on them.
	 */
	public static CommunityHeaderItem newCommunityHeaderItem() {
		return new CommunityHeaderItem();
	}
}
