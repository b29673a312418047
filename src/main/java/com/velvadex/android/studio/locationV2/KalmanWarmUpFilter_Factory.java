/*
 * Dagger factory for KalmanWarmUpFilter, placed in the same package so it can reach the
 * package-private constructor.
 */
package com.velvadex.android.studio.locationV2;

import dagger.internal.Factory;

public final class KalmanWarmUpFilter_Factory implements Factory<KalmanWarmUpFilter> {
  private static final KalmanWarmUpFilter_Factory INSTANCE = new KalmanWarmUpFilter_Factory();

  @Override
  public KalmanWarmUpFilter get() {
    // Builds a new filter on every call; only the stateless factory itself is shared through
    // INSTANCE.
    return provideInstance();
  }

  public static KalmanWarmUpFilter provideInstance() {
    return new KalmanWarmUpFilter();
  }

  public static KalmanWarmUpFilter_Factory create() {
    return INSTANCE;
  }

  public static KalmanWarmUpFilter newKalmanWarmUpFilter() {
    return new KalmanWarmUpFilter();
  }
}
