/*
 * Fills the message service's five dependency fields. injectMembers does this for an instance that
 * already exists, and the static setters let the factory in this package do the same for one it
 * has just built. Each setter assigns a field directly, so those fields must be visible from this
 * package. injectMembers resolves the providers in the same order the factory uses.
 */
package com.velvadex.android.remote;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SamsungGearMessageService_MembersInjector implements MembersInjector<SamsungGearMessageService> {
  /**
   * As in the factory, each provider is kept and only resolved when injectMembers runs.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ClientId> clientIdProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  public SamsungGearMessageService_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ClientId> clientIdProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    this.contextProvider = contextProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.clientIdProvider = clientIdProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers and not on this class.
   */
  public static MembersInjector<SamsungGearMessageService> create(
      Provider<BaseApplication> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ClientId> clientIdProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    return new SamsungGearMessageService_MembersInjector(contextProvider, authenticationManagerProvider, userManagerProvider, clientIdProvider, notificationChannelHelperProvider);
  }

  @Override
  public void injectMembers(SamsungGearMessageService instance) {
    // Every call asks each provider for a value again, so injecting the same instance twice
    // overwrites all five fields with whatever the providers return the second time.
    injectContext(instance, contextProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectClientId(instance, clientIdProvider.get());
    injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
  }

  /**
   * These setters do no checking: a null argument is stored as is, and a later assignment replaces
   * an earlier one.
   */
  public static void injectContext(SamsungGearMessageService instance, BaseApplication context) {
    instance.context = context;
  }

  public static void injectAuthenticationManager(SamsungGearMessageService instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectUserManager(SamsungGearMessageService instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Like the other setters, this writes straight to the field with no validation.
   */
  public static void injectClientId(SamsungGearMessageService instance, ClientId clientId) {
    instance.clientId = clientId;
  }

  public static void injectNotificationChannelHelper(SamsungGearMessageService instance,
      NotificationChannelHelper notificationChannelHelper) {
    // This is the last field written by both injectMembers and the factory's provideInstance.
    instance.notificationChannelHelper = notificationChannelHelper;
  }
}
