/*
 * Builds GaitCoachingStorage objects for the dependency graph from providers of the application
 * context and the RolloutManager. Each get() constructs a new instance and then sets both fields
 * through GaitCoachingStorage_MembersInjector, context first.
 */
package com.velvadex.android.studio.storage;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingStorage_Factory implements Factory<GaitCoachingStorage> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  public GaitCoachingStorage_Factory(Provider<BaseApplication> contextProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public GaitCoachingStorage get() {
    return provideInstance(contextProvider, rolloutManagerProvider);
  }

  /**
   * Both providers are asked once per call, so each instance gets whatever they hand out at that
   * moment.
   */
  public static GaitCoachingStorage provideInstance(Provider<BaseApplication> contextProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    GaitCoachingStorage instance = new GaitCoachingStorage();
    GaitCoachingStorage_MembersInjector.injectContext(instance, contextProvider.get());
    GaitCoachingStorage_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static GaitCoachingStorage_Factory create(Provider<BaseApplication> contextProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new GaitCoachingStorage_Factory(contextProvider, rolloutManagerProvider);
  }

  /**
   * Returns an instance whose two fields are still null; it must be injected before any storage
   * call.
   */
  public static GaitCoachingStorage newGaitCoachingStorage() {
    return new GaitCoachingStorage();
  }
}
