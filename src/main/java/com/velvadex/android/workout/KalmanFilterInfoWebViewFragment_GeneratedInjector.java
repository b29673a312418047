package com.velvadex.android.workout;

/**
 * Declares the hook used to inject a KalmanFilterInfoWebViewFragment instance.
 */
public interface KalmanFilterInfoWebViewFragment_GeneratedInjector {
  void injectKalmanFilterInfoWebViewFragment(KalmanFilterInfoWebViewFragment kalmanFilterInfoWebViewFragment);
}
