package com.velvadex.android.activity.device;

/**
 * Entry point through which the Dagger component fills the fragment's injected fields, since a
 * fragment is created by the framework rather than by Dagger.
 */
public interface ConnectionPrioritiesFragment_GeneratedInjector {
  void injectConnectionPrioritiesFragment(ConnectionPrioritiesFragment connectionPrioritiesFragment);
}
