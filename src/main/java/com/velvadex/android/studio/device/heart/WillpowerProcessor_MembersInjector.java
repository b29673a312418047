/*
 * Sets the three injectable fields of a WillpowerProcessor that already exists. injectMembers
 * pulls one value from each stored Provider and hands it to the matching static setter.
 * WillpowerProcessor_Factory calls those same setters directly after it constructs an instance, so
 * both paths assign the fields in the same order. The setters write non-private fields of
 * WillpowerProcessor directly, which works only because both classes share a package.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.studio.util.AggregateEventHelper;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WillpowerProcessor_MembersInjector implements MembersInjector<WillpowerProcessor> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<AggregateEventHelper> aggregateEventHelperProvider;

  public WillpowerProcessor_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<AggregateEventHelper> aggregateEventHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.aggregateEventHelperProvider = aggregateEventHelperProvider;
  }

  public static MembersInjector<WillpowerProcessor> create(Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<AggregateEventHelper> aggregateEventHelperProvider) {
    return new WillpowerProcessor_MembersInjector(userManagerProvider, heartRateZonesManagerProvider, aggregateEventHelperProvider);
  }

  @Override
  public void injectMembers(WillpowerProcessor instance) {
    // Each call resolves new values from the Providers, so calling injectMembers again on the same
    // instance overwrites the fields set earlier.
    injectUserManager(instance, userManagerProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    injectAggregateEventHelper(instance, aggregateEventHelperProvider.get());
  }

  /**
   * Plain assignment with no null check: passing null leaves the field null.
   */
  public static void injectUserManager(WillpowerProcessor instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectHeartRateZonesManager(WillpowerProcessor instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  public static void injectAggregateEventHelper(WillpowerProcessor instance,
      AggregateEventHelper aggregateEventHelper) {
    instance.aggregateEventHelper = aggregateEventHelper;
  }
}
