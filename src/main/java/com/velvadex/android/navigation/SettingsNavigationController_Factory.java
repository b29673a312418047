/*
 * Creates SettingsNavigationController objects with no dependencies. create() always returns one
 * shared factory, while get() builds a new controller on each call.
 */
package com.velvadex.android.navigation;

import dagger.internal.Factory;

public final class SettingsNavigationController_Factory implements Factory<SettingsNavigationController> {
  @Override
  public SettingsNavigationController get() {
    return newInstance();
  }

  public static SettingsNavigationController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsNavigationController newInstance() {
    return new SettingsNavigationController();
  }

  /**
   * Holder idiom: the JVM first creates INSTANCE when InstanceHolder is first used, lazily and
   * once.
   */
  public static final class InstanceHolder {
    static final SettingsNavigationController_Factory INSTANCE = new SettingsNavigationController_Factory();

    private InstanceHolder() {
    }
  }
}
