package com.velvadex.android.formcoaching;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.user.UserHeightWeightStorage;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FormCoachingManager_MembersInjector implements MembersInjector<FormCoachingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

  private final Provider<Resources> resourcesProvider;

  public FormCoachingManager_MembersInjector(Provider<Context> contextProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
      Provider<Resources> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<FormCoachingManager> create(Provider<Context> contextProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
      Provider<Resources> resourcesProvider) {
    return new FormCoachingManager_MembersInjector(contextProvider, userHeightWeightStorageProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(FormCoachingManager instance) {
    injectContext(instance, contextProvider.get());
    injectUserHeightWeightStorage(instance, userHeightWeightStorageProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectContext(FormCoachingManager instance, Context context) {
    instance.context = context;
  }

  public static void injectUserHeightWeightStorage(FormCoachingManager instance,
      UserHeightWeightStorage userHeightWeightStorage) {
    instance.userHeightWeightStorage = userHeightWeightStorage;
  }

  public static void injectResources(FormCoachingManager instance, Resources resources) {
    instance.resources = resources;
  }
}
