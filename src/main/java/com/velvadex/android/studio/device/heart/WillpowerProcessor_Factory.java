/*
 * Builds WillpowerProcessor instances for Dagger by calling the no-argument constructor and then
 * setting three fields through the static setters in WillpowerProcessor_MembersInjector. The
 * factory holds one Provider per dependency, and every get() asks each Provider for a value, so
 * whether instances share dependencies depends on how those Providers are scoped. create wraps the
 * Providers in a factory, provideInstance does the same wiring without a factory object, and
 * newWillpowerProcessor returns an instance with nothing set.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.studio.util.AggregateEventHelper;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WillpowerProcessor_Factory implements Factory<WillpowerProcessor> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<AggregateEventHelper> aggregateEventHelperProvider;

  public WillpowerProcessor_Factory(Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<AggregateEventHelper> aggregateEventHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.aggregateEventHelperProvider = aggregateEventHelperProvider;
  }

  @Override
  public WillpowerProcessor get() {
    // Delegates to provideInstance so the factory and the static path build and wire instances the
    // same way.
    return provideInstance(userManagerProvider, heartRateZonesManagerProvider, aggregateEventHelperProvider);
  }

  public static WillpowerProcessor provideInstance(Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<AggregateEventHelper> aggregateEventHelperProvider) {
    // The fields are assigned only after construction, so WillpowerProcessor's constructor still
    // sees all three as null.
    WillpowerProcessor instance = new WillpowerProcessor();
    // Each Provider is asked exactly once per instance, in the order user manager, heart rate
    // zones manager, aggregate event helper.
    WillpowerProcessor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    WillpowerProcessor_MembersInjector.injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    WillpowerProcessor_MembersInjector.injectAggregateEventHelper(instance, aggregateEventHelperProvider.get());
    return instance;
  }

  public static WillpowerProcessor_Factory create(Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<AggregateEventHelper> aggregateEventHelperProvider) {
    return new WillpowerProcessor_Factory(userManagerProvider, heartRateZonesManagerProvider, aggregateEventHelperProvider);
  }

  /**
   * All three fields stay null here; the caller must inject them before use, for example through
   * WillpowerProcessor_MembersInjector.injectMembers.
   */
  public static WillpowerProcessor newWillpowerProcessor() {
    return new WillpowerProcessor();
  }
}
