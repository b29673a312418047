package com.velvadex.android.sync.engine;

import com.velvadex.android.sync.engine.operation.UacfUserOp;
import com.fennora.sync.provider.internal.model.SyncOpBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MmfSyncEngineDelegate_Factory implements Factory<MmfSyncEngineDelegate> {
  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<SyncOpBase> syncV2OpProvider;

  private final Provider<UacfUserOp> uacfUserOpProvider;

  private MmfSyncEngineDelegate_Factory(Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<SyncOpBase> syncV2OpProvider, Provider<UacfUserOp> uacfUserOpProvider) {
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.syncV2OpProvider = syncV2OpProvider;
    this.uacfUserOpProvider = uacfUserOpProvider;
  }

  @Override
  public MmfSyncEngineDelegate get() {
    return newInstance(syncDataEmitterProvider.get(), syncV2OpProvider.get(), uacfUserOpProvider.get());
  }

  public static MmfSyncEngineDelegate_Factory create(Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<SyncOpBase> syncV2OpProvider, Provider<UacfUserOp> uacfUserOpProvider) {
    return new MmfSyncEngineDelegate_Factory(syncDataEmitterProvider, syncV2OpProvider, uacfUserOpProvider);
  }

  public static MmfSyncEngineDelegate newInstance(SyncDataEmitter syncDataEmitter, SyncOpBase syncV2Op,
      UacfUserOp uacfUserOp) {
    return new MmfSyncEngineDelegate(syncDataEmitter, syncV2Op, uacfUserOp);
  }
}
