package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class FriendsRouter_Factory implements Factory<FriendsRouter> {
  @Override
  public FriendsRouter get() {
    return newInstance();
  }

  public static FriendsRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FriendsRouter newInstance() {
    return new FriendsRouter();
  }

  public static final class InstanceHolder {
    static final FriendsRouter_Factory INSTANCE = new FriendsRouter_Factory();

    private InstanceHolder() {}
  }
}
