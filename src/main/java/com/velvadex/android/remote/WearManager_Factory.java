/*
 * Builds WearManager instances for the dependency graph by holding eight javax.inject Providers,
 * one per WearManager collaborator, and resolving them only when an instance is requested. get()
 * sends the stored providers through provideInstance(), which calls each provider once and passes
 * the results, in the same order, to the WearManager constructor. create() only wraps a set of
 * providers in a new factory, and newWearManager() builds from values already in hand with no
 * providers involved. The factory keeps no WearManager, so it returns whatever each construction
 * produces.
 */
package com.velvadex.android.remote;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WearManager_Factory implements Factory<WearManager> {
  /**
   * Providers are stored unresolved, so building the factory does no dependency work and every
   * get() asks each provider again.
   */
  private final Provider<BaseApplication> contextProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<RecordStatsStorage> recordStatsStorageProvider;
  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;
  private final Provider<RecordTimer> recordTimerProvider;

  /**
   * Assigns without null checks, so a null provider is not noticed here; it fails with a
   * NullPointerException only when get() calls it.
   */
  public WearManager_Factory(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<EventBus> eventBusProvider, Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordTimer> recordTimerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.recordTimerProvider = recordTimerProvider;
  }

  @Override
  public WearManager get() {
    // Each call goes through the static path with this factory's providers, so get() and direct
    // calls to provideInstance() build the same way. Whether the collaborators are shared
    // instances depends on how each provider is bound, not on this class.
    return provideInstance(contextProvider, userManagerProvider, heartRateZonesManagerProvider,
        activityTypeManagerHelperProvider, eventBusProvider, recordStatsStorageProvider,
        recordSettingsStorageProvider, recordTimerProvider);
  }

  /**
   * Static so it can resolve and construct without a factory object; the argument order matches
   * the WearManager constructor parameter for parameter.
   */
  public static WearManager provideInstance(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<EventBus> eventBusProvider, Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordTimer> recordTimerProvider) {
    // Java evaluates the arguments left to right, so the context provider is called first and the
    // timer provider last; if one throws, the later providers are never called and no WearManager
    // is built.
    return new WearManager(contextProvider.get(), userManagerProvider.get(), heartRateZonesManagerProvider.get(), activityTypeManagerHelperProvider.get(),eventBusProvider.get(), recordStatsStorageProvider.get(), recordSettingsStorageProvider.get(), recordTimerProvider.get());
  }

  /**
   * Only calls the constructor; no provider is resolved until get() runs on the returned factory.
   */
  public static WearManager_Factory create(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<EventBus> eventBusProvider, Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordTimer> recordTimerProvider) {
    return new WearManager_Factory(contextProvider, userManagerProvider, heartRateZonesManagerProvider, activityTypeManagerHelperProvider,eventBusProvider, recordStatsStorageProvider, recordSettingsStorageProvider, recordTimerProvider);
  }

  /**
   * Bypasses providers and hands the given values straight to the constructor; nothing here checks
   * for null, so any null argument reaches WearManager unchanged.
   */
  public static WearManager newWearManager(BaseApplication context, UserManager userManager,
      HeartRateZonesManager heartRateZonesManager, ActivityTypeManagerHelper activityTypeManagerHelper, EventBus eventBus, RecordStatsStorage recordStatsStorage,
      RecordSettingsStorage recordSettingsStorage, RecordTimer recordTimer) {
    return new WearManager(context, userManager, heartRateZonesManager, activityTypeManagerHelper, eventBus, recordStatsStorage, recordSettingsStorage, recordTimer);
  }
}
