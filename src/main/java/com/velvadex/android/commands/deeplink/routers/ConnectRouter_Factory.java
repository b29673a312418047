package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class ConnectRouter_Factory implements Factory<ConnectRouter> {
  @Override
  public ConnectRouter get() {
    return newInstance();
  }

  public static ConnectRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectRouter newInstance() {
    return new ConnectRouter();
  }

  public static final class InstanceHolder {
    static final ConnectRouter_Factory INSTANCE = new ConnectRouter_Factory();

    private InstanceHolder() {}
  }
}
