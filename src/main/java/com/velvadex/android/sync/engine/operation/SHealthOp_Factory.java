package com.velvadex.android.sync.engine.operation;

import com.velvadex.android.sync.shealth.SHealthSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SHealthOp_Factory implements Factory<SHealthOp> {
  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private SHealthOp_Factory(Provider<SHealthSyncManager> sHealthSyncManagerProvider) {
    this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
  }

  @Override
  public SHealthOp get() {
    return newInstance(sHealthSyncManagerProvider.get());
  }

  public static SHealthOp_Factory create(Provider<SHealthSyncManager> sHealthSyncManagerProvider) {
    return new SHealthOp_Factory(sHealthSyncManagerProvider);
  }

  public static SHealthOp newInstance(SHealthSyncManager sHealthSyncManager) {
    return new SHealthOp(sHealthSyncManager);
  }
}
