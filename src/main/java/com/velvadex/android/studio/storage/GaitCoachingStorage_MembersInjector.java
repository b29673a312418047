/*
 * Sets the two injected fields of an already constructed GaitCoachingStorage. injectMembers pulls
 * one value from each provider and passes it to the static inject methods, which the factory also
 * calls directly.
 */
package com.velvadex.android.studio.storage;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingStorage_MembersInjector implements MembersInjector<GaitCoachingStorage> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  public GaitCoachingStorage_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<GaitCoachingStorage> create(
      Provider<BaseApplication> contextProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new GaitCoachingStorage_MembersInjector(contextProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(GaitCoachingStorage instance) {
    injectContext(instance, contextProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares its package;
   * there is no null check, so a null context fails only later, at the first preferences access.
   */
  public static void injectContext(GaitCoachingStorage instance, BaseApplication context) {
    instance.context = context;
  }

  public static void injectRolloutManager(GaitCoachingStorage instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
