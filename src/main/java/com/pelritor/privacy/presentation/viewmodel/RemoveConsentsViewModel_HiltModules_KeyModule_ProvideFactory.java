/*
 * Returns KeyModule's true through Dagger's Factory interface, with both get() and the static
 * provide() routing to KeyModule.provide(). create() always returns the single INSTANCE from the
 * holder class, which the JVM initialises on first access.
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
public final class RemoveConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoveConsentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoveConsentsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RemoveConsentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveConsentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
