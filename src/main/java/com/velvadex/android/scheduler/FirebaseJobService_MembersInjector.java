/*
 * Sets the injected fields of an existing FirebaseJobService from two Dagger providers.
 * injectMembers asks each provider for one value per call and passes it to the matching static
 * setter. FirebaseJobService_Factory uses the same setters after construction. The service's own
 * onCreate injection through the application component fills these same two fields.
 */
package com.velvadex.android.scheduler;

import com.velvadex.android.sync.engine.BackgroundSyncEngineCallback;
import com.velvadex.android.sync.engine.MmfSyncScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseJobService_MembersInjector implements MembersInjector<FirebaseJobService> {
  private final Provider<MmfSyncScheduler> syncSchedulerProvider;

  private final Provider<BackgroundSyncEngineCallback> backgroundSyncEngineCallbackProvider;

  public FirebaseJobService_MembersInjector(
      Provider<MmfSyncScheduler> syncSchedulerProvider,
      Provider<BackgroundSyncEngineCallback> backgroundSyncEngineCallbackProvider) {
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.backgroundSyncEngineCallbackProvider = backgroundSyncEngineCallbackProvider;
  }

  public static MembersInjector<FirebaseJobService> create(
      Provider<MmfSyncScheduler> syncSchedulerProvider,
      Provider<BackgroundSyncEngineCallback> backgroundSyncEngineCallbackProvider) {
    return new FirebaseJobService_MembersInjector(syncSchedulerProvider, backgroundSyncEngineCallbackProvider);
  }

  @Override
  public void injectMembers(FirebaseJobService instance) {
    injectSyncScheduler(instance, syncSchedulerProvider.get());
    injectBackgroundSyncEngineCallback(instance, backgroundSyncEngineCallbackProvider.get());
  }

  public static void injectSyncScheduler(
      FirebaseJobService instance, MmfSyncScheduler syncScheduler) {
    // Package access on syncScheduler and backgroundSyncEngineCallback lets these setters assign
    // them directly. firebaseJobServiceTask is private and is never set here.
    instance.syncScheduler = syncScheduler;
  }

  public static void injectBackgroundSyncEngineCallback(
      FirebaseJobService instance,
      BackgroundSyncEngineCallback backgroundSyncEngineCallback) {
    instance.backgroundSyncEngineCallback = backgroundSyncEngineCallback;
  }
}
