/*
 * Supplies KeyModule's constant true to Dagger. get() boxes the result of provide(), which only
 * delegates to KeyModule.provide(). The factory has no fields, so create() returns one instance
 * from the nested holder, built by the JVM's class initialisation on first use.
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
public final class PrivacyCenterMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacyCenterMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacyCenterMainViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PrivacyCenterMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyCenterMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
