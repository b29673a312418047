/*
 * Dagger factory for LiveTrackingRouter, which has no dependencies: create always returns the
 * single factory held by the holder class, and each get call constructs a new router through
 * newInstance.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class LiveTrackingRouter_Factory implements Factory<LiveTrackingRouter> {
  @Override
  public LiveTrackingRouter get() {
    return newInstance();
  }

  public static LiveTrackingRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveTrackingRouter newInstance() {
    return new LiveTrackingRouter();
  }

  public static final class InstanceHolder {
    static final LiveTrackingRouter_Factory INSTANCE = new LiveTrackingRouter_Factory();

    private InstanceHolder() {}
  }
}
