/*
 * Dagger factory for KeyModule's constant true. get() and the static provide() both delegate to
 * KeyModule.provide(). The factory holds no state, so create() returns one shared instance kept in
 * a holder class that is initialised on first access.
 */
package com.pelritor.privacy.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DataConsentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataConsentsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DataConsentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataConsentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
