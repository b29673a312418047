/*
 * Dagger factory for ExerciseSessionTypeMapper: with no dependencies, create() returns a single
 * shared factory held in a lazily loaded holder, and get() constructs a new mapper each call.
 */
package com.velvadex.android.sync.healthconnect;

import dagger.internal.Factory;

public final class ExerciseSessionTypeMapper_Factory implements Factory<ExerciseSessionTypeMapper> {
  @Override
  public ExerciseSessionTypeMapper get() {
    return newInstance();
  }

  public static ExerciseSessionTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExerciseSessionTypeMapper newInstance() {
    return new ExerciseSessionTypeMapper();
  }

  public static final class InstanceHolder {
    static final ExerciseSessionTypeMapper_Factory INSTANCE = new ExerciseSessionTypeMapper_Factory();

    private InstanceHolder() {
    }
  }
}
