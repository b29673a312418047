/*
 * Dagger factory for MeFeedRouter that injects nothing: create hands back one shared factory from
 * a lazily initialized holder, and each get call constructs a new router through newInstance.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class MeFeedRouter_Factory implements Factory<MeFeedRouter> {
  @Override
  public MeFeedRouter get() {
    return newInstance();
  }

  public static MeFeedRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeFeedRouter newInstance() {
    return new MeFeedRouter();
  }

  public static final class InstanceHolder {
    static final MeFeedRouter_Factory INSTANCE = new MeFeedRouter_Factory();

    private InstanceHolder() {}
  }
}
