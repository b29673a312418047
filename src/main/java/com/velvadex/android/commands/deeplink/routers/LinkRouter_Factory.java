/*
 * Dagger factory for LinkRouter with no dependencies: create returns one shared factory from a
 * lazily initialized holder class, while get and newInstance build a new router on every call.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class LinkRouter_Factory implements Factory<LinkRouter> {
  @Override
  public LinkRouter get() {
    return newInstance();
  }

  public static LinkRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkRouter newInstance() {
    return new LinkRouter();
  }

  public static final class InstanceHolder {
    static final LinkRouter_Factory INSTANCE = new LinkRouter_Factory();

    private InstanceHolder() {}
  }
}
