/*
 * Sets the three field dependencies of a ZendeskMessagingAuthTask that already exists; the
 * DispatcherProvider is absent because the task takes it through its constructor. injectMembers()
 * resolves each provider and hands the value to a static setter that writes the field directly.
 * ZendeskMessagingAuthTask_Factory calls the same setters without going through injectMembers().
 */
package com.velvadex.android.support;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ZendeskMessagingAuthTask_MembersInjector implements MembersInjector<ZendeskMessagingAuthTask> {
  private final Provider<ZendeskAuthManager> zendeskAuthManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private ZendeskMessagingAuthTask_MembersInjector(
      Provider<ZendeskAuthManager> zendeskAuthManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.zendeskAuthManagerProvider = zendeskAuthManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<ZendeskMessagingAuthTask> create(
      Provider<ZendeskAuthManager> zendeskAuthManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new ZendeskMessagingAuthTask_MembersInjector(zendeskAuthManagerProvider, userManagerProvider, rolloutManagerProvider);
  }

  /**
   * Resolves the providers anew on each call, so injecting the same task twice replaces all three
   * fields with whatever the providers now return.
   */
  @Override
  public void injectMembers(ZendeskMessagingAuthTask instance) {
    injectZendeskAuthManager(instance, zendeskAuthManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Setters are listed by name, while this class and the factory both call them in the order auth
   * manager, user manager, rollout manager.
   */
  public static void injectRolloutManager(ZendeskMessagingAuthTask instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectUserManager(ZendeskMessagingAuthTask instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectZendeskAuthManager(ZendeskMessagingAuthTask instance,
      ZendeskAuthManager zendeskAuthManager) {
    instance.zendeskAuthManager = zendeskAuthManager;
  }
}
