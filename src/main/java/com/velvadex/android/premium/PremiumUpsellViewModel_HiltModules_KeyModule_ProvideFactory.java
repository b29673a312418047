/*
 * Supplies the KeyModule flag as a Boolean through one shared factory: create returns the holder's
 * single instance, and get delegates to KeyModule.provide, which always yields true.
 */
package com.velvadex.android.premium;

import dagger.internal.Factory;

public final class PremiumUpsellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PremiumUpsellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PremiumUpsellViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder means INSTANCE is built only when create first touches it.
   */
  public static final class InstanceHolder {
    static final PremiumUpsellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumUpsellViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
