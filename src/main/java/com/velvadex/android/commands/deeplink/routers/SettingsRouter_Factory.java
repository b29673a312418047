package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class SettingsRouter_Factory implements Factory<SettingsRouter> {
  @Override
  public SettingsRouter get() {
    return newInstance();
  }

  public static SettingsRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsRouter newInstance() {
    return new SettingsRouter();
  }

  public static final class InstanceHolder {
    static final SettingsRouter_Factory INSTANCE = new SettingsRouter_Factory();

    private InstanceHolder() {}
  }
}
