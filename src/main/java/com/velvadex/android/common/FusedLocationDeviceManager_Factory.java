/*
 * Creates FusedLocationDeviceManager objects for Dagger. get() builds an instance with the
 * no-argument constructor, then sets its context and rolloutManager fields through the static
 * methods of FusedLocationDeviceManager_MembersInjector. Each get() call asks both providers for a
 * value and returns a new instance. The private constructor leaves create() as the only way to
 * obtain a factory.
 */
package com.velvadex.android.common;

import android.content.Context;

import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FusedLocationDeviceManager_Factory implements Factory<FusedLocationDeviceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private FusedLocationDeviceManager_Factory(Provider<Context> contextProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public FusedLocationDeviceManager get() {
    FusedLocationDeviceManager instance = newInstance();
    // Fields are filled only after construction, so the constructor cannot see them.
    FusedLocationDeviceManager_MembersInjector.injectContext(instance, contextProvider.get());
    FusedLocationDeviceManager_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static FusedLocationDeviceManager_Factory create(Provider<Context> contextProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new FusedLocationDeviceManager_Factory(contextProvider, rolloutManagerProvider);
  }

  public static FusedLocationDeviceManager newInstance() {
    return new FusedLocationDeviceManager();
  }
}
