package com.velvadex.android.workout;

/**
 * Declares the hook used to inject a KalmanFilterEducationFragment instance.
 */
public interface KalmanFilterEducationFragment_GeneratedInjector {
  void injectKalmanFilterEducationFragment(KalmanFilterEducationFragment kalmanFilterEducationFragment);
}
