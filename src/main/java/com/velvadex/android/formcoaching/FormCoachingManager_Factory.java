package com.velvadex.android.formcoaching;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.user.UserHeightWeightStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormCoachingManager_Factory implements Factory<FormCoachingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

  private final Provider<Resources> resourcesProvider;

  private FormCoachingManager_Factory(Provider<Context> contextProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
      Provider<Resources> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FormCoachingManager get() {
    FormCoachingManager instance = newInstance();
    FormCoachingManager_MembersInjector.injectContext(instance, contextProvider.get());
    FormCoachingManager_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorageProvider.get());
    FormCoachingManager_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static FormCoachingManager_Factory create(Provider<Context> contextProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
      Provider<Resources> resourcesProvider) {
    return new FormCoachingManager_Factory(contextProvider, userHeightWeightStorageProvider, resourcesProvider);
  }

  public static FormCoachingManager newInstance() {
    return new FormCoachingManager();
  }
}
