/*
 * Produces injected UserLocationChecker instances from six providers. get() passes them to the
 * static provideInstance, which constructs the checker and assigns the four Checker fields through
 * Checker_MembersInjector. It then sets the location manager and address store through
 * UserLocationChecker_MembersInjector. create() wraps the providers in a new factory, and
 * newUserLocationChecker() returns an instance with no fields set.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.user.UserLocationStore;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocationChecker_Factory implements Factory<UserLocationChecker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  /**
   * These two providers back the only fields UserLocationChecker declares: the location source and
   * the address store.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserLocationStore> userLocationStoreProvider;

  public UserLocationChecker_Factory(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userLocationStoreProvider = userLocationStoreProvider;
  }

  @Override
  public UserLocationChecker get() {
    // Builds a new checker on each call; the providers are queried each time, so whether
    // dependencies are shared is up to them.
    return provideInstance(
        contextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        locationManagerProvider,
        userLocationStoreProvider);
  }

  public static UserLocationChecker provideInstance(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider) {
    UserLocationChecker instance = new UserLocationChecker();
    // Base fields are set as for the other checkers, even though UserLocationChecker's own task
    // never reads userManager.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    // Subclass fields follow the base fields; blockingTask needs locationManager, context and
    // userLocationStore, and all three are set by the time this method returns.
    UserLocationChecker_MembersInjector.injectLocationManager(
        instance, locationManagerProvider.get());
    UserLocationChecker_MembersInjector.injectUserLocationStore(
        instance, userLocationStoreProvider.get());
    return instance;
  }

  public static UserLocationChecker_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider) {
    // No provider is called here; values are fetched only when get() runs.
    return new UserLocationChecker_Factory(
        contextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        locationManagerProvider,
        userLocationStoreProvider);
  }

  /**
   * Bypasses injection, so locationManager stays unset; blockingTask's broad catch then logs the
   * resulting exception instead of throwing.
   */
  public static UserLocationChecker newUserLocationChecker() {
    return new UserLocationChecker();
  }
}
