/*
 * Produces AnalyticsLogHarness instances for the injection framework. get creates one with the
 * empty constructor, then sets its context and system time through the members injector. Each get
 * call returns a new harness, and create is the only way to build the factory.
 */
package com.velvadex.android.analytics;

import android.content.Context;

import com.velvadex.android.common.MmfSystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsLogHarness_Factory implements Factory<AnalyticsLogHarness> {
  private final Provider<Context> contextProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private AnalyticsLogHarness_Factory(
      Provider<Context> contextProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.contextProvider = contextProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public AnalyticsLogHarness get() {
    AnalyticsLogHarness instance = newInstance();
    AnalyticsLogHarness_MembersInjector.injectContext(instance, contextProvider.get());
    AnalyticsLogHarness_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static AnalyticsLogHarness_Factory create(
      Provider<Context> contextProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new AnalyticsLogHarness_Factory(contextProvider, mmfSystemTimeProvider);
  }

  /**
   * Returns a harness whose context and time source are still null.
   */
  public static AnalyticsLogHarness newInstance() {
    return new AnalyticsLogHarness();
  }
}
