/*
 * Builds ready-to-use message service objects for Dagger. The factory keeps five providers and, on
 * each get, calls the service's no-argument constructor, then takes one value from each provider
 * and passes it to the members injector's static setters. Nothing is cached here, so every get
 * returns a separate service and calls each provider once more.
 */
package com.velvadex.android.remote;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SamsungGearMessageService_Factory implements Factory<SamsungGearMessageService> {
  /**
   * The providers are stored unresolved; none is asked for a value until an instance is requested.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ClientId> clientIdProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  public SamsungGearMessageService_Factory(Provider<BaseApplication> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ClientId> clientIdProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    // The constructor only keeps references, so creating the factory never triggers creation of
    // any dependency.
    this.contextProvider = contextProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.clientIdProvider = clientIdProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
  }

  @Override
  public SamsungGearMessageService get() {
    // Delegating to the static method keeps this path and any caller of provideInstance identical
    // in order and effect.
    return provideInstance(contextProvider, authenticationManagerProvider, userManagerProvider, clientIdProvider, notificationChannelHelperProvider);
  }

  /**
   * Being static, this can be called with any set of providers without holding a factory. Each
   * provider's get runs exactly once per call, in the order context, authentication manager, user
   * manager, client id, notification channel helper.
   */
  public static SamsungGearMessageService provideInstance(
      Provider<BaseApplication> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ClientId> clientIdProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    SamsungGearMessageService instance = new SamsungGearMessageService();
    // If any provider's get throws, the partly filled instance is dropped and the exception
    // reaches the caller.
    SamsungGearMessageService_MembersInjector.injectContext(instance, contextProvider.get());
    SamsungGearMessageService_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    SamsungGearMessageService_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SamsungGearMessageService_MembersInjector.injectClientId(instance, clientIdProvider.get());
    SamsungGearMessageService_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it resolves nothing until get is called.
   */
  public static SamsungGearMessageService_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ClientId> clientIdProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    return new SamsungGearMessageService_Factory(contextProvider, authenticationManagerProvider, userManagerProvider, clientIdProvider, notificationChannelHelperProvider);
  }

  /**
   * Returns a service whose five dependency fields are still unset; they stay unset until
   * something such as the members injector assigns them.
   */
  public static SamsungGearMessageService newSamsungGearMessageService() {
    return new SamsungGearMessageService();
  }
}
