package com.velvadex.android.config.module;

import com.ua.zenvenix.premium.UaProviderPremiumImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UaSdkModule_ProvideActivityStoryManagerFactory implements Factory<com.ua.zenvenix.activitystory.ActivityStoryManager> {
  private final Provider<UaProviderPremiumImpl> uaProviderProvider;

  public UaSdkModule_ProvideActivityStoryManagerFactory(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    this.uaProviderProvider = uaProviderProvider;
  }

  @Override
  public com.ua.zenvenix.activitystory.ActivityStoryManager get() {
    return provideActivityStoryManager(uaProviderProvider.get());
  }

  public static UaSdkModule_ProvideActivityStoryManagerFactory create(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    return new UaSdkModule_ProvideActivityStoryManagerFactory(uaProviderProvider);
  }

  public static com.ua.zenvenix.activitystory.ActivityStoryManager provideActivityStoryManager(UaProviderPremiumImpl uaProvider) {
    return Preconditions.checkNotNullFromProvides(UaSdkModule.provideActivityStoryManager(uaProvider));
  }
}
