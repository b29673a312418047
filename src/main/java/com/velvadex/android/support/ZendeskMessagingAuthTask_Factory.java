/*
 * Builds ZendeskMessagingAuthTask objects for Dagger. The DispatcherProvider goes to the task's
 * constructor. The auth manager, user manager and rollout manager are set afterwards through the
 * static setters of ZendeskMessagingAuthTask_MembersInjector. Each get() call produces a new task
 * with freshly resolved dependencies.
 */
package com.velvadex.android.support;

import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZendeskMessagingAuthTask_Factory implements Factory<ZendeskMessagingAuthTask> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ZendeskAuthManager> zendeskAuthManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private ZendeskMessagingAuthTask_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ZendeskAuthManager> zendeskAuthManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.zendeskAuthManagerProvider = zendeskAuthManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public ZendeskMessagingAuthTask get() {
    // The dispatcher is resolved first because the constructor needs it. The three field setters
    // run only afterwards, so the task's constructor cannot rely on the three injected fields.
    ZendeskMessagingAuthTask instance = newInstance(dispatcherProvider.get());
    ZendeskMessagingAuthTask_MembersInjector.injectZendeskAuthManager(instance, zendeskAuthManagerProvider.get());
    ZendeskMessagingAuthTask_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ZendeskMessagingAuthTask_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static ZendeskMessagingAuthTask_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ZendeskAuthManager> zendeskAuthManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new ZendeskMessagingAuthTask_Factory(dispatcherProvider, zendeskAuthManagerProvider, userManagerProvider, rolloutManagerProvider);
  }

  /**
   * Takes only the dispatcher; a task built through this method directly has none of its field
   * dependencies set.
   */
  public static ZendeskMessagingAuthTask newInstance(DispatcherProvider dispatcherProvider) {
    return new ZendeskMessagingAuthTask(dispatcherProvider);
  }
}
