package com.velvadex.android.activity.mfp;

/**
 * Declares the hook used to inject a MyFitnessPalConnectFragment instance.
 */
public interface MyFitnessPalConnectFragment_GeneratedInjector {
  void injectMyFitnessPalConnectFragment(MyFitnessPalConnectFragment myFitnessPalConnectFragment);
}
