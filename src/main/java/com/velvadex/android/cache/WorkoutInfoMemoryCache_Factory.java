package com.velvadex.android.cache;

import dagger.internal.Factory;

public final class WorkoutInfoMemoryCache_Factory implements Factory<WorkoutInfoMemoryCache> {
  public static WorkoutInfoMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutInfoMemoryCache newInstance() {
    return new WorkoutInfoMemoryCache();
  }

  @Override
  public WorkoutInfoMemoryCache get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final WorkoutInfoMemoryCache_Factory INSTANCE = new WorkoutInfoMemoryCache_Factory();

    private InstanceHolder() {
    }
  }
}
