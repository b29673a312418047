package com.velvadex.android.sync.engine.operation;

import dagger.internal.Factory;

import io.uacf.identity.sdk.UacfUserIdentitySdk;

import javax.inject.Provider;

public final class UacfUserOp_Factory implements Factory<UacfUserOp> {
  private final Provider<UacfUserIdentitySdk> userIdentitySdkProvider;

  private UacfUserOp_Factory(Provider<UacfUserIdentitySdk> userIdentitySdkProvider) {
    this.userIdentitySdkProvider = userIdentitySdkProvider;
  }

  @Override
  public UacfUserOp get() {
    return newInstance(userIdentitySdkProvider.get());
  }

  public static UacfUserOp_Factory create(Provider<UacfUserIdentitySdk> userIdentitySdkProvider) {
    return new UacfUserOp_Factory(userIdentitySdkProvider);
  }

  public static UacfUserOp newInstance(UacfUserIdentitySdk userIdentitySdk) {
    return new UacfUserOp(userIdentitySdk);
  }
}
