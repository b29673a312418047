/*
 * Creates HorizontalAccuracyAggregator objects, which need no dependencies, so each path simply
 * calls the no-argument constructor.
 */
package com.velvadex.android.studio.location;

import dagger.internal.Factory;

public final class HorizontalAccuracyAggregator_Factory implements Factory<HorizontalAccuracyAggregator> {
  /**
   * The factory holds no state, so create always returns this one shared instance, while each get
   * still returns a new aggregator.
   */
  private static final HorizontalAccuracyAggregator_Factory INSTANCE = new HorizontalAccuracyAggregator_Factory();

  @Override
  public HorizontalAccuracyAggregator get() {
    return provideInstance();
  }

  public static HorizontalAccuracyAggregator provideInstance() {
    return new HorizontalAccuracyAggregator();
  }

  public static HorizontalAccuracyAggregator_Factory create() {
    return INSTANCE;
  }

  public static HorizontalAccuracyAggregator newHorizontalAccuracyAggregator() {
    return new HorizontalAccuracyAggregator();
  }
}
