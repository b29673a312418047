/*
 * Injects six dependencies into an existing SessionStartedManager. create stores one provider per
 * field, and injectMembers calls each provider once and passes the result to a static method that
 * assigns the matching field directly. SessionStartedManager_Factory calls those static methods
 * itself instead of going through injectMembers, so both paths write the same fields.
 */
package com.velvadex.android.analytics;

import android.content.Context;

import com.velvadex.android.config.AppConfig;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.user.UserLocationStore;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SessionStartedManager_MembersInjector implements MembersInjector<SessionStartedManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserLocationStore> userLocationStoreProvider;

  /**
   * Named after the target field, but it holds a Provider wrapping the DispatcherProvider, which
   * injectMembers unwraps with get.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private SessionStartedManager_MembersInjector(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.appConfigProvider = appConfigProvider;
    this.userLocationStoreProvider = userLocationStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<SessionStartedManager> create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SessionStartedManager_MembersInjector(contextProvider, analyticsManagerProvider, recordTimerProvider, appConfigProvider, userLocationStoreProvider, dispatcherProvider);
  }

  /**
   * Uses the same order as SessionStartedManager_Factory.get, context first and dispatcher
   * provider last. An exception from any provider leaves the fields before it assigned and the
   * ones after it untouched.
   */
  @Override
  public void injectMembers(SessionStartedManager instance) {
    injectContext(instance, contextProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectUserLocationStore(instance, userLocationStoreProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectAnalyticsManager(SessionStartedManager instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Each static setter assigns without a null check, so passing null clears the field on the
   * target.
   */
  public static void injectAppConfig(SessionStartedManager instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Stores whatever Context the provider supplies; this class does not distinguish application
   * contexts from activity contexts.
   */
  public static void injectContext(SessionStartedManager instance, Context context) {
    instance.context = context;
  }

  public static void injectDispatcherProvider(SessionStartedManager instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Writable from here only because SessionStartedManager is in the same package and its fields
   * are not private.
   */
  public static void injectRecordTimer(SessionStartedManager instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectUserLocationStore(SessionStartedManager instance,
      UserLocationStore userLocationStore) {
    instance.userLocationStore = userLocationStore;
  }
}
