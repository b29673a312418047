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
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import io.uacf.identity.sdk.UacfUserIdentitySdk;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
public final class AnalyticsManager_MembersInjector implements MembersInjector<AnalyticsManager> {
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

  private AnalyticsManager_MembersInjector(Provider<AnalyticsDebugCache> analyticsDebugCacheProvider,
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

  public static MembersInjector<AnalyticsManager> create(Provider<AnalyticsDebugCache> analyticsDebugCacheProvider,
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
    return new AnalyticsManager_MembersInjector(analyticsDebugCacheProvider, appConfigProvider, appsFlyerManagerProvider, authenticationManagerProvider, contextProvider, dispatcherProviderProvider, firebaseAnalyticsProvider, firebaseCrashlyticsProvider, pendingAmplitudeEventFlusherProvider, pendingAmplitudeEventStoreProvider, uacfIdentitySdkProvider, uacfSdkConfigProvider, uacfSessionTrackerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AnalyticsManager instance) {
    injectAnalyticsDebugCache(instance, analyticsDebugCacheProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectPendingAmplitudeEventFlusher(instance, pendingAmplitudeEventFlusherProvider.get());
    injectPendingAmplitudeEventStore(instance, pendingAmplitudeEventStoreProvider.get());
    injectUacfIdentitySdk(instance, uacfIdentitySdkProvider.get());
    injectUacfSdkConfig(instance, uacfSdkConfigProvider.get());
    injectUacfSessionTracker(instance, uacfSessionTrackerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.analyticsDebugCache")
  public static void injectAnalyticsDebugCache(AnalyticsManager instance, AnalyticsDebugCache analyticsDebugCache) {
    instance.analyticsDebugCache = analyticsDebugCache;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.appConfig")
  public static void injectAppConfig(AnalyticsManager instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.appsFlyerManager")
  public static void injectAppsFlyerManager(AnalyticsManager instance, AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.authenticationManager")
  public static void injectAuthenticationManager(AnalyticsManager instance, AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.context")
  @BaseApplicationQualifier
  public static void injectContext(AnalyticsManager instance, BaseApplication context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.dispatcherProvider")
  public static void injectDispatcherProvider(AnalyticsManager instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.firebaseAnalytics")
  public static void injectFirebaseAnalytics(AnalyticsManager instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.firebaseCrashlytics")
  public static void injectFirebaseCrashlytics(AnalyticsManager instance, FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.pendingAmplitudeEventFlusher")
  public static void injectPendingAmplitudeEventFlusher(AnalyticsManager instance, PendingAmplitudeEventFlusher pendingAmplitudeEventFlusher) {
    instance.pendingAmplitudeEventFlusher = pendingAmplitudeEventFlusher;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.pendingAmplitudeEventStore")
  public static void injectPendingAmplitudeEventStore(AnalyticsManager instance, PendingAmplitudeEventStore pendingAmplitudeEventStore) {
    instance.pendingAmplitudeEventStore = pendingAmplitudeEventStore;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.uacfIdentitySdk")
  public static void injectUacfIdentitySdk(AnalyticsManager instance, UacfUserIdentitySdk uacfIdentitySdk) {
    instance.uacfIdentitySdk = uacfIdentitySdk;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.uacfSdkConfig")
  public static void injectUacfSdkConfig(AnalyticsManager instance, UacfSdkConfig uacfSdkConfig) {
    instance.uacfSdkConfig = uacfSdkConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.uacfSessionTracker")
  public static void injectUacfSessionTracker(AnalyticsManager instance, UacfSessionTracker uacfSessionTracker) {
    instance.uacfSessionTracker = uacfSessionTracker;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsManager.userManager")
  public static void injectUserManager(AnalyticsManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
