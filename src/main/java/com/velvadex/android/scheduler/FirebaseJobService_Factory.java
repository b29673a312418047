/*
 * Dagger factory for FirebaseJobService. It calls the empty constructor, then sets syncScheduler
 * and backgroundSyncEngineCallback through FirebaseJobService_MembersInjector. get() returns a new
 * instance on each call and takes one value from each provider for it. newFirebaseJobService
 * returns an instance with both fields null, and create only wraps the providers.
 */
package com.velvadex.android.scheduler;

import com.velvadex.android.sync.engine.BackgroundSyncEngineCallback;
import com.velvadex.android.sync.engine.MmfSyncScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseJobService_Factory implements Factory<FirebaseJobService> {
  private final Provider<MmfSyncScheduler> syncSchedulerProvider;

  private final Provider<BackgroundSyncEngineCallback> backgroundSyncEngineCallbackProvider;

  public FirebaseJobService_Factory(
      Provider<MmfSyncScheduler> syncSchedulerProvider,
      Provider<BackgroundSyncEngineCallback> backgroundSyncEngineCallbackProvider) {
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.backgroundSyncEngineCallbackProvider = backgroundSyncEngineCallbackProvider;
  }

  @Override
  public FirebaseJobService get() {
    return provideInstance(syncSchedulerProvider, backgroundSyncEngineCallbackProvider);
  }

  public static FirebaseJobService provideInstance(
      Provider<MmfSyncScheduler> syncSchedulerProvider,
      Provider<BackgroundSyncEngineCallback> backgroundSyncEngineCallbackProvider) {
    // An instance built here gets its fields without onCreate running. When Android starts the
    // service, onCreate injects the same fields again from the application component.
    FirebaseJobService instance = new FirebaseJobService();
    FirebaseJobService_MembersInjector.injectSyncScheduler(instance, syncSchedulerProvider.get());
    FirebaseJobService_MembersInjector.injectBackgroundSyncEngineCallback(
        instance, backgroundSyncEngineCallbackProvider.get());
    return instance;
  }

  public static FirebaseJobService_Factory create(
      Provider<MmfSyncScheduler> syncSchedulerProvider,
      Provider<BackgroundSyncEngineCallback> backgroundSyncEngineCallbackProvider) {
    return new FirebaseJobService_Factory(syncSchedulerProvider, backgroundSyncEngineCallbackProvider);
  }

  public static FirebaseJobService newFirebaseJobService() {
    return new FirebaseJobService();
  }
}
