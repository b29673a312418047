/*
 * Dagger MembersInjector that fills the six @Inject fields of RemoteControllerService. It holds
 * one Provider per field. Each injectMembers call asks every provider for a value once and writes
 * it with the matching static setter. The setters assign the fields directly, which works because
 * those fields are package-private and this class shares their package. Injection has to finish
 * before the service uses its fields, since onCreate reads several of them at once.
 */
package com.velvadex.android.remote;

import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of services.
 */
public final class RemoteControllerService_MembersInjector implements MembersInjector<RemoteControllerService> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<RecordTimer> mRecordTimerProvider;

  private final Provider<RemoteManager> mRemoteManagerProvider;

  private final Provider<PendingWorkoutManager> mPendingWorkoutManagerProvider;

  private final Provider<AppConfig> mAppConfigProvider;

  private final Provider<UserManager> mUserManagerProvider;

  /**
   * Takes the providers in the same order as create; this order differs from the order the fields
   * are declared in the service.
   */
  public RemoteControllerService_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<RecordTimer> mRecordTimerProvider,
      Provider<RemoteManager> mRemoteManagerProvider,
      Provider<PendingWorkoutManager> mPendingWorkoutManagerProvider,
      Provider<AppConfig> mAppConfigProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mRecordTimerProvider = mRecordTimerProvider;
    this.mRemoteManagerProvider = mRemoteManagerProvider;
    this.mPendingWorkoutManagerProvider = mPendingWorkoutManagerProvider;
    this.mAppConfigProvider = mAppConfigProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor unchanged.
   */
  public static MembersInjector<RemoteControllerService> create(
      Provider<EventBus> mEventBusProvider,
      Provider<RecordTimer> mRecordTimerProvider,
      Provider<RemoteManager> mRemoteManagerProvider,
      Provider<PendingWorkoutManager> mPendingWorkoutManagerProvider,
      Provider<AppConfig> mAppConfigProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new RemoteControllerService_MembersInjector(mEventBusProvider, mRecordTimerProvider, mRemoteManagerProvider, mPendingWorkoutManagerProvider, mAppConfigProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(RemoteControllerService instance) {
    // Values are fetched in a fixed order, event bus first and user manager last. A provider that
    // creates a new object on each get gives each service its own instance.
    injectMEventBus(instance, mEventBusProvider.get());
    injectMRecordTimer(instance, mRecordTimerProvider.get());
    injectMRemoteManager(instance, mRemoteManagerProvider.get());
    injectMPendingWorkoutManager(instance, mPendingWorkoutManagerProvider.get());
    injectMAppConfig(instance, mAppConfigProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  /**
   * Each static setter assigns one field and can be used on its own, without the other five.
   */
  public static void injectMEventBus(RemoteControllerService instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMRecordTimer(RemoteControllerService instance, RecordTimer mRecordTimer) {
    instance.mRecordTimer = mRecordTimer;
  }

  public static void injectMRemoteManager(RemoteControllerService instance, RemoteManager mRemoteManager) {
    instance.mRemoteManager = mRemoteManager;
  }

  public static void injectMPendingWorkoutManager(RemoteControllerService instance,
      PendingWorkoutManager mPendingWorkoutManager) {
    instance.mPendingWorkoutManager = mPendingWorkoutManager;
  }

  public static void injectMAppConfig(RemoteControllerService instance, AppConfig mAppConfig) {
    instance.mAppConfig = mAppConfig;
  }

  public static void injectMUserManager(RemoteControllerService instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
