/*
 * Supplies RoutesNavigationController instances for Dagger. The controller has no dependencies, so
 * get() and newInstance() just call its constructor, and create() returns one shared factory.
 */
package com.pelritor.routes.presentation.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoutesNavigationController_Factory implements Factory<RoutesNavigationController> {
  @Override
  public RoutesNavigationController get() {
    return newInstance();
  }

  public static RoutesNavigationController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutesNavigationController newInstance() {
    return new RoutesNavigationController();
  }

  // Lazy holder idiom: the JVM creates INSTANCE the first time this class is used, with no
  // explicit locking.
  public static final class InstanceHolder {
    static final RoutesNavigationController_Factory INSTANCE = new RoutesNavigationController_Factory();

    private InstanceHolder() {
    }
  }
}
