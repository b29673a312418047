/*
 * Assigns the context and system-time fields of an existing AnalyticsLogHarness, either both from
 * providers in injectMembers or one at a time through the static setters the factory uses. Both
 * must be set before the harness logs, since the first log reads the time for the file name and
 * the context for the cache directory.
 */
package com.velvadex.android.analytics;

import android.content.Context;

import com.velvadex.android.common.MmfSystemTime;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AnalyticsLogHarness_MembersInjector
    implements MembersInjector<AnalyticsLogHarness> {
  private final Provider<Context> contextProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private AnalyticsLogHarness_MembersInjector(
      Provider<Context> contextProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.contextProvider = contextProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public void injectMembers(AnalyticsLogHarness instance) {
    instance.context = contextProvider.get();
    instance.mmfSystemTime = mmfSystemTimeProvider.get();
  }

  public static MembersInjector<AnalyticsLogHarness> create(
      Provider<Context> contextProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new AnalyticsLogHarness_MembersInjector(contextProvider, mmfSystemTimeProvider);
  }

  /**
   * Sets only the context and leaves the time source unchanged.
   */
  public static void injectContext(
      AnalyticsLogHarness instance, Context context) {
    instance.context = context;
  }

  public static void injectMmfSystemTime(
      AnalyticsLogHarness instance, MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }
}
