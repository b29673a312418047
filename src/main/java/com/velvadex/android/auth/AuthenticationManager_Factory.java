package com.velvadex.android.auth;

import com.pelritor.privacy.presentation.sdk.ConsentSdk;
import com.velvadex.android.activity.activitytype.ActivityTypeRefreshManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.user.UserLocationStore;
import com.velvadex.core.coroutines.DispatcherProvider;
import io.uacf.identity.sdk.UacfTokenIdentitySdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
  private final Provider<UacfUserSessionIdentitySdk> uacfUserSessionIdentitySdkProvider;

  private final Provider<UacfUserIdentitySdk> uacfUserIdentitySdkProvider;

  private final Provider<UacfTokenIdentitySdk> uacfTokenIdentitySdkProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  private final Provider<UserLocationStore> userLocationStoreProvider;

  private final Provider<ConsentSdk> consentSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PendingAmplitudeEventStore> pendingAmplitudeEventStoreProvider;

  private final Provider<ActivityTypeRefreshManager> activityTypeRefreshManagerProvider;

  private final Provider<DispatcherProvider> providerProvider;

  private AuthenticationManager_Factory(Provider<UacfUserSessionIdentitySdk> uacfUserSessionIdentitySdkProvider,
      Provider<UacfUserIdentitySdk> uacfUserIdentitySdkProvider,
      Provider<UacfTokenIdentitySdk> uacfTokenIdentitySdkProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<ConsentSdk> consentSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PendingAmplitudeEventStore> pendingAmplitudeEventStoreProvider,
      Provider<ActivityTypeRefreshManager> activityTypeRefreshManagerProvider,
      Provider<DispatcherProvider> providerProvider) {
    this.uacfUserSessionIdentitySdkProvider = uacfUserSessionIdentitySdkProvider;
    this.uacfUserIdentitySdkProvider = uacfUserIdentitySdkProvider;
    this.uacfTokenIdentitySdkProvider = uacfTokenIdentitySdkProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
    this.userLocationStoreProvider = userLocationStoreProvider;
    this.consentSdkProvider = consentSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.pendingAmplitudeEventStoreProvider = pendingAmplitudeEventStoreProvider;
    this.activityTypeRefreshManagerProvider = activityTypeRefreshManagerProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public AuthenticationManager get() {
    return newInstance(uacfUserSessionIdentitySdkProvider.get(), uacfUserIdentitySdkProvider.get(), uacfTokenIdentitySdkProvider.get(), userCreationModelManagerProvider, dataPrivacyConsentsManagerProvider, userLocationStoreProvider.get(), consentSdkProvider, analyticsManagerProvider, pendingAmplitudeEventStoreProvider.get(), activityTypeRefreshManagerProvider, providerProvider.get());
  }

  public static AuthenticationManager_Factory create(Provider<UacfUserSessionIdentitySdk> uacfUserSessionIdentitySdkProvider,
      Provider<UacfUserIdentitySdk> uacfUserIdentitySdkProvider,
      Provider<UacfTokenIdentitySdk> uacfTokenIdentitySdkProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<ConsentSdk> consentSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PendingAmplitudeEventStore> pendingAmplitudeEventStoreProvider,
      Provider<ActivityTypeRefreshManager> activityTypeRefreshManagerProvider,
      Provider<DispatcherProvider> providerProvider) {
    return new AuthenticationManager_Factory(uacfUserSessionIdentitySdkProvider, uacfUserIdentitySdkProvider, uacfTokenIdentitySdkProvider, userCreationModelManagerProvider, dataPrivacyConsentsManagerProvider, userLocationStoreProvider, consentSdkProvider, analyticsManagerProvider, pendingAmplitudeEventStoreProvider, activityTypeRefreshManagerProvider, providerProvider);
  }

  public static AuthenticationManager newInstance(UacfUserSessionIdentitySdk uacfUserSessionIdentitySdk, UacfUserIdentitySdk uacfUserIdentitySdk, UacfTokenIdentitySdk uacfTokenIdentitySdk, javax.inject.Provider<UserCreationModelManager> userCreationModelManagerProvider, javax.inject.Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider, UserLocationStore userLocationStore, javax.inject.Provider<ConsentSdk> consentSdkProvider, javax.inject.Provider<AnalyticsManager> analyticsManagerProvider, PendingAmplitudeEventStore pendingAmplitudeEventStore, javax.inject.Provider<ActivityTypeRefreshManager> activityTypeRefreshManagerProvider, DispatcherProvider provider) {
    return new AuthenticationManager(uacfUserSessionIdentitySdk, uacfUserIdentitySdk, uacfTokenIdentitySdk, userCreationModelManagerProvider, dataPrivacyConsentsManagerProvider, userLocationStore, consentSdkProvider, analyticsManagerProvider, pendingAmplitudeEventStore, activityTypeRefreshManagerProvider, provider);
  }
}
