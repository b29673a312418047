/*
 * Sets the record-timer field of a LifecycleIsRecordingFilter. injectMembers fetches a timer from
 * the held provider, while the static method stores one supplied directly, which is the path the
 * factory takes.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.record.RecordTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifecycleIsRecordingFilter_MembersInjector implements MembersInjector<LifecycleIsRecordingFilter> {
  private final Provider<RecordTimer> recordTimerProvider;

  public LifecycleIsRecordingFilter_MembersInjector(Provider<RecordTimer> recordTimerProvider) {
    this.recordTimerProvider = recordTimerProvider;
  }

  public static MembersInjector<LifecycleIsRecordingFilter> create(
      Provider<RecordTimer> recordTimerProvider) {
    return new LifecycleIsRecordingFilter_MembersInjector(recordTimerProvider);
  }

  @Override
  public void injectMembers(LifecycleIsRecordingFilter instance) {
    // Asks the provider afresh on each call.
    injectRecordTimer(instance, recordTimerProvider.get());
  }

  public static void injectRecordTimer(LifecycleIsRecordingFilter instance,
      RecordTimer recordTimer) {
    // Direct assignment into a package-visible field, replacing any earlier timer.
    instance.recordTimer = recordTimer;
  }
}
