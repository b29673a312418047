package com.velvadex.android.permissions.healthconnect;

/**
 * Declares the hook used to inject a HealthConnectPermissionRationaleActivity instance.
 */
public interface HealthConnectPermissionRationaleActivity_GeneratedInjector {
  void injectHealthConnectPermissionRationaleActivity(
      HealthConnectPermissionRationaleActivity healthConnectPermissionRationaleActivity);
}
