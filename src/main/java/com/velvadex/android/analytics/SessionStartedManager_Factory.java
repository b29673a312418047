/*
 * Builds a SessionStartedManager through Dagger's Factory contract. get creates a bare instance
 * with the no-argument constructor, then fills its six fields by calling the static inject methods
 * of SessionStartedManager_MembersInjector with fresh provider values. The factory keeps only
 * providers, so each get call returns a new manager unless the binding that uses it adds scoping.
 */
package com.velvadex.android.analytics;

import android.content.Context;

import com.velvadex.android.config.AppConfig;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.user.UserLocationStore;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionStartedManager_Factory implements Factory<SessionStartedManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserLocationStore> userLocationStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private SessionStartedManager_Factory(Provider<Context> contextProvider,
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

  /**
   * Construction and injection happen in one call, so the returned manager has all six fields set
   * before any caller sees it. If a provider throws, the half-filled instance is dropped rather
   * than returned.
   */
  @Override
  public SessionStartedManager get() {
    SessionStartedManager instance = newInstance();
    SessionStartedManager_MembersInjector.injectContext(instance, contextProvider.get());
    SessionStartedManager_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    SessionStartedManager_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    SessionStartedManager_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    SessionStartedManager_MembersInjector.injectUserLocationStore(instance, userLocationStoreProvider.get());
    SessionStartedManager_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Same argument order as the private constructor; callers must supply all six providers.
   */
  public static SessionStartedManager_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SessionStartedManager_Factory(contextProvider, analyticsManagerProvider, recordTimerProvider, appConfigProvider, userLocationStoreProvider, dispatcherProvider);
  }

  /**
   * Exposed separately so a caller can get an uninjected manager and fill it with its own values
   * through the injector's static methods.
   */
  public static SessionStartedManager newInstance() {
    return new SessionStartedManager();
  }
}
