package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class TrainingSessionsRouter_Factory implements Factory<TrainingSessionsRouter> {
  @Override
  public TrainingSessionsRouter get() {
    return newInstance();
  }

  public static TrainingSessionsRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainingSessionsRouter newInstance() {
    return new TrainingSessionsRouter();
  }

  public static final class InstanceHolder {
    static final TrainingSessionsRouter_Factory INSTANCE = new TrainingSessionsRouter_Factory();

    private InstanceHolder() {}
  }
}
