package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class WorkoutsRouter_Factory implements Factory<WorkoutsRouter> {
  @Override
  public WorkoutsRouter get() {
    return newInstance();
  }

  public static WorkoutsRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutsRouter newInstance() {
    return new WorkoutsRouter();
  }

  public static final class InstanceHolder {
    static final WorkoutsRouter_Factory INSTANCE = new WorkoutsRouter_Factory();

    private InstanceHolder() {}
  }
}
