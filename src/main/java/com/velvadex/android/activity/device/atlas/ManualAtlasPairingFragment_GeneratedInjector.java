package com.velvadex.android.activity.device.atlas;

/**
 * Entry point through which the Dagger component fills the fragment's injected fields, since a
 * fragment is created by the framework rather than by Dagger.
 */
public interface ManualAtlasPairingFragment_GeneratedInjector {
  void injectManualAtlasPairingFragment(ManualAtlasPairingFragment manualAtlasPairingFragment);
}
