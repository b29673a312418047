package com.velvadex.android.cache;

import dagger.internal.Factory;

public final class WorkoutMemoryCache_Factory implements Factory<WorkoutMemoryCache> {
  public static WorkoutMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutMemoryCache newInstance() {
    return new WorkoutMemoryCache();
  }

  @Override
  public WorkoutMemoryCache get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final WorkoutMemoryCache_Factory INSTANCE = new WorkoutMemoryCache_Factory();

    private InstanceHolder() {
    }
  }
}
