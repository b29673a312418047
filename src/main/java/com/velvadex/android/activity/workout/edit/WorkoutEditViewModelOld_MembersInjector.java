/*
 * Sets the activityFeedSyncEmitter field on a WorkoutEditViewModelOld after that object has been
 * constructed. injectMembers asks the stored provider for a value on each call and passes it to
 * the static injectActivityFeedSyncEmitter. Callers that already hold an emitter can call that
 * static method directly and skip the provider.
 */
package com.velvadex.android.activity.workout.edit;

import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutEditViewModelOld_MembersInjector implements MembersInjector<WorkoutEditViewModelOld> {
  private final Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

  private WorkoutEditViewModelOld_MembersInjector(
      Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    this.activityFeedSyncEmitterProvider = activityFeedSyncEmitterProvider;
  }

  @Override
  public void injectMembers(WorkoutEditViewModelOld instance) {
    // The provider is asked again on every call, so two injected instances share one emitter only
    // if the provider returns the same object.
    injectActivityFeedSyncEmitter(instance, activityFeedSyncEmitterProvider.get());
  }

  public static MembersInjector<WorkoutEditViewModelOld> create(
      Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    return new WorkoutEditViewModelOld_MembersInjector(activityFeedSyncEmitterProvider);
  }

  public static void injectActivityFeedSyncEmitter(WorkoutEditViewModelOld instance,
      ActivityFeedSyncEmitter activityFeedSyncEmitter) {
    // Writes the field directly, so the field must stay visible to this package. A null argument
    // is stored as given.
    instance.activityFeedSyncEmitter = activityFeedSyncEmitter;
  }
}
