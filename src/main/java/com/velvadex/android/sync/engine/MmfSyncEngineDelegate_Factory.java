package com.velvadex.android.sync.engine;

import com.velvadex.android.sync.engine.operation.PendingWorkoutOp;
import com.velvadex.android.sync.engine.operation.SHealthOp;
import com.velvadex.android.sync.engine.operation.UacfUserOp;
import com.fennora.sync.provider.internal.model.SyncOpBase;

import dagger.internal.Factory;

import io.uacf.inbox.sdk.UacfNotificationSdk;

import javax.inject.Provider;

public final class MmfSyncEngineDelegate_Factory implements Factory<MmfSyncEngineDelegate> {
  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<SyncOpBase> syncV2OpProvider;

  private final Provider<SHealthOp> sHealthOpProvider;

  private final Provider<UacfUserOp> uacfUserOpProvider;

  private final Provider<PendingWorkoutOp> pendingWorkoutOpProvider;

  private final Provider<UacfNotificationSdk> notificationSdkProvider;

  private MmfSyncEngineDelegate_Factory(Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<SyncOpBase> syncV2OpProvider, Provider<SHealthOp> sHealthOpProvider,
      Provider<UacfUserOp> uacfUserOpProvider, Provider<PendingWorkoutOp> pendingWorkoutOpProvider,
      Provider<UacfNotificationSdk> notificationSdkProvider) {
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.syncV2OpProvider = syncV2OpProvider;
    this.sHealthOpProvider = sHealthOpProvider;
    this.uacfUserOpProvider = uacfUserOpProvider;
    this.pendingWorkoutOpProvider = pendingWorkoutOpProvider;
    this.notificationSdkProvider = notificationSdkProvider;
  }

  @Override
  public MmfSyncEngineDelegate get() {
    return newInstance(syncDataEmitterProvider.get(), syncV2OpProvider.get(), sHealthOpProvider.get(),
        uacfUserOpProvider.get(), pendingWorkoutOpProvider.get(), notificationSdkProvider.get());
  }

  public static MmfSyncEngineDelegate_Factory create(Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<SyncOpBase> syncV2OpProvider, Provider<SHealthOp> sHealthOpProvider,
      Provider<UacfUserOp> uacfUserOpProvider, Provider<PendingWorkoutOp> pendingWorkoutOpProvider,
      Provider<UacfNotificationSdk> notificationSdkProvider) {
    return new MmfSyncEngineDelegate_Factory(syncDataEmitterProvider, syncV2OpProvider, sHealthOpProvider,
        uacfUserOpProvider, pendingWorkoutOpProvider, notificationSdkProvider);
  }

  public static MmfSyncEngineDelegate newInstance(SyncDataEmitter syncDataEmitter, SyncOpBase syncV2Op,
      SHealthOp sHealthOp, UacfUserOp uacfUserOp, PendingWorkoutOp pendingWorkoutOp,
      UacfNotificationSdk notificationSdk) {
    return new MmfSyncEngineDelegate(syncDataEmitter, syncV2Op, sHealthOp, uacfUserOp, pendingWorkoutOp, notificationSdk);
  }
}
