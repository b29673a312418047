/*
 * Sets the record-timer field of a LifecycleIsNotPausedFilter. injectMembers pulls a timer from
 * the stored provider, and the static method assigns one given by the caller, as the factory does.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.record.RecordTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifecycleIsNotPausedFilter_MembersInjector implements MembersInjector<LifecycleIsNotPausedFilter> {
  private final Provider<RecordTimer> recordTimerProvider;

  public LifecycleIsNotPausedFilter_MembersInjector(Provider<RecordTimer> recordTimerProvider) {
    this.recordTimerProvider = recordTimerProvider;
  }

  public static MembersInjector<LifecycleIsNotPausedFilter> create(
      Provider<RecordTimer> recordTimerProvider) {
    return new LifecycleIsNotPausedFilter_MembersInjector(recordTimerProvider);
  }

  @Override
  public void injectMembers(LifecycleIsNotPausedFilter instance) {
    // The provider is queried on every injection.
    injectRecordTimer(instance, recordTimerProvider.get());
  }

  public static void injectRecordTimer(LifecycleIsNotPausedFilter instance,
      RecordTimer recordTimer) {
    // Writes straight into the field, which must be visible within this package.
    instance.recordTimer = recordTimer;
  }
}
