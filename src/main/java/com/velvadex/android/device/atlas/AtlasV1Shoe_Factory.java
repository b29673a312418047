/*
 * Builds fully wired AtlasV1Shoe instances by holding one javax.inject Provider per dependency and
 * resolving them only when an instance is requested. get() hands the stored providers to the
 * static provideInstance. That method calls the no-argument constructor, then assigns the
 * dependencies through three member injectors in a fixed order: the DeviceWrapper fields, then the
 * AtlasShoe fields, then AtlasV1Shoe's own event bus field. create() and the constructor only
 * store providers, so no dependency is looked up until get() runs. newAtlasV1Shoe() returns an
 * instance with none of those fields set.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.achievements.AchievementsManager;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.data.DeviceWrapper_MembersInjector;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a Provider<AtlasV1Shoe>, so it can be passed wherever a provider
 * of this type is expected.
 */
public final class AtlasV1Shoe_Factory implements Factory<AtlasV1Shoe> {
  /**
   * Fetched twice per instance, once for the DeviceWrapper field and once for the AtlasShoe field;
   * whether both calls yield the same object depends on how the provider is scoped.
   */
  private final Provider<BaseApplication> appContextProvider;

  /**
   * The event bus is fetched three times per instance, for the DeviceWrapper field, the AtlasShoe
   * field and AtlasV1Shoe's own field.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  private final Provider<NtpSystemTime> systemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<DeviceSyncNotificationManager> notificationManagerProvider;

  private final Provider<AchievementsManager> achievementsManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  /**
   * Only stores the 18 providers and calls get() on none of them, so building the factory never
   * triggers dependency creation. A null provider is not rejected here; it surfaces as a
   * NullPointerException on the first get(). Each parameter has a distinct Provider type, so
   * passing two of them in swapped order does not compile.
   */
  public AtlasV1Shoe_Factory(Provider<BaseApplication> appContextProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<NtpSystemTime> systemTimeProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<DeviceSyncNotificationManager> notificationManagerProvider,
      Provider<AchievementsManager> achievementsManagerProvider,
      Provider<SupportManager> supportManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.userManagerProvider = userManagerProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.externalActivityLaunchManagerProvider = externalActivityLaunchManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.achievementsManagerProvider = achievementsManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
  }

  /**
   * Each call builds a brand-new AtlasV1Shoe and calls get() on the providers again, 21 lookups in
   * all, so this factory never hands out a shared instance by itself.
   */
  @Override
  public AtlasV1Shoe get() {
    return provideInstance(appContextProvider, eventBusProvider, analyticsProvider, userManagerProvider, selectedGearManagerProvider, recordTimerProvider, atlasShoeManagerProvider, activityTypeManagerHelperProvider, gearManagerProvider, dataSourceManagerProvider, systemTimeProvider, workoutManagerProvider, premiumManagerProvider, externalActivityLaunchManagerProvider, pendingWorkoutManagerProvider, notificationManagerProvider, achievementsManagerProvider, supportManagerProvider);
  }

  /**
   * Static so a caller holding providers can build an instance without a factory object. The steps
   * must mirror AtlasV1Shoe_MembersInjector.injectMembers, which assigns the same fields in the
   * same order to an existing instance; changing one without the other would make instances differ
   * depending on which path built them.
   */
  public static AtlasV1Shoe provideInstance(
      Provider<BaseApplication> appContextProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<UserManager> userManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<NtpSystemTime> systemTimeProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<DeviceSyncNotificationManager> notificationManagerProvider,
      Provider<AchievementsManager> achievementsManagerProvider,
      Provider<SupportManager> supportManagerProvider) {
    // The constructor runs before any injection, so code inside it cannot rely on any injected
    // dependency.
    AtlasV1Shoe instance = new AtlasV1Shoe();
    // DeviceWrapper-level fields come first; the app context and event bus are fetched again below
    // for the AtlasShoe-level copies.
    DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
    DeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Eighteen AtlasShoe-level assignments follow, one per provider, and each takes its value from
    // a separate get() call.
    AtlasShoe_MembersInjector.injectAppContext(instance, appContextProvider.get());
    AtlasShoe_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AtlasShoe_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    AtlasShoe_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AtlasShoe_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    AtlasShoe_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    AtlasShoe_MembersInjector.injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    AtlasShoe_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    AtlasShoe_MembersInjector.injectGearManager(instance, gearManagerProvider.get());
    AtlasShoe_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    AtlasShoe_MembersInjector.injectSystemTime(instance, systemTimeProvider.get());
    AtlasShoe_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    AtlasShoe_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    AtlasShoe_MembersInjector.injectExternalActivityLaunchManager(instance, externalActivityLaunchManagerProvider.get());
    AtlasShoe_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    AtlasShoe_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    AtlasShoe_MembersInjector.injectAchievementsManager(instance, achievementsManagerProvider.get());
    AtlasShoe_MembersInjector.injectSupportManager(instance, supportManagerProvider.get());
    // AtlasV1Shoe's own event bus field is set last, with a third fetch from the same provider,
    // through the static setter in AtlasV1Shoe_MembersInjector.
    AtlasV1Shoe_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order; it stores the providers
   * and returns a new factory on each call.
   */
  public static AtlasV1Shoe_Factory create(
      Provider<BaseApplication> appContextProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<UserManager> userManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<NtpSystemTime> systemTimeProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<DeviceSyncNotificationManager> notificationManagerProvider,
      Provider<AchievementsManager> achievementsManagerProvider,
      Provider<SupportManager> supportManagerProvider) {
    return new AtlasV1Shoe_Factory(appContextProvider, eventBusProvider, analyticsProvider, userManagerProvider, selectedGearManagerProvider, recordTimerProvider, atlasShoeManagerProvider, activityTypeManagerHelperProvider, gearManagerProvider, dataSourceManagerProvider, systemTimeProvider, workoutManagerProvider, premiumManagerProvider, externalActivityLaunchManagerProvider, pendingWorkoutManagerProvider, notificationManagerProvider, achievementsManagerProvider, supportManagerProvider);
  }

  /**
   * Bare construction with no injection: every injected field stays unassigned until something
   * such as AtlasV1Shoe_MembersInjector.injectMembers fills it.
   */
  public static AtlasV1Shoe newAtlasV1Shoe() {
    return new AtlasV1Shoe();
  }
}
