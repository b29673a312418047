/*
 * Dagger factory for WorkoutDatabase that combines constructor injection of the application with
 * field injection of MmfSystemTime. get and provideInstance fetch both providers on each call,
 * construct the database, and then assign the time field through WorkoutDatabase_MembersInjector.
 * newWorkoutDatabase only runs the constructor.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutDatabase_Factory implements Factory<WorkoutDatabase> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public WorkoutDatabase_Factory(
      Provider<BaseApplication> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    this.contextProvider = contextProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public WorkoutDatabase get() {  
    return provideInstance(contextProvider, mmfSystemTimeProvider);
  }

  public static WorkoutDatabase provideInstance(
      Provider<BaseApplication> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    // The field is assigned after construction, so the constructor cannot yet see an injected
    // mmfSystemTime.
    WorkoutDatabase instance = new WorkoutDatabase(contextProvider.get());
    WorkoutDatabase_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static WorkoutDatabase_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    return new WorkoutDatabase_Factory(contextProvider, mmfSystemTimeProvider);
  }

  /**
   * Skips member injection, so this method does not set mmfSystemTime.
   */
  public static WorkoutDatabase newWorkoutDatabase(BaseApplication context) {  
    return new WorkoutDatabase(context);
  }
}
