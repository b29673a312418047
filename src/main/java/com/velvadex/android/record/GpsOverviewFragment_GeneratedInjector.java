package com.velvadex.android.record;

/**
 * Declares the hook used to inject a GpsOverviewFragment instance.
 */
public interface GpsOverviewFragment_GeneratedInjector {
  void injectGpsOverviewFragment(GpsOverviewFragment gpsOverviewFragment);
}
