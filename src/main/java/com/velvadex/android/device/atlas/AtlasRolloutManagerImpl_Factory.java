package com.velvadex.android.device.atlas;

import dagger.internal.Factory;

import io.uacf.rollouts.sdk.UacfVariantSdk;

import javax.inject.Provider;

public final class AtlasRolloutManagerImpl_Factory implements Factory<AtlasRolloutManagerImpl> {
  private final Provider<UacfVariantSdk> variantSdkProvider;

  public AtlasRolloutManagerImpl_Factory(Provider<UacfVariantSdk> variantSdkProvider) {
    this.variantSdkProvider = variantSdkProvider;
  }

  @Override
  public AtlasRolloutManagerImpl get() {
    return newInstance(variantSdkProvider.get());
  }

  public static AtlasRolloutManagerImpl_Factory create(Provider<UacfVariantSdk> variantSdkProvider) {
    return new AtlasRolloutManagerImpl_Factory(variantSdkProvider);
  }

  public static AtlasRolloutManagerImpl newInstance(UacfVariantSdk variantSdk) {
    return new AtlasRolloutManagerImpl(variantSdk);
  }
}
