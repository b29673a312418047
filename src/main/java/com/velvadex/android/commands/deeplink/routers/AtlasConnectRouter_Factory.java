package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class AtlasConnectRouter_Factory implements Factory<AtlasConnectRouter> {
  @Override
  public AtlasConnectRouter get() {
    return newInstance();
  }

  public static AtlasConnectRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtlasConnectRouter newInstance() {
    return new AtlasConnectRouter();
  }

  public static final class InstanceHolder {
    static final AtlasConnectRouter_Factory INSTANCE = new AtlasConnectRouter_Factory();

    private InstanceHolder() {}
  }
}
