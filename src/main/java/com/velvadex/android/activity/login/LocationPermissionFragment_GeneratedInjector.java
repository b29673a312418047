package com.velvadex.android.activity.login;

/**
 * The one injection entry point for LocationPermissionFragment.
 */
public interface LocationPermissionFragment_GeneratedInjector {
  void injectLocationPermissionFragment(LocationPermissionFragment locationPermissionFragment);
}
