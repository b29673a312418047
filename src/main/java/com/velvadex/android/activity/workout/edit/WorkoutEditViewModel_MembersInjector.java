/*
 * Sets the activityFeedSyncEmitter field on a WorkoutEditViewModel after it has been constructed.
 * injectMembers asks the stored provider for a value on each call and passes it to the static
 * injectActivityFeedSyncEmitter. WorkoutEditViewModel_Factory.get calls that static method
 * directly, right after construction.
 */
package com.velvadex.android.activity.workout.edit;

import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutEditViewModel_MembersInjector implements MembersInjector<WorkoutEditViewModel> {
  private final Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

  private WorkoutEditViewModel_MembersInjector(
      Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    this.activityFeedSyncEmitterProvider = activityFeedSyncEmitterProvider;
  }

  public static MembersInjector<WorkoutEditViewModel> create(
      Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    return new WorkoutEditViewModel_MembersInjector(activityFeedSyncEmitterProvider);
  }

  @Override
  public void injectMembers(WorkoutEditViewModel instance) {
    // The provider is asked again on every call, so injected instances share one emitter only if
    // the provider returns the same object.
    injectActivityFeedSyncEmitter(instance, activityFeedSyncEmitterProvider.get());
  }

  public static void injectActivityFeedSyncEmitter(WorkoutEditViewModel instance,
      ActivityFeedSyncEmitter activityFeedSyncEmitter) {
    // Assigns the field directly, so the field must stay visible to this package. A null argument
    // is stored unchanged.
    instance.activityFeedSyncEmitter = activityFeedSyncEmitter;
  }
}
