/*
 * Supplies RoutesBookmarkedRouter objects: create always returns the one factory in
 * InstanceHolder, built on first use of that class, while each get makes a new router that needs
 * no injection.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class RoutesBookmarkedRouter_Factory implements Factory<RoutesBookmarkedRouter> {
  @Override
  public RoutesBookmarkedRouter get() {
    return newInstance();
  }

  public static RoutesBookmarkedRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutesBookmarkedRouter newInstance() {
    return new RoutesBookmarkedRouter();
  }

  public static final class InstanceHolder {
    static final RoutesBookmarkedRouter_Factory INSTANCE = new RoutesBookmarkedRouter_Factory();

    private InstanceHolder() {
    }
  }
}
