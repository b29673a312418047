/*
 * Builds a fully injected SHealthIntroFragment whenever Dagger asks for one. create stores eleven
 * providers, and each get() constructs the fragment through newInstance and then fills its fields.
 * The first six values are set through BaseFragment_MembersInjector and the five S Health values
 * through the static setters of SHealthIntroFragment_MembersInjector. Providers are read only
 * inside get(), so each call asks every provider again. Whether two fragments share a dependency
 * depends on how that provider is bound, not on this class.
 */
package com.velvadex.android.activity.device.shealth;

import android.content.Context;

import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SHealthIntroFragment_Factory implements Factory<SHealthIntroFragment> {
  /**
   * Each provider is held unresolved until get() runs. This lets one factory serve many fragments
   * and defers creating dependencies until a fragment is actually needed.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<SHealthReadExercisesProcess> sHealthReadProcessProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<SHealthDataEmitter> sHealthDataEmitterProvider;

  /**
   * Private so that create is the only entry point. Every provider must be supplied, because get()
   * calls each one without a null check.
   */
  private SHealthIntroFragment_Factory(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthReadExercisesProcess> sHealthReadProcessProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<SHealthDataEmitter> sHealthDataEmitterProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthReadProcessProvider = sHealthReadProcessProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.sHealthDataEmitterProvider = sHealthDataEmitterProvider;
  }

  /**
   * Construction and injection happen in one step, so the caller never sees a fragment with unset
   * dependency fields.
   */
  @Override
  public SHealthIntroFragment get() {
    SHealthIntroFragment instance = newInstance();
    // The six base-class fields go first, through the base injector's static setters. These
    // setters are the same ones the fragment's MembersInjector uses, so both paths set identical
    // fields.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The five S Health fields are set through the public static helpers of
    // SHealthIntroFragment_MembersInjector. A new injected field must be added both there and
    // here, or fragments built by this factory will leave it null.
    SHealthIntroFragment_MembersInjector.injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
    SHealthIntroFragment_MembersInjector.injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    SHealthIntroFragment_MembersInjector.injectSHealthReadProcess(instance, sHealthReadProcessProvider.get());
    SHealthIntroFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    SHealthIntroFragment_MembersInjector.injectSHealthDataEmitter(instance, sHealthDataEmitterProvider.get());
    return instance;
  }

  /**
   * Hands all eleven providers to the private constructor in the same order. A swapped argument of
   * the same type would compile and silently inject the wrong provider.
   */
  public static SHealthIntroFragment_Factory create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthReadExercisesProcess> sHealthReadProcessProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<SHealthDataEmitter> sHealthDataEmitterProvider) {
    return new SHealthIntroFragment_Factory(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, sHealthSyncManagerProvider, sHealthConnectManagerProvider, sHealthReadProcessProvider, dateTimeFormatProvider, sHealthDataEmitterProvider);
  }

  /**
   * Only calls the no-argument constructor and injects nothing. A fragment obtained here has null
   * dependency fields until a MembersInjector runs on it.
   */
  public static SHealthIntroFragment newInstance() {
    return new SHealthIntroFragment();
  }
}
