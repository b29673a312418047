/*
 * Supplies a WorkoutSettingsFragment with its dependencies by field injection, following the
 * Dagger MembersInjector contract. The static create method captures twenty providers, one per
 * dependency. injectMembers then asks each provider for a value and writes it into the fragment.
 * Values for the fragment's base class are routed through BaseFragment_MembersInjector first, and
 * the fragment's own fields are set afterwards through the static inject methods here. Those
 * static setters assign fields directly, so they can also be called one at a time without building
 * the whole injector.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import android.content.Context;

import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutSettingsFragment_MembersInjector implements MembersInjector<WorkoutSettingsFragment> {
  // Feeds the base-class application context. A separate provider, baseContextProvider, feeds the
  // fragment's own baseContext field, so the two may hold different Context objects depending on
  // how each is bound.
  private final Provider<Context> appContextProvider;

  // Base-class analytics value. It is distinct from analyticsManagerProvider below, which fills
  // the fragment's own analyticsManager field, even though both are typed AnalyticsManager.
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  // Kept apart from appContextProvider: both yield a Context, but this one is written only into
  // the fragment's baseContext field.
  private final Provider<Context> baseContextProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<AtlasSupportHelper> atlasSupportHelperProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  // Second AnalyticsManager source. injectMembers calls get on it separately from
  // analyticsProvider, so whether the fragment ends up with one shared instance or two depends on
  // each binding's scope.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider;

  private final Provider<HwSensorManager> hwSensorManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  // Private, so instances come only from create. The providers are stored as given and not called
  // here, so no dependency is built until injectMembers runs. No null checks are made: a null
  // provider fails only when injectMembers calls get on it.
  private WorkoutSettingsFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> baseContextProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<ImageCache> imageCacheProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider, Provider<UserManager> userManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.baseContextProvider = baseContextProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.atlasSupportHelperProvider = atlasSupportHelperProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.workoutSettingsHelperProvider = workoutSettingsHelperProvider;
    this.hwSensorManagerProvider = hwSensorManagerProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Static entry point for building the injector. Argument order matches the constructor's
  // exactly, and since the two Context and two AnalyticsManager parameters share types, swapping
  // them would compile yet fill the wrong fields.
  public static MembersInjector<WorkoutSettingsFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> baseContextProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<ImageCache> imageCacheProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<UserManager> userManagerProvider) {
    // Passes all twenty providers through unchanged; the position of each argument decides which
    // field it fills.
    return new WorkoutSettingsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, baseContextProvider, supportManagerProvider, atlasSupportHelperProvider, activityTypeManagerHelperProvider, analyticsManagerProvider, deviceManagerWrapperProvider, formCoachingManagerProvider, imageCacheProvider, premiumManagerProvider, rolloutManagerProvider, workoutSettingsHelperProvider, hwSensorManagerProvider, hwSensorControllerProvider, userManagerProvider);
  }

  // Fills every injectable field of the given fragment, calling get once on each of the twenty
  // providers per call. Base-class values go first through BaseFragment_MembersInjector, then the
  // fragment's own fields in declaration order. Calling it again on the same fragment overwrites
  // each field with whatever the providers return at that time: a scoped binding gives back the
  // same object, an unscoped one a new one.
  @Override
  public void injectMembers(WorkoutSettingsFragment instance) {
    // These six values belong to the fragment's base class and are handed to its injector rather
    // than assigned here.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, each call writes one of the fragment's own fields through the static setters
    // below.
    injectBaseContext(instance, baseContextProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectAtlasSupportHelper(instance, atlasSupportHelperProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectWorkoutSettingsHelper(instance, workoutSettingsHelperProvider.get());
    injectHwSensorManager(instance, hwSensorManagerProvider.get());
    injectHwSensorController(instance, hwSensorControllerProvider.get());
    // Runs last, so every other field is already set by the time userManager is assigned, though
    // no setter here reads another field.
    injectUserManager(instance, userManagerProvider.get());
  }

  // Each setter below assigns one field directly with no checks, so the target fields must be
  // visible within this package; a null argument is stored as is.
  public static void injectBaseContext(WorkoutSettingsFragment instance, Context baseContext) {
    instance.baseContext = baseContext;
  }

  public static void injectSupportManager(WorkoutSettingsFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  public static void injectAtlasSupportHelper(WorkoutSettingsFragment instance,
      AtlasSupportHelper atlasSupportHelper) {
    instance.atlasSupportHelper = atlasSupportHelper;
  }

  public static void injectActivityTypeManagerHelper(WorkoutSettingsFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectAnalyticsManager(WorkoutSettingsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDeviceManagerWrapper(WorkoutSettingsFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectFormCoachingManager(WorkoutSettingsFragment instance,
      FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }

  public static void injectImageCache(WorkoutSettingsFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectPremiumManager(WorkoutSettingsFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectRolloutManager(WorkoutSettingsFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectWorkoutSettingsHelper(WorkoutSettingsFragment instance,
      WorkoutSettingsHelper workoutSettingsHelper) {
    instance.workoutSettingsHelper = workoutSettingsHelper;
  }

  public static void injectHwSensorManager(WorkoutSettingsFragment instance,
      HwSensorManager hwSensorManager) {
    instance.hwSensorManager = hwSensorManager;
  }

  public static void injectHwSensorController(WorkoutSettingsFragment instance,
      HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  // Last setter that injectMembers calls. Adding a dependency means a new field, a provider, a
  // constructor and create parameter, a get call in injectMembers and a setter like this one.
  public static void injectUserManager(WorkoutSettingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
