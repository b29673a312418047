package com.velvadex.android.commands.deeplink.routers;

import com.ua.zenvenix.activitystory.ActivityStoryManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedStoryItemRouter_Factory implements Factory<FeedStoryItemRouter> {
  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private FeedStoryItemRouter_Factory(Provider<ActivityStoryManager> activityStoryManagerProvider) {
    this.activityStoryManagerProvider = activityStoryManagerProvider;
  }

  @Override
  public FeedStoryItemRouter get() {
    FeedStoryItemRouter instance = newInstance();
    FeedStoryItemRouter_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    return instance;
  }

  public static FeedStoryItemRouter_Factory create(Provider<ActivityStoryManager> activityStoryManagerProvider) {
    return new FeedStoryItemRouter_Factory(activityStoryManagerProvider);
  }

  public static FeedStoryItemRouter newInstance() {
    return new FeedStoryItemRouter();
  }
}
