package com.velvadex.android.record.popups.content;

import dagger.internal.Factory;

public final class PostWorkoutContentManager_Factory implements Factory<PostWorkoutContentManager> {
  @Override
  public PostWorkoutContentManager get() {
    return newInstance();
  }

  public static PostWorkoutContentManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostWorkoutContentManager newInstance() {
    return new PostWorkoutContentManager();
  }

  private static final class InstanceHolder {
    private static final PostWorkoutContentManager_Factory INSTANCE = new PostWorkoutContentManager_Factory();
  }
}
