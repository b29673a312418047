/*
 * Factory for KeyModule's boolean entry. It holds no state, so create returns a single shared
 * instance from the holder class, built on first use. get boxes KeyModule.provide's result, which
 * is always true.
 */
package com.velvadex.android.device.shoehome;

import dagger.internal.Factory;

public final class ShoeHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShoeHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoeHomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ShoeHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoeHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
