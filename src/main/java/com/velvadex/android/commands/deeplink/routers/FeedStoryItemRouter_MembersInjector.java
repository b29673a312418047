package com.velvadex.android.commands.deeplink.routers;

import com.ua.zenvenix.activitystory.ActivityStoryManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeedStoryItemRouter_MembersInjector implements MembersInjector<FeedStoryItemRouter> {
  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private FeedStoryItemRouter_MembersInjector(Provider<ActivityStoryManager> activityStoryManagerProvider) {
    this.activityStoryManagerProvider = activityStoryManagerProvider;
  }

  public static MembersInjector<FeedStoryItemRouter> create(Provider<ActivityStoryManager> activityStoryManagerProvider) {
    return new FeedStoryItemRouter_MembersInjector(activityStoryManagerProvider);
  }

  @Override
  public void injectMembers(FeedStoryItemRouter instance) {
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
  }

  public static void injectActivityStoryManager(FeedStoryItemRouter instance, ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }
}
