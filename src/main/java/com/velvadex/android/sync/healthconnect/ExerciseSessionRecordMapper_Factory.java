/*
 * Dagger factory that builds ExerciseSessionRecordMapper from an injected
 * ExerciseSessionTypeMapper. Unlike the dependency-free factories, it holds a provider given to
 * create(), so each call to create() returns a separate factory.
 */
package com.velvadex.android.sync.healthconnect;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExerciseSessionRecordMapper_Factory implements Factory<ExerciseSessionRecordMapper> {
  private final Provider<ExerciseSessionTypeMapper> exerciseSessionTypeMapperProvider;

  private ExerciseSessionRecordMapper_Factory(
      Provider<ExerciseSessionTypeMapper> exerciseSessionTypeMapperProvider) {
    this.exerciseSessionTypeMapperProvider = exerciseSessionTypeMapperProvider;
  }

  @Override
  public ExerciseSessionRecordMapper get() {
    // The provider is queried on every get(), so each new record mapper receives whatever type
    // mapper the provider supplies at that moment.
    return newInstance(exerciseSessionTypeMapperProvider.get());
  }

  public static ExerciseSessionRecordMapper_Factory create(
      Provider<ExerciseSessionTypeMapper> exerciseSessionTypeMapperProvider) {
    return new ExerciseSessionRecordMapper_Factory(exerciseSessionTypeMapperProvider);
  }

  public static ExerciseSessionRecordMapper newInstance(
      ExerciseSessionTypeMapper exerciseSessionTypeMapper) {
    return new ExerciseSessionRecordMapper(exerciseSessionTypeMapper);
  }
}
