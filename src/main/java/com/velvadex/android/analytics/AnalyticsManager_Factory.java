package com.velvadex.android.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velvadex.android.analytics.appsflyer.AppsFlyerManager;
import com.velvadex.android.analytics.queue.PendingAmplitudeEventFlusher;
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.common.AnalyticsDebugCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import io.uacf.identity.sdk.UacfUserIdentitySdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@DaggerGenerated
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<AnalyticsDebugCache> analyticsDebugCacheProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<BaseApplication> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<PendingAmplitudeEventFlusher> pendingAmplitudeEventFlusherProvider;

  private final Provider<PendingAmplitudeEventStore> pendingAmplitudeEventStoreProvider;

  private final Provider<UacfUserIdentitySdk> uacfIdentitySdkProvider;

  private final Provider<UacfSdkConfig> uacfSdkConfigProvider;

  private final Provider<UacfSessionTracker> uacfSessionTrackerProvider;

  private final Provider<UserManager> userManagerProvider;

  private AnalyticsManager_Factory(Provider<AnalyticsDebugCache> analyticsDebugCacheProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BaseApplication> contextProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<PendingAmplitudeEventFlusher> pendingAmplitudeEventFlusherProvider,
      Provider<PendingAmplitudeEventStore> pendingAmplitudeEventStoreProvider,
      Provider<UacfUserIdentitySdk> uacfIdentitySdkProvider,
      Provider<UacfSdkConfig> uacfSdkConfigProvider,
      Provider<UacfSessionTracker> uacfSessionTrackerProvider,
      Provider<UserManager> userManagerProvider) {
    this.analyticsDebugCacheProvider = analyticsDebugCacheProvider;
    this.appConfigProvider = appConfigProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.pendingAmplitudeEventFlusherProvider = pendingAmplitudeEventFlusherProvider;
    this.pendingAmplitudeEventStoreProvider = pendingAmplitudeEventStoreProvider;
    this.uacfIdentitySdkProvider = uacfIdentitySdkProvider;
    this.uacfSdkConfigProvider = uacfSdkConfigProvider;
    this.uacfSessionTrackerProvider = uacfSessionTrackerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    AnalyticsManager instance = newInstance();
    AnalyticsManager_MembersInjector.injectAnalyticsDebugCache(instance, analyticsDebugCacheProvider.get());
    AnalyticsManager_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    AnalyticsManager_MembersInjector.injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    AnalyticsManager_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    AnalyticsManager_MembersInjector.injectContext(instance, contextProvider.get());
    AnalyticsManager_MembersInjector.injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    AnalyticsManager_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    AnalyticsManager_MembersInjector.injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    AnalyticsManager_MembersInjector.injectPendingAmplitudeEventFlusher(instance, pendingAmplitudeEventFlusherProvider.get());
    AnalyticsManager_MembersInjector.injectPendingAmplitudeEventStore(instance, pendingAmplitudeEventStoreProvider.get());
    AnalyticsManager_MembersInjector.injectUacfIdentitySdk(instance, uacfIdentitySdkProvider.get());
    AnalyticsManager_MembersInjector.injectUacfSdkConfig(instance, uacfSdkConfigProvider.get());
    AnalyticsManager_MembersInjector.injectUacfSessionTracker(instance, uacfSessionTrackerProvider.get());
    AnalyticsManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static AnalyticsManager_Factory create(Provider<AnalyticsDebugCache> analyticsDebugCacheProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BaseApplication> contextProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<PendingAmplitudeEventFlusher> pendingAmplitudeEventFlusherProvider,
      Provider<PendingAmplitudeEventStore> pendingAmplitudeEventStoreProvider,
      Provider<UacfUserIdentitySdk> uacfIdentitySdkProvider,
      Provider<UacfSdkConfig> uacfSdkConfigProvider,
      Provider<UacfSessionTracker> uacfSessionTrackerProvider,
      Provider<UserManager> userManagerProvider) {
    return new AnalyticsManager_Factory(analyticsDebugCacheProvider, appConfigProvider, appsFlyerManagerProvider, authenticationManagerProvider, contextProvider, dispatcherProviderProvider, firebaseAnalyticsProvider, firebaseCrashlyticsProvider, pendingAmplitudeEventFlusherProvider, pendingAmplitudeEventStoreProvider, uacfIdentitySdkProvider, uacfSdkConfigProvider, uacfSessionTrackerProvider, userManagerProvider);
  }

  public static AnalyticsManager newInstance() {
    return new AnalyticsManager();
  }
}
