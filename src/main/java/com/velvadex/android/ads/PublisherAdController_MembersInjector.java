/*
 * Sets the thirteen dependency fields of an existing PublisherAdController from providers captured
 * at construction. injectMembers resolves each provider once and passes the value to a matching
 * static setter. Each setter assigns one package-visible field of the controller.
 * PublisherAdController_Factory calls the same static setters while building a new controller, so
 * renaming or retyping a field affects both paths. Nothing checks for null values or for an
 * earlier injection.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublisherAdController_MembersInjector implements MembersInjector<PublisherAdController> {
  /**
   * Each provider is final and is called only inside injectMembers.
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
   * Stores the providers without calling them; dependencies are resolved only when injectMembers
   * runs.
   */
  public PublisherAdController_MembersInjector(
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

  /**
   * Static counterpart of the constructor, returned as the MembersInjector interface. The
   * providers are kept as passed.
   */
  public static MembersInjector<PublisherAdController> create(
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
    return new PublisherAdController_MembersInjector(appContextProvider, locationManagerProvider, userManagerProvider, premiumManagerProvider, appConfigProvider, appStoreHelperProvider, adDebugSettingManagerProvider, ntpSystemTimeProvider, activityTypeManagerHelperProvider, activityTypeManagerProvider, advertisingIdManagerProvider, userLocationStoreProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PublisherAdController instance) {
    // The order matches PublisherAdController_Factory.provideInstance, so both entry points
    // request dependencies in the same sequence.
    injectAppContext(instance, appContextProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppStoreHelper(instance, appStoreHelperProvider.get());
    injectAdDebugSettingManager(instance, adDebugSettingManagerProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectAdvertisingIdManager(instance, advertisingIdManagerProvider.get());
    injectUserLocationStore(instance, userLocationStoreProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each setter from here down assigns one field directly, so those fields must stay reachable
   * from this package. The value is stored exactly as passed, including null, and any earlier
   * value is overwritten.
   */
  public static void injectAppContext(PublisherAdController instance, BaseApplication appContext) {
    instance.appContext = appContext;
  }

  /**
   * Receives the app's own LocationManager type from the sensor.gps package, not the platform
   * location service.
   */
  public static void injectLocationManager(PublisherAdController instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * Like the other setters, this one is public and static, so code outside injectMembers can
   * replace the user manager after injection.
   */
  public static void injectUserManager(PublisherAdController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPremiumManager(PublisherAdController instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectAppConfig(PublisherAdController instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAppStoreHelper(PublisherAdController instance,
      AppStoreHelper appStoreHelper) {
    instance.appStoreHelper = appStoreHelper;
  }

  /**
   * Sets the ad debug setting manager, which is declared in this same ads package.
   */
  public static void injectAdDebugSettingManager(PublisherAdController instance,
      AdDebugSettingManager adDebugSettingManager) {
    instance.adDebugSettingManager = adDebugSettingManager;
  }

  public static void injectNtpSystemTime(PublisherAdController instance, NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  /**
   * The helper and the ActivityTypeManager itself are injected separately, through two setters and
   * two providers.
   */
  public static void injectActivityTypeManagerHelper(PublisherAdController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectActivityTypeManager(PublisherAdController instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  /**
   * Sets the advertising id manager, which also lives in this ads package.
   */
  public static void injectAdvertisingIdManager(PublisherAdController instance,
      AdvertisingIdManager advertisingIdManager) {
    instance.advertisingIdManager = advertisingIdManager;
  }

  public static void injectUserLocationStore(PublisherAdController instance,
      UserLocationStore userLocationStore) {
    instance.userLocationStore = userLocationStore;
  }

  /**
   * Last setter called by injectMembers; a controller is fully injected only after this
   * assignment.
   */
  public static void injectAnalyticsManager(PublisherAdController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
