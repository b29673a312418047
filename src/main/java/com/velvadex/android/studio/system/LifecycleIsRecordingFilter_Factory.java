/*
 * Makes LifecycleIsRecordingFilter instances. get constructs a filter with no arguments, then
 * places a record timer from the provider into it through the members injector. The static helper
 * newLifecycleIsRecordingFilter returns a filter without that step.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.record.RecordTimer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleIsRecordingFilter_Factory implements Factory<LifecycleIsRecordingFilter> {
  private final Provider<RecordTimer> recordTimerProvider;

  public LifecycleIsRecordingFilter_Factory(Provider<RecordTimer> recordTimerProvider) {
    this.recordTimerProvider = recordTimerProvider;
  }

  @Override
  public LifecycleIsRecordingFilter get() {
    // Each call yields a fresh filter.
    return provideInstance(recordTimerProvider);
  }

  public static LifecycleIsRecordingFilter provideInstance(
      Provider<RecordTimer> recordTimerProvider) {
    LifecycleIsRecordingFilter instance = new LifecycleIsRecordingFilter();
    // Injection follows construction, so the constructor cannot see the timer.
    LifecycleIsRecordingFilter_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    return instance;
  }

  public static LifecycleIsRecordingFilter_Factory create(
      Provider<RecordTimer> recordTimerProvider) {
    return new LifecycleIsRecordingFilter_Factory(recordTimerProvider);
  }

  public static LifecycleIsRecordingFilter newLifecycleIsRecordingFilter() {
    // The filter comes back with its timer field null.
    return new LifecycleIsRecordingFilter();
  }
}
