/*
 * Sets the context and rolloutManager fields of an existing FusedLocationDeviceManager for Dagger.
 * injectMembers takes one value from each provider and passes it to the two static injectors,
 * which assign the fields directly. The factory calls the same static methods, so both paths set
 * the fields in the same way. Direct assignment needs both fields to be visible from this package.
 */
package com.velvadex.android.common;

import android.content.Context;

import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FusedLocationDeviceManager_MembersInjector implements MembersInjector<FusedLocationDeviceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private FusedLocationDeviceManager_MembersInjector(Provider<Context> contextProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public void injectMembers(FusedLocationDeviceManager instance) {
    injectContext(instance, contextProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  public static MembersInjector<FusedLocationDeviceManager> create(
      Provider<Context> contextProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new FusedLocationDeviceManager_MembersInjector(contextProvider, rolloutManagerProvider);
  }

  public static void injectContext(FusedLocationDeviceManager instance, Context context) {
    instance.context = context;
  }

  public static void injectRolloutManager(FusedLocationDeviceManager instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
