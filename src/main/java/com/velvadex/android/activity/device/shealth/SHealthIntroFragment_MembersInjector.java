/*
 * Injects dependencies into an SHealthIntroFragment that already exists, for example one the
 * system recreated. injectMembers takes one value from each of eleven providers. It first sets the
 * six base-class fields through BaseFragment_MembersInjector, then the fragment's own five fields
 * through this class's static setters. Those setters are public so that
 * SHealthIntroFragment_Factory can reuse them. Both paths therefore write exactly the same fields
 * in the same order.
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

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SHealthIntroFragment_MembersInjector implements MembersInjector<SHealthIntroFragment> {
  /**
   * Providers are stored unresolved. Every injectMembers call fetches fresh values from them, so
   * they stay valid across many instances.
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
   * Private so instances come only from create, which returns the MembersInjector interface type.
   */
  private SHealthIntroFragment_MembersInjector(Provider<Context> appContextProvider,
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
   * The argument order must match the constructor exactly. Several parameters share generic
   * shapes, so a mix-up is easy to miss in review.
   */
  public static MembersInjector<SHealthIntroFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthReadExercisesProcess> sHealthReadProcessProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<SHealthDataEmitter> sHealthDataEmitterProvider) {
    return new SHealthIntroFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, sHealthSyncManagerProvider, sHealthConnectManagerProvider, sHealthReadProcessProvider, dateTimeFormatProvider, sHealthDataEmitterProvider);
  }

  /**
   * Calling this again on the same fragment overwrites every injected field with whatever the
   * providers return now.
   */
  @Override
  public void injectMembers(SHealthIntroFragment instance) {
    // Base fields are set before the subclass fields, matching the order used in
    // SHealthIntroFragment_Factory.get().
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The remaining five assignments use the static setters below rather than touching the fields
    // inline. This keeps a single definition of how each field is set.
    injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectSHealthReadProcess(instance, sHealthReadProcessProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectSHealthDataEmitter(instance, sHealthDataEmitterProvider.get());
  }

  /**
   * A plain field assignment with no check. A null argument leaves the fragment's field null, and
   * so do the other setters. The target fields must stay non-private and visible in this package
   * for these assignments to compile.
   */
  public static void injectSHealthSyncManager(SHealthIntroFragment instance,
      SHealthSyncManager sHealthSyncManager) {
    instance.sHealthSyncManager = sHealthSyncManager;
  }

  public static void injectSHealthConnectManager(SHealthIntroFragment instance,
      SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  /**
   * The parameter name and the fragment field are sReadProcess-style short names. The provider
   * type is SHealthReadExercisesProcess.
   */
  public static void injectSHealthReadProcess(SHealthIntroFragment instance,
      SHealthReadExercisesProcess sHealthReadProcess) {
    instance.sHealthReadProcess = sHealthReadProcess;
  }

  public static void injectDateTimeFormat(SHealthIntroFragment instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  /**
   * This is the last of the five fragment-specific fields. Both injectMembers and the factory set
   * it last.
   */
  public static void injectSHealthDataEmitter(SHealthIntroFragment instance,
      SHealthDataEmitter sHealthDataEmitter) {
    instance.sHealthDataEmitter = sHealthDataEmitter;
  }
}
