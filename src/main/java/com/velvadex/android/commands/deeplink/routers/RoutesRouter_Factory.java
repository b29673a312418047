/*
 * Supplies RoutesRouter objects: create returns the one factory in InstanceHolder, and get builds
 * a fresh router on each call, with nothing to inject.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class RoutesRouter_Factory implements Factory<RoutesRouter> {
  @Override
  public RoutesRouter get() {
    return newInstance();
  }

  public static RoutesRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutesRouter newInstance() {
    return new RoutesRouter();
  }

  public static final class InstanceHolder {
    static final RoutesRouter_Factory INSTANCE = new RoutesRouter_Factory();

    private InstanceHolder() {
    }
  }
}
