/*
 * Dagger factory for the helper: one shared factory instance, while get, provideInstance and
 * newAggregateEventHelper each build a new helper through its no-argument constructor.
 */
package com.velvadex.android.studio.util;

import dagger.internal.Factory;

public final class AggregateEventHelper_Factory implements Factory<AggregateEventHelper> {
  /**
   * The factory holds no state, so one instance serves every caller.
   */
  private static final AggregateEventHelper_Factory INSTANCE = new AggregateEventHelper_Factory();

  @Override
  public AggregateEventHelper get() {
    return provideInstance();
  }

  public static AggregateEventHelper provideInstance() {
    return new AggregateEventHelper();
  }

  public static AggregateEventHelper_Factory create() {
    return INSTANCE;
  }

  public static AggregateEventHelper newAggregateEventHelper() {
    return new AggregateEventHelper();
  }
}
