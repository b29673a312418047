/*
 * Makes LifecycleIsNotPausedFilter instances. get builds a filter with the no-argument
 * constructor, then stores a record timer fetched from the provider into it by way of the members
 * injector. The static helper newLifecycleIsNotPausedFilter skips that step.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.record.RecordTimer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleIsNotPausedFilter_Factory implements Factory<LifecycleIsNotPausedFilter> {
  private final Provider<RecordTimer> recordTimerProvider;

  public LifecycleIsNotPausedFilter_Factory(Provider<RecordTimer> recordTimerProvider) {
    this.recordTimerProvider = recordTimerProvider;
  }

  @Override
  public LifecycleIsNotPausedFilter get() {
    // Every call produces a separate filter.
    return provideInstance(recordTimerProvider);
  }

  public static LifecycleIsNotPausedFilter provideInstance(
      Provider<RecordTimer> recordTimerProvider) {
    LifecycleIsNotPausedFilter instance = new LifecycleIsNotPausedFilter();
    // The timer is set after construction, so it is absent while the constructor runs.
    LifecycleIsNotPausedFilter_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    return instance;
  }

  public static LifecycleIsNotPausedFilter_Factory create(
      Provider<RecordTimer> recordTimerProvider) {
    return new LifecycleIsNotPausedFilter_Factory(recordTimerProvider);
  }

  public static LifecycleIsNotPausedFilter newLifecycleIsNotPausedFilter() {
    // The returned filter has no timer set.
    return new LifecycleIsNotPausedFilter();
  }
}
