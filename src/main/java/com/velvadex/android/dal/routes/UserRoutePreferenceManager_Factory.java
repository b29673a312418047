/*
 * Dagger factory for UserRoutePreferenceManager. create() hands out one shared factory, and every
 * get() builds a new manager, because the constructor takes no arguments.
 */
package com.velvadex.android.dal.routes;

import dagger.internal.Factory;

public final class UserRoutePreferenceManager_Factory implements Factory<UserRoutePreferenceManager> {
  @Override
  public UserRoutePreferenceManager get() {
    return newInstance();
  }

  public static UserRoutePreferenceManager_Factory create() {
    // The holder class is loaded, and the shared factory is built, only when create() is first
    // called.
    return InstanceHolder.INSTANCE;
  }

  public static UserRoutePreferenceManager newInstance() {
    return new UserRoutePreferenceManager();
  }

  public static final class InstanceHolder {
    static final UserRoutePreferenceManager_Factory INSTANCE = new UserRoutePreferenceManager_Factory();

    private InstanceHolder() {
    }
  }
}
