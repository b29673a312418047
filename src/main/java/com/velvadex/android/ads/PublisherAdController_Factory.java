/*
 * Builds PublisherAdController instances for Dagger from thirteen providers. They cover app
 * context, location, user and premium state, configuration, the store helper, ad debug settings,
 * NTP time, activity types, the advertising id, stored user location and analytics. Each get()
 * creates a new controller with its no-argument constructor. It then sets every field through the
 * static setters of PublisherAdController_MembersInjector. Providers are kept unresolved, so
 * dependencies are looked up at each get(), not when the factory is built.
 */
package com.velvadex.android.ads;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.user.UserLocationStore;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublisherAdController_Factory implements Factory<PublisherAdController> {
  /**
   * The providers are final and set once by the constructor; the factory holds no other state.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppStoreHelper> appStoreHelperProvider;

  private final Provider<AdDebugSettingManager> adDebugSettingManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<UserLocationStore> userLocationStoreProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the references, so no dependency is created until get() is called.
   */
  public PublisherAdController_Factory(
      Provider<BaseApplication> appContextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<AdDebugSettingManager> adDebugSettingManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appStoreHelperProvider = appStoreHelperProvider;
    this.adDebugSettingManagerProvider = adDebugSettingManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.userLocationStoreProvider = userLocationStoreProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PublisherAdController get() {
    // Each call builds and returns a new controller; this factory itself caches nothing between
    // calls.
    return provideInstance(appContextProvider, locationManagerProvider, userManagerProvider, premiumManagerProvider, appConfigProvider, appStoreHelperProvider, adDebugSettingManagerProvider, ntpSystemTimeProvider, activityTypeManagerHelperProvider, activityTypeManagerProvider, advertisingIdManagerProvider, userLocationStoreProvider, analyticsManagerProvider);
  }

  public static PublisherAdController provideInstance(
      Provider<BaseApplication> appContextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<AdDebugSettingManager> adDebugSettingManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The controller is created bare first and its fields are filled one by one. If any provider
    // throws, the partly filled controller is discarded rather than returned.
    PublisherAdController instance = new PublisherAdController();
    // Providers are resolved in declaration order.
    // PublisherAdController_MembersInjector.injectMembers uses the same order, which keeps both
    // entry points requesting dependencies in one sequence.
    PublisherAdController_MembersInjector.injectAppContext(instance, appContextProvider.get());
    PublisherAdController_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    PublisherAdController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    PublisherAdController_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    PublisherAdController_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    PublisherAdController_MembersInjector.injectAppStoreHelper(instance, appStoreHelperProvider.get());
    PublisherAdController_MembersInjector.injectAdDebugSettingManager(instance, adDebugSettingManagerProvider.get());
    // NTP time, activity-type and advertising-id values are injected like the rest. Nothing here
    // checks whether a provider returned null.
    PublisherAdController_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    PublisherAdController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    PublisherAdController_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    PublisherAdController_MembersInjector.injectAdvertisingIdManager(instance, advertisingIdManagerProvider.get());
    PublisherAdController_MembersInjector.injectUserLocationStore(instance, userLocationStoreProvider.get());
    PublisherAdController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // All thirteen fields have been assigned by this point, so the returned controller needs no
    // further injection.
    return instance;
  }

  /**
   * Static form of the constructor. The arguments are stored as given, with no null checks.
   */
  public static PublisherAdController_Factory create(
      Provider<BaseApplication> appContextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<AdDebugSettingManager> adDebugSettingManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PublisherAdController_Factory(appContextProvider, locationManagerProvider, userManagerProvider, premiumManagerProvider, appConfigProvider, appStoreHelperProvider, adDebugSettingManagerProvider, ntpSystemTimeProvider, activityTypeManagerHelperProvider, activityTypeManagerProvider, advertisingIdManagerProvider, userLocationStoreProvider, analyticsManagerProvider);
  }

  /**
   * Returns a controller whose thirteen fields are still unset.
   * PublisherAdController_MembersInjector must fill them before the controller is used.
   */
  public static PublisherAdController newPublisherAdController() {
    return new PublisherAdController();
  }
}
