/*
 * Dagger member injector that assigns WorkoutDatabase.mmfSystemTime directly, so that field must
 * be visible from this package. injectMembers takes a fresh value from the provider on each call.
 * The static injectMmfSystemTime lets a factory assign a value it already holds.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.common.MmfSystemTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutDatabase_MembersInjector implements MembersInjector<WorkoutDatabase> {
  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public WorkoutDatabase_MembersInjector(Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<WorkoutDatabase> create(
      Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    return new WorkoutDatabase_MembersInjector(mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(WorkoutDatabase instance) {  
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
  }

  public static void injectMmfSystemTime(WorkoutDatabase instance, MmfSystemTime mmfSystemTime) {  
    instance.mmfSystemTime = mmfSystemTime;
  }
}
